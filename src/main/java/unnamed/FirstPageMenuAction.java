/*
 * Jumps the page spinner to page 1, then redraws the preview.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstPageMenuAction implements ActionListener {

	private Main mainWindow;

	FirstPageMenuAction(Main main) {
		mainWindow = main;
	}

	@Override
	public final void actionPerformed(ActionEvent ev) {
		// countLabel must hold a plain integer; with 0 the spinner keeps its value and only the
		// redraw happens.
		int temp = Integer.valueOf(Main.countLabel.getText());
		if (temp > 0) {
			mainWindow.pageSpinner.setValue(1);
		}
		mainWindow.showPagePreview();
	}
}
