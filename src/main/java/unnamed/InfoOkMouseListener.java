package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InfoOkMouseListener extends MouseAdapter {
	private Info infoWindow;
	
	InfoOkMouseListener(Info infoWindow) { this.infoWindow = infoWindow; }
	
	public final void mouseReleased(MouseEvent e) {
		LicenseManager.openWebsite();
		Main.isLoading = false;
		this.infoWindow.dispose();
	}
}
