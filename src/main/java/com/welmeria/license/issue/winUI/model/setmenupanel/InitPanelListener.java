/*
 * Menu-panel listener whose construction disables the four view/enable radio buttons; its init
 * method does nothing.
 */
package com.welmeria.license.issue.winUI.model.setmenupanel;

import com.welmeria.license.issue.winUI.views.SetMenuPanel;

public class InitPanelListener extends SetMenuPanelListener
{
    public InitPanelListener(SetMenuPanel setMenuPanel)
    {
        super(setMenuPanel);
        setAllButtonEnable(false);
    }

    public void init()
    {

    }
}
