/*
 * Hands the insert-blank-page action to the main window's fillGrid, which does all the work.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InsertBlankPageListener implements ActionListener {

	private Main mainWindow;

	InsertBlankPageListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void actionPerformed(ActionEvent ave) {
		mainWindow.fillGrid();
	}
}
