/*
 * Restores the command tree to the default command file when the matching button is pressed, after
 * the user confirms in a warning dialog that current settings will be lost.
 */
package com.welmeria.license.issue.winUI.model.setcommandpanel;

import com.welmeria.license.issue.winUI.views.SetCommandPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 描述: 
 * 恢复默认值事件监听器
 *
 */
//**********************************************************************************
public class DefaultActionListener extends SetCommandPanelListener implements ActionListener
//**********************************************************************************
{
    public DefaultActionListener(SetCommandPanel setCommandPanel) {
        super(setCommandPanel);
    }
    
    public void actionPerformed(ActionEvent e)
    {
        try {
            // Only the defaultCommand action is handled, so other action commands reaching this
            // listener are ignored.
            if (!e.getActionCommand().equals("defaultCommand"))
                return;
            
            int option = JOptionPane.showConfirmDialog(this.setCommandPanel,
                "您真的要恢复默认值吗？\n点“确定”按钮，您以前的设置将全部丢失，恢复为初始状态。\n点“取消”按钮将保留目前的设置。",
                "警告！",
                JOptionPane.OK_CANCEL_OPTION);
            
            if (option == JOptionPane.OK_OPTION) {
                // showDefault replaces the shared command set with a fresh load of command.xml, so
                // unsaved changes to the previous set are dropped.
                showDefault();
            }
        } catch (Exception ex) {
            // Failures, such as a missing or malformed file, are shown in an error dialog instead
            // of propagating to the event thread.
            ex.printStackTrace();
            JOptionPane.showMessageDialog(this.setCommandPanel, "恢复默认值失败：" + ex, "错误", JOptionPane.ERROR_MESSAGE);
        }
    }    
}
