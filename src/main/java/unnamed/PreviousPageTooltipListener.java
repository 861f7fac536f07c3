/*
 * Shows the previous-page hint and shortcut in the counter label on hover, and clears it when the
 * pointer exits.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PreviousPageTooltipListener extends MouseAdapter {

	private Main mainWindow;

	PreviousPageTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("Previos page preview (Alt+Left)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// The label's text is appended, with a newline, to the static log buffer before clearing.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
