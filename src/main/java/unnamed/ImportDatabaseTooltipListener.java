/*
 * Puts the import-from-database hint and shortcut in the main window's counter label on hover, and
 * empties it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ImportDatabaseTooltipListener extends MouseAdapter {

	private Main mainWindow;

	ImportDatabaseTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("Import from Database (Alt+O)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// The exit step records the label's text in the static log buffer before clearing it.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
