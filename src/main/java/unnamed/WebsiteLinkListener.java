/*
 * On mouse release, opens the website through LicenseManager, clears Main.isLoading and disposes
 * the given info window.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class WebsiteLinkListener extends MouseAdapter {
	private Info infoWindow;
	
	WebsiteLinkListener(Info infoWindow) { this.infoWindow = infoWindow; }
	
	public final void mouseReleased(MouseEvent e) {
		LicenseManager.openWebsite();
		Main.isLoading = false;
		this.infoWindow.dispose();
	}
}
