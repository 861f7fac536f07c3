/*
 * Action listener that calls the main frame's fillGrid for each event it receives.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FillGridAction implements ActionListener {
	
	private Main mainFrame;
	
	FillGridAction ( final Main main ) {
		this.mainFrame = main;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		mainFrame.fillGrid();
	}

}
