/*
 * Concrete subclass that adds nothing to the base, so the shared load, tree-building and save
 * methods can be called through an instance of it.
 */
package com.welmeria.license.issue.winUI.model.setmenupanel;

import com.welmeria.license.issue.winUI.views.SetMenuPanel;

public class SetMenuPanelListenerImpl extends SetMenuPanelListener
{
    public SetMenuPanelListenerImpl(SetMenuPanel setMenuPanel)
    {
        super(setMenuPanel);
    }
}
