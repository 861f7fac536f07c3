/*
 * Runs the static Main.copySelection on each action event, so the call goes through the class
 * rather than the stored frame.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CopySelectionAction implements ActionListener {
	
	private Main mainFrame;
	
	CopySelectionAction ( final Main main ) {
		this.mainFrame = main;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e) {
		Main.copySelection();
	}

}
