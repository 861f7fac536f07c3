/*
 * Puts a hover hint for the reset-to-actual-size control, with its shortcut, in the main window's
 * counter label, and clears it when the pointer leaves.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ActualSizeTooltipListener extends MouseAdapter {

	private Main mainWindow;

	ActualSizeTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("Reset to Actual size (Alt+End)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// Appends whatever the shared counter label shows at exit to the static log buffer, then
		// clears the label.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
