/*
 * Hands the insert-text action straight to the main window's insertText method.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InsertTextListener implements ActionListener {

	private Main mainWindow;

	InsertTextListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void actionPerformed(ActionEvent ev) {
		mainWindow.insertText();
	}
}
