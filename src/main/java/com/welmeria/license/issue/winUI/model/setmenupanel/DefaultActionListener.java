/*
 * Handles the restore-defaults action of the menu settings panel. After an OK/Cancel confirmation
 * it calls the inherited showDefault, which reloads the default menu into the static data that all
 * menu-panel listeners share and rebuilds the tree.
 */
package com.welmeria.license.issue.winUI.model.setmenupanel;

import com.welmeria.license.issue.winUI.views.SetMenuPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class DefaultActionListener extends SetMenuPanelListener implements ActionListener
{
    public DefaultActionListener(SetMenuPanel setMenuPanel)
    {
        super(setMenuPanel);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        try 
        {
            // Only the "defaultCommand" action is handled, and any other command returns without a
            // dialog. A null command throws here, and the catch below reports it.
            if (!e.getActionCommand().equals("defaultCommand")) return;
            int result = JOptionPane.showConfirmDialog(setMenuPanel, "您真的要恢复默认值吗？\n点“确定”按钮，您以前的设置将全部丢失，恢复为初始状态。\n点“取消”按钮将保留目前的设置。", "警告！", JOptionPane.OK_CANCEL_OPTION);
            // Cancel, or closing the dialog, leaves the current menu data untouched.
            if(result==JOptionPane.OK_OPTION)
            {
                showDefault();
            }
        } catch (Exception e1) 
        {
            // A failed reload is printed and shown to the user.
            e1.printStackTrace();
            JOptionPane.showMessageDialog(setMenuPanel, "恢复默认值失败：" + e1, "错误", JOptionPane.ERROR_MESSAGE);
        }
    }
}
