/*
 * When closing the Info window is requested, clears Main.isLoading and disposes it, as the Info
 * buttons do, without their extra steps.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class InfoWindowCloseListener extends WindowAdapter {
	private Info infoWindow;
	
	InfoWindowCloseListener(Info infoWindow) { this.infoWindow = infoWindow; }
	
	public final void windowClosing(WindowEvent we) {
		Main.isLoading = false;
		this.infoWindow.dispose();
	}
}
