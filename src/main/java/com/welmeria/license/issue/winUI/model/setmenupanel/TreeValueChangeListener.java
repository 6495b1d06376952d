/*
 * Reacts to a tree selection by enabling the four radio buttons. It then stores the selected
 * node's item in the shared subResource and selects the buttons that match its view and valid
 * flags.
 */
package com.welmeria.license.issue.winUI.model.setmenupanel;

import com.welmeria.license.common.entities.SubResource;
import com.welmeria.license.issue.winUI.views.SetMenuPanel;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * 监听树事件，当树事件变化时改变按钮状态。
 */
public class TreeValueChangeListener extends SetMenuPanelListener implements
        TreeSelectionListener
{
    public TreeValueChangeListener(SetMenuPanel setMenuPanel)
    {
        super(setMenuPanel);
    }

    @Override
    public void valueChanged(TreeSelectionEvent e)
    {
        
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) setMenuPanel.getjTree1()
                .getLastSelectedPathComponent();
        // Clearing the selection yields a null node, and the early return leaves the buttons and
        // the shared item as they were.
        if (node == null) return;
        setAllButtonEnable(true);//设置所有有关按钮有效。
        // A node whose user object is not a SubResource makes this cast throw ClassCastException.
        subResource = (SubResource) node.getUserObject();
        setButtonStatus(subResource);
    }
}
