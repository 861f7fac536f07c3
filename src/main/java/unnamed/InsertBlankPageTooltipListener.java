/*
 * Puts the insert-blank-page hint and shortcut in the counter label on hover, and clears the label
 * when the pointer exits.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertBlankPageTooltipListener extends MouseAdapter {

	private Main mainWindow;

	InsertBlankPageTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("Insert Blank Page (Alt+A)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// The label's text at exit is appended to the shared log buffer first.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
