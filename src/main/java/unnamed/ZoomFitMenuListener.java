/*
 * Hands the menu action to the main window's fitZoomToWindow, which does all the work.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ZoomFitMenuListener implements ActionListener {

	private Main mainWindow;

	ZoomFitMenuListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void actionPerformed(ActionEvent ev) {
		mainWindow.fitZoomToWindow();
	}
}
