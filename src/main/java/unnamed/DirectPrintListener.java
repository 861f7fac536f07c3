/*
 * Sends every action event to the main window's printDocument and never reads the event itself.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DirectPrintListener implements ActionListener{
	private Main mainWindow;
	
	/**
	 * The window reference is kept for each later click.
	 */
	DirectPrintListener(Main mainWindow) { this.mainWindow = mainWindow; }
	
	public final void actionPerformed(final ActionEvent ae) {
		mainWindow.printDocument();
	}
}
