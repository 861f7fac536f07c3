/*
 * Forwards each action event to the main frame's insertText without passing any event data along.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InsertTextAction implements ActionListener {
	
	private Main mainFrame;
	
	InsertTextAction ( final Main main ) {
		this.mainFrame = main;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		mainFrame.insertText();
	}

}
