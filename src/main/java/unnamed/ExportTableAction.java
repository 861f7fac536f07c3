/*
 * Forwards each action event to the main frame's exportTable without passing any event data along.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExportTableAction implements ActionListener {
	
	private Main mainFrame;
	
	ExportTableAction ( final Main main ) {
		this.mainFrame = main;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		mainFrame.exportTable();
	}

}
