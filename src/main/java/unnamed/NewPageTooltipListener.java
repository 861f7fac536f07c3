/*
 * Puts the hint for New and its shortcut in the counter label on hover, and empties it when the
 * pointer leaves.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class NewPageTooltipListener extends MouseAdapter {

	private Main mainWindow;

	NewPageTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("New (Alt+N)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// Text shown at exit is kept in the shared log buffer.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
