package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.common.entities.Module;

import javax.swing.JCheckBox;

/**
 * Check box that carries its Module; the label is the module's toString().
 */
public class ModuleCheckBox extends JCheckBox
{

    private Module module = null;

    /**
     * m must not be null. The label is fixed from toString() here and does not follow later
     * changes.
     */
    public ModuleCheckBox(Module m)
    {
        super(m.toString());
        module = m;
    }

    public Module getModule()
    {
        return module;
    }

}
