/*
 * Shows the Alt+B insert-barcode hint in the counter label while hovered, and clears it when the
 * pointer leaves.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertMultiBarcodeTooltipListener extends MouseAdapter {

	private Main mainWindow;

	InsertMultiBarcodeTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("Insert BarCode (Alt+B)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// The label's text is recorded, with a newline, in the static log buffer before clearing.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
