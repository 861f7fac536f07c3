/*
 * Shows the above-text font type hint in counterLabel while the pointer is over the component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextFontTypeHint extends MouseAdapter {

	private Main mainFrame;
	
	AboveTextFontTypeHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Choose Font type of Above text.");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Appends the label's text with a trailing newline to logBuffer, then blanks the label.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
