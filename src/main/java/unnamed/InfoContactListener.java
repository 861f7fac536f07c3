/*
 * Handles a button on the Info window. It clears Main.isLoading and disposes the window before it
 * shows the activation dialog and records a contact status entry.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InfoContactListener implements ActionListener {
	private Info infoWindow;
	
	InfoContactListener(Info infoWindow) { this.infoWindow = infoWindow; }	
	
	public final void actionPerformed(ActionEvent ae) {
		
		Main.isLoading = false;
		this.infoWindow.dispose();
		// The loop body runs exactly once.
		for(int i=0;i<=0;i++) {
			LicenseManager.showActivationDialog();
			LicenseManager.usingStatus.add("Please contact us");
		}
	}
}
