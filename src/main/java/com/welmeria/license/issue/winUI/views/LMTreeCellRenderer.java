/*
 * Draws tree nodes whose user object is a SubResource or a Command as a label with that object's
 * text. One of four icons is chosen from its view and valid flags. The same JLabel is configured
 * and returned for every cell, so each call must set text, background and icon afresh.
 */
package com.welmeria.license.issue.winUI.views;

import com.welmeria.license.common.entities.Command;
import com.welmeria.license.common.entities.SubResource;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

public class LMTreeCellRenderer extends JLabel implements TreeCellRenderer
{
    /**
     * Icons are loaded from resources that sit beside the LicenseManagerFrame class.
     */
    private ImageIcon view_valid = new ImageIcon(LicenseManagerFrame.class.getResource("activehard.gif"));//显示
    private ImageIcon view_notValid = new ImageIcon(LicenseManagerFrame.class.getResource("stopHard.gif"));//显示

    private ImageIcon notView_valid = new ImageIcon(LicenseManagerFrame.class.getResource("hideActivHard.gif"));//隐藏
    private ImageIcon notView_notValid = new ImageIcon(LicenseManagerFrame.class.getResource("stop.gif"));//隐藏

    /**
     * A flag counts as set only when it equals "1". Any other user object keeps empty text and
     * empty flags, so it is drawn with the hidden, not-valid icon.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;

        try
        {
            String strValid = "";
            String strView = "";
            String strText = "";
            // A JLabel is not opaque by default, so this is needed for the selection background to
            // be painted.
            setOpaque(true);
            setFont(new Font("Dialog", Font.PLAIN, 14));
            Object obj = node.getUserObject();
            if (obj instanceof SubResource)
            {
                SubResource subResource = (SubResource) node.getUserObject();
                strText = subResource.getShortDesc();
                strValid = subResource.getValid();
                strView = subResource.getView();
            }

            if (obj instanceof Command)
            {
                Command command = (Command) node.getUserObject();
                strText = command.getDescription();
                strValid = command.getValid();
                strView = command.getView();
            }
            setText(strText);

            if (selected)
            {
                setBackground(new Color(166, 202, 240));
            }
            else
            {
                setBackground(new Color(255, 255, 255));
            }

            // A view flag of "1" picks one of the shown icons and any other value picks a hidden
            // one; the valid flag then chooses within that pair.
            if (strView.equals("1"))
            {
                if (strValid.equals("1"))
                {
                    setIcon(view_valid);
                }
                else
                {
                    setIcon(view_notValid);
                }
            }
            else
            {
                if (strValid.equals("1"))
                {
                    setIcon(notView_valid);
                }
                else
                {
                    setIcon(notView_notValid);
                }
            }
        }
        catch (java.lang.ClassCastException cce)
        {
            System.out.println("error= " + node.getUserObject());
        }
        return this;
    }
}
