/*
 * Forwards File|Exit menu events to LicenseManagerFrame's package-private handler, which ends the
 * JVM; the frame registers it during initialization.
 */
package com.welmeria.license.issue.winUI.views;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LicenseManagerFrame_jMenuFileExit_ActionAdapter implements ActionListener {
	LicenseManagerFrame adaptee;

	LicenseManagerFrame_jMenuFileExit_ActionAdapter(LicenseManagerFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		adaptee.jMenuFileExit_actionPerformed(actionEvent);
	}
}
