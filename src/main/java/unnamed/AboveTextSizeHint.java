/*
 * Shows the above-text size hint in counterLabel when the pointer enters and removes it when the
 * pointer leaves.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextSizeHint extends MouseAdapter {
	
	private Main mainFrame;

	AboveTextSizeHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Input Size of Above text.");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Before the text is removed, it is appended with a newline to Main's static logBuffer.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
