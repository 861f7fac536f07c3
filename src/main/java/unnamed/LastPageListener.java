/*
 * Moves the page spinner to the count shown in countLabel and redraws the preview for that page.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LastPageListener implements ActionListener {
	private Main mainWindow;

	LastPageListener(Main mainWindow) {
		this.mainWindow = mainWindow;
	}

	public final void actionPerformed(ActionEvent ae) {

		// Non-integer text throws NumberFormatException here, before the spinner is touched.
		int count = Integer.valueOf(Main.countLabel.getText());
		this.mainWindow.pageSpinner.setValue(Integer.valueOf(count));

		mainWindow.showPagePreview();
	}
}
