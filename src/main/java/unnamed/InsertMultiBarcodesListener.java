/*
 * Hands the action to the main window's insertMultiBarcodes, passing nothing from the event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InsertMultiBarcodesListener implements ActionListener {

	private Main mainWindow;

	InsertMultiBarcodesListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		mainWindow.insertMultiBarcodes();
	}
}
