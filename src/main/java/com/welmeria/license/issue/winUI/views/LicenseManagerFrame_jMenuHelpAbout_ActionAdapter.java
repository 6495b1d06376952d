/*
 * Forwards Help|About menu events to LicenseManagerFrame's handler, which opens a modal About
 * dialog centred over the frame.
 */
package com.welmeria.license.issue.winUI.views;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LicenseManagerFrame_jMenuHelpAbout_ActionAdapter implements ActionListener {
	LicenseManagerFrame adaptee;

	LicenseManagerFrame_jMenuHelpAbout_ActionAdapter(LicenseManagerFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		adaptee.jMenuHelpAbout_actionPerformed(actionEvent);
	}
}
