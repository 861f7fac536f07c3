/*
 * Puts the first-page hint, with its Alt+PageUp shortcut, in the main window's counter label while
 * the mouse is over the control. On exit it appends that text to Main.logBuffer and clears the
 * label.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FirstPageHoverListener extends MouseAdapter {
	private Main mainWindow;
	
	FirstPageHoverListener(Main mainWindow) { this.mainWindow = mainWindow; }
	
	public final void mouseEntered(MouseEvent me) {
		this.mainWindow.counterLabel.setText("First Page (Alt+PageUp)");
	}
	
	public final void mouseExited(MouseEvent me) {
		Main.logBuffer.append(this.mainWindow.counterLabel.getText() + "\n");
		this.mainWindow.counterLabel.setText("");
	}
}
