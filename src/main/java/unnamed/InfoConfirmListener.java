/*
 * Handles a button on the Info window: calls LicenseManager.openWebsite, clears Main.isLoading,
 * then disposes the window.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InfoConfirmListener implements ActionListener {
	private Info infoWindow;
	
	InfoConfirmListener(Info infoWindow) { this.infoWindow = infoWindow; }	
	
	public final void actionPerformed(ActionEvent ae) {
		LicenseManager.openWebsite();
		Main.isLoading = false;
		this.infoWindow.dispose();
	}
}
