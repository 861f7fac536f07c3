/*
 * Shows the File menu hint and shortcut in the counter label on hover, and clears it when the
 * pointer leaves.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileMenuTooltipListener extends MouseAdapter {

	private Main mainWindow;

	FileMenuTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("File menu (Alt+L)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// The text is appended to the shared static log buffer just before the label is cleared.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
