/*
 * Shows the Insert menu hint and shortcut in the main window's counter label on hover, and empties
 * it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertMenuTooltipListener extends MouseAdapter {

	private Main mainWindow;

	InsertMenuTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("Insert menu (Alt+I)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// Whatever the label shows at exit is appended to the shared log buffer.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
