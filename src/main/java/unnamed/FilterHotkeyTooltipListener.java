/*
 * Shows the filter hint together with its shortcut in the counter label on hover, and clears the
 * label on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FilterHotkeyTooltipListener extends MouseAdapter {

	private Main mainWindow;

	FilterHotkeyTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("Filter entered Data (Alt+F8)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// The exit step appends the label's text, plus a newline, to the static log buffer and
		// then empties the label.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
