/*
 * Shows the last-page hint, with its Alt+PageDown shortcut, in the main window's counter label on
 * hover. On exit the shown text is logged to Main.logBuffer and the label cleared.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LastPageHoverListener extends MouseAdapter {
	private Main mainWindow;
	
	LastPageHoverListener(Main mainWindow) { this.mainWindow = mainWindow; }
	
	public final void mouseEntered(MouseEvent me) {
		this.mainWindow.counterLabel.setText("Last Page (Alt+PageDown)");
	}
	
	public final void mouseExited(MouseEvent me) {
		Main.logBuffer.append(this.mainWindow.counterLabel.getText() + "\n");
		this.mainWindow.counterLabel.setText("");
	}
}
