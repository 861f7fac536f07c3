/*
 * Shows the next-page hint, with its Alt+Right shortcut, in the main window's counter label on
 * hover. On exit the text goes to Main.logBuffer and the label is cleared.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class NextPageHoverListener extends MouseAdapter {
	private Main mainWindow;
	
	NextPageHoverListener(Main mainWindow) { this.mainWindow = mainWindow; }
	
	public final void mouseEntered(MouseEvent me) {
		this.mainWindow.counterLabel.setText("Next page preview (Alt+Right)");
	}
	
	public final void mouseExited(MouseEvent me) {
		Main.logBuffer.append(this.mainWindow.counterLabel.getText() + "\n");
		this.mainWindow.counterLabel.setText("");
	}
}
