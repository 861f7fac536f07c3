/*
 * Action listener that calls the main frame's removeSelectedRows for each event without passing
 * any event data along.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RemoveSelectedRowsAction implements ActionListener {
	
	private Main mainFrame;
	
	RemoveSelectedRowsAction ( final Main main ) {
		this.mainFrame = main;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		mainFrame.removeSelectedRows();
	}

}
