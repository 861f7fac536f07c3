package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InsertBarcodeListener implements ActionListener {

	private Main mainWindow;

	InsertBarcodeListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		// Delegates to insertMultiBarcodes; all the work happens in Main.
		mainWindow.insertMultiBarcodes();
	}
}
