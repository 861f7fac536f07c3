/*
 * Shows the zoom-to-fit hint and shortcut in the counter label on hover, and clears the label when
 * the pointer leaves.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ZoomFitTooltipListener extends MouseAdapter {

	private Main mainWindow;

	ZoomFitTooltipListener(Main main) {
		mainWindow = main;
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
		mainWindow.counterLabel.setText("Zoom to fit Preview Image (Alt+Home)");
	}

	@Override
	public final void mouseExited(MouseEvent me) {
		// The label's text at exit is recorded in the shared log buffer first.
		Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n");
		mainWindow.counterLabel.setText("");
	}
}
