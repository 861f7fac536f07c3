/*
 * Sets the page spinner to the number in countLabel, treated as the last page, then redraws the
 * preview.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LastPageMenuAction implements ActionListener {

	private Main mainWindow;

	LastPageMenuAction(Main main) {
		mainWindow = main;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		// Unlike the first-page action there is no zero check, so a count of 0 sets the spinner to
		// 0.
		int page = Integer.valueOf(Main.countLabel.getText());
		mainWindow.pageSpinner.setValue(page);
		mainWindow.showPagePreview();
	}
}
