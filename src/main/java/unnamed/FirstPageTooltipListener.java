/*
 * Shows the first-page hint and shortcut in the counter label on hover, and clears it when the
 * pointer leaves.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FirstPageTooltipListener extends MouseAdapter {

	private Main mainWindow;

	FirstPageTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("First Page (Alt+PageUp)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// The label's text at that moment is appended to the shared log buffer.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
