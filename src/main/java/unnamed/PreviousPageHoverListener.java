/*
 * Shows the previous-page hint, with its Alt+Left shortcut, in the main window's counter label on
 * hover. On exit the text is appended to Main.logBuffer and the label is cleared.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PreviousPageHoverListener extends MouseAdapter {
	private Main mainWindow;
	
	PreviousPageHoverListener(Main mainWindow) { this.mainWindow = mainWindow; }
	
	public final void mouseEntered(MouseEvent me) {
		this.mainWindow.counterLabel.setText("Previos page preview (Alt+Left)");
	}
	
	public final void mouseExited(MouseEvent me) {
		Main.logBuffer.append(this.mainWindow.counterLabel.getText() + "\n");
		this.mainWindow.counterLabel.setText("");
	}
}
