/*
 * Calls the main frame's insertMultiBarcodes for every action event, and the Main from the
 * constructor is the only state it keeps.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InsertMultiBarcodesAction implements ActionListener {
	
	private Main mainFrame;
	
	InsertMultiBarcodesAction ( final Main main ) {
		this.mainFrame = main;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		mainFrame.insertMultiBarcodes();
	}

}
