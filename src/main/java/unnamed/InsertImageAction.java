/*
 * Action listener that hands each event to the main frame's insertImage without passing any event
 * data along.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InsertImageAction implements ActionListener {
	
	private Main mainFrame;
	
	InsertImageAction ( final Main main ) {
		this.mainFrame = main;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		mainFrame.insertImage();
	}

}
