/*
 * Hover listener with the above-text size hint; on exit the hint goes to logBuffer and the label
 * empties.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextSizeHint2 extends MouseAdapter {
	
	private Main mainFrame;

	AboveTextSizeHint2 ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	// Entry only sets the text, and nothing is logged until the pointer leaves.
    	this.mainFrame.counterLabel.setText("Input Size of Above text.");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
