/*
 * Shows the insert-image hint and shortcut in the counter label on hover, and clears it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertImageTooltipListener extends MouseAdapter {

	private Main mainWindow;

	InsertImageTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("Insert Image (Alt+G)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// The exit step appends the label's current text to the static log buffer.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
