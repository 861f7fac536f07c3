/*
 * Forwards each action event to the main frame's pasteSelection without passing any event data
 * along.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PasteSelectionAction implements ActionListener {
	
	private Main mainFrame;
	
	PasteSelectionAction ( final Main main ) {
		this.mainFrame = main;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		mainFrame.pasteSelection();
	}
	
}
