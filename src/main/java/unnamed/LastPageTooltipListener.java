/*
 * Shows the last-page hint and shortcut in the main window's counter label on hover, and clears it
 * on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LastPageTooltipListener extends MouseAdapter {

	private Main mainWindow;

	LastPageTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("Last Page (Alt+PageDown)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// The label's current text is appended to the static log buffer.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
