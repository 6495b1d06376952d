/*
 * Copies the panel's view and enable radio selections into the shared selected menu item. It then
 * repaints the tree so the cell renderer shows the new flags.
 */
package com.welmeria.license.issue.winUI.model.setmenupanel;

import com.welmeria.license.issue.winUI.views.SetMenuPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 监听功能按钮的状态改变，把按钮的当前状态写入当前选中的菜单项目。
 */
public class StatusChangeListener extends SetMenuPanelListener implements
        ActionListener
{
    public StatusChangeListener(SetMenuPanel setMenuPanel)
    {
        super(setMenuPanel);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
            // The buttons stay disabled until a tree item is selected, and that same selection is
            // what sets the shared subResource used here.
            if(setMenuPanel.getJrView().isSelected())
            {
                subResource.setView("1");
            }else
            {
                subResource.setView("0");
            }
            if(setMenuPanel.getJrEnable().isSelected())
            {
                subResource.setValid("1");
            }else
            {
                subResource.setValid("0");
            }
            setMenuPanel.getjTree1().repaint();
    }
}
