/*
 * Sets the zoom spinner to 100, treated as actual size, and then redraws the preview at that zoom.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ZoomActualSizeListener implements ActionListener {

	private Main mainWindow;

	ZoomActualSizeListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void actionPerformed(ActionEvent ev) {
		mainWindow.zoomSpinner.setValue(100);
		mainWindow.showPagePreview();
	}
}
