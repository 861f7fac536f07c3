/*
 * Puts the insert-text hint and shortcut in the counter label on hover, and clears the label on
 * exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertTextTooltipListener extends MouseAdapter {

	private Main mainWindow;

	InsertTextTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("Insert Text (Alt+X)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// The label's text at exit goes to the shared log buffer first.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
