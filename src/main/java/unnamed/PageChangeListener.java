/*
 * Redraws the main window's page preview on every change event it receives.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class PageChangeListener implements ChangeListener {
	private Main mainWindow;
	
	PageChangeListener(Main mainWindow) { this.mainWindow = mainWindow; }
	
	public final void stateChanged(ChangeEvent ce) {
		mainWindow.showPagePreview();
	}
}
