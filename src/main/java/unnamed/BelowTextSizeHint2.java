/*
 * Shows the below-text size hint in counterLabel on mouse entry and moves it to logBuffer on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextSizeHint2 extends MouseAdapter {
	
	private Main mainFrame;

	BelowTextSizeHint2 ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(final MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Input of Below text size.");
    }
    
    @Override
    public final void mouseExited(final MouseEvent e) {
    	// logBuffer is a static field of Main, shared by all instances.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
