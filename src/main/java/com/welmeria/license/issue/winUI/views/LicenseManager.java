package com.welmeria.license.issue.winUI.views;

/**
 * Starts the License Manager from the folder that holds config/ and data/.
 */
public class LicenseManager {
	public static void main(String[] args) {
		LicenseManagerFrame frame = new LicenseManagerFrame();
		// Centred on the screen.
		frame.setLocationRelativeTo(null);
		// Shown only after centring, so it first appears already centred.
		frame.setVisible(true);
	}
}
