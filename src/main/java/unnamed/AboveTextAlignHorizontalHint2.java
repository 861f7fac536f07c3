/*
 * While the pointer is over its component, the main frame's counterLabel shows the above-text
 * horizontal alignment hint.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextAlignHorizontalHint2 extends MouseAdapter {
	
	private Main mainFrame;

	AboveTextAlignHorizontalHint2 ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText(
    			"Choose Above Text position aligment from right to left or from left to right or center"
    			);
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Each exit appends the label's current text and a newline to the static logBuffer, then
    	// blanks the label.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
