/*
 * Hands the insert-image action straight to the main window's insertImage method.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InsertImageListener implements ActionListener {

	private Main mainWindow;

	InsertImageListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void actionPerformed(ActionEvent ave) {
		mainWindow.insertImage();
	}
}
