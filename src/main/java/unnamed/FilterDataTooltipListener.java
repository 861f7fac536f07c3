/*
 * Shows a hover hint for filtering the entered data in the counter label, and empties it again on
 * exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FilterDataTooltipListener extends MouseAdapter {

	private Main mainWindow;

	FilterDataTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("Filter entered Data");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// Whatever the counter label holds when the pointer leaves is added to the static log
		// buffer.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
