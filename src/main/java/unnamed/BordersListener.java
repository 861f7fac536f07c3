/*
 * Sends every action event to the main window's startPdfGeneration and never reads the event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BordersListener implements ActionListener{
	private Main mainWindow;
	
	/**
	 * The window passed in is kept for each later click.
	 */
	BordersListener(Main mainWindow) { this.mainWindow = mainWindow; }
	
	public final void actionPerformed(final ActionEvent ae) {
		mainWindow.startPdfGeneration();
	}
}
