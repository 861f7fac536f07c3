/*
 * Shows the View menu hint and shortcut in the main window's counter label on hover, and empties
 * it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ViewMenuTooltipListener extends MouseAdapter {

	private Main mainWindow;

	ViewMenuTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("View menu (Alt+W)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// The exit step appends the label's text to the static log buffer before clearing it.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
