/*
 * Prepares the command panel by disabling its four view and valid radio buttons when constructed;
 * init itself does nothing.
 */
package com.welmeria.license.issue.winUI.model.setcommandpanel;

import com.welmeria.license.issue.winUI.views.SetCommandPanel;

/**
 * 描述:
 * 初始化面板
 *
 */
//**********************************************************************************
public class InitPanelListener extends SetCommandPanelListener
//**********************************************************************************
{
    public InitPanelListener(SetCommandPanel setCommandPanel) {
        super(setCommandPanel);
        
        // No command is selected yet, so none can be edited.
        setAllButtonEnable(false);
    }
    
    public void init() {}
}
