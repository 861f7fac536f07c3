/*
 * Action listener that hands every event to the main frame's duplicateRows without passing any
 * event data along.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DuplicateRowsCommand implements ActionListener {
	
	private Main mainFrame;
	
	DuplicateRowsCommand ( final Main main ) {
		this.mainFrame = main;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		mainFrame.duplicateRows();
	}

}
