/*
 * Copies the radio-button choices into the selected command's view and valid flags as "1" or "0"
 * and redraws the tree.
 */
package com.welmeria.license.issue.winUI.model.setcommandpanel;

import com.welmeria.license.issue.winUI.views.SetCommandPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//**********************************************************************************
public class StatusChangeListener extends SetCommandPanelListener implements ActionListener
//**********************************************************************************
{
    public StatusChangeListener(SetCommandPanel setCommandPanel) {
        super(setCommandPanel);
    }

    /**
     * Needs a command chosen through the tree first, since the shared command is null before any
     * selection.
     */
    public void actionPerformed(ActionEvent e) {
        if (setCommandPanel.getJrView().isSelected()) {
            command.setView("1");
        } else {
            command.setView("0");
        }
        
        if (setCommandPanel.getJrEnable().isSelected()) {
            command.setValid("1");
        } else {
            command.setValid("0");
        }
        
        // Redraws the tree so it reflects the changed command without rebuilding the model.
        setCommandPanel.getjTree1().repaint();
    }
}
