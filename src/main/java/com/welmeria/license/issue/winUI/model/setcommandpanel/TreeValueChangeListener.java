/*
 * Tracks the command tree's selection: the picked node's command becomes the shared command, and
 * the radio buttons are enabled and set from its flags.
 */
package com.welmeria.license.issue.winUI.model.setcommandpanel;

import com.welmeria.license.common.entities.Command;
import com.welmeria.license.issue.winUI.views.SetCommandPanel;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

//**********************************************************************************
public class TreeValueChangeListener extends SetCommandPanelListener implements TreeSelectionListener
//**********************************************************************************
{
    public TreeValueChangeListener(SetCommandPanel setCommandPanel) {
        super(setCommandPanel);
    }

    public void valueChanged(TreeSelectionEvent e) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) setCommandPanel.getjTree1().getLastSelectedPathComponent();
        // Null when the selection is cleared, as when a new tree model is set; the buttons and
        // shared command are then left as they were.
        if (node == null) {
            return;
        }
        
        setAllButtonEnable(true);
        
        // 取得该命令
        command = (Command) node.getUserObject();
        setButtonStatus(command);
    }
}
