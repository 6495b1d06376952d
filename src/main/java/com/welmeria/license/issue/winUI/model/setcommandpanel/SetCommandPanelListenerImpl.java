/*
 * Concrete listener with no behaviour of its own, giving callers an instance through which to
 * load, show and save the shared command set.
 */
package com.welmeria.license.issue.winUI.model.setcommandpanel;

import com.welmeria.license.issue.winUI.views.SetCommandPanel;

//**********************************************************************************
public class SetCommandPanelListenerImpl extends SetCommandPanelListener
//**********************************************************************************
{
    public SetCommandPanelListenerImpl(SetCommandPanel setCommandPanel) {
        super(setCommandPanel);
    }
}
