/*
 * Puts a hover hint for cancelling the filter, with its shortcut, in the main window's counter
 * label, and clears it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CancelFilterTooltipListener extends MouseAdapter {

	private Main mainWindow;

	CancelFilterTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("Cancel Filter (Alt+C)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// The label's text at exit goes to the static log buffer before the label is emptied.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
