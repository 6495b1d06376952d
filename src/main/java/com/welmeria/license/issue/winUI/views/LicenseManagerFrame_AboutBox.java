/*
 * Builds the about dialog, whose label shows the parent frame's title and whose OK button disposes
 * of the dialog.
 */
package com.welmeria.license.issue.winUI.views;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * About dialog of the frame: shows the program's name and closes on OK.
 */
public class LicenseManagerFrame_AboutBox extends JDialog implements ActionListener {
	private JLabel jlName = new JLabel();
	private JButton jbOK = new JButton();

	public LicenseManagerFrame_AboutBox(LicenseManagerFrame parent) {
		super(parent);
		try {
			// The title is read once, here, so a later change to the frame's title does not reach
			// the label.
			jbInit(parent.getTitle());
		} catch (Exception exception) {
			// On failure the dialog is still constructed, but it may lack some of its components.
			exception.printStackTrace();
		}
	}

	// Component initialization
	private void jbInit(String name) throws Exception {
		this.setTitle("关于");
		jlName.setText(name);
		// The empty border pads the name by 20 pixels above and below and 40 pixels at each side.
		jlName.setBorder(BorderFactory.createEmptyBorder(20, 40, 20, 40));
		jbOK.setText("确定");
		jbOK.addActionListener(this);
		JPanel jpButton = new JPanel();
		jpButton.add(jbOK);
		this.getContentPane().add(jlName, BorderLayout.CENTER);
		this.getContentPane().add(jpButton, BorderLayout.SOUTH);
		this.setResizable(false);
	}

	public void actionPerformed(ActionEvent actionEvent) {
		// Only jbOK is registered with this listener, so any action here comes from OK.
		dispose();
	}
}
