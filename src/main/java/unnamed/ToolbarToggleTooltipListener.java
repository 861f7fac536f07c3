/*
 * Shows the hint for toggling the main toolbar in the counter label on hover, and clears it on
 * exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ToolbarToggleTooltipListener extends MouseAdapter {

	private Main mainWindow;

	ToolbarToggleTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("Show/Hide main toolbar tools");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// Whatever the label shows at exit is appended to the shared log buffer.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
