/*
 * An ordered, growable list of modules; getModules returns the list itself, so changes made
 * through it change the set.
 */
package com.welmeria.license.common.entities;

import java.util.ArrayList;
import java.util.List;

public class ModuleSet{
    public ModuleSet() {
    }
    private ArrayList modules = new ArrayList();
    
    public void addModule(Module module){
        modules.add(module);
    }
    
    public List getModules(){
        return modules;
    }
}
