/*
 * A serializable holder of an id and two names for a module, with a readable toString.
 */
package com.welmeria.license.common.entities;

import java.io.Serializable;

public class Module implements Serializable {
    private String id;
    private String enName;
    private String chName;

    public Module() {
    }
    
    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnName() {
        return enName;
    }

    public String getChName() {
        return chName;
    }

    public String getId() {
        return id;
    }
    
    /**
     * With chName Sales and enName sales this gives Sales(sales); a name that was never set prints
     * as null.
     */
    public String toString(){
        return chName+"("+enName+")";
    }
}
