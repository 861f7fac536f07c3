package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DuplicateRowsAction implements ActionListener {
	
	private Main mainFrame;
	
	DuplicateRowsAction ( final Main main ) {
		this.mainFrame = main;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// Shares duplicateRows with DuplicateRowsCommand, so both triggers behave the same.
		mainFrame.duplicateRows();
	}

}
