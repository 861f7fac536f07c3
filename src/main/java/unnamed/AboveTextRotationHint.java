/*
 * Hover hint for the above-text rotation input, shown in counterLabel and written to logBuffer on
 * exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextRotationHint extends MouseAdapter {

	private Main mainFrame;
	
	AboveTextRotationHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Input of Rotation for Above text.");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Each exit adds a newline-terminated entry, which is a blank one if the label is already
    	// empty.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
