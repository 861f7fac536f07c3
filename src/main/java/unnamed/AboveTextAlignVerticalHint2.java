/*
 * Shows the above-text vertical-alignment hint in the main frame's counterLabel while hovered and
 * records it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextAlignVerticalHint2 extends MouseAdapter {
	
	private Main mainFrame;

	AboveTextAlignVerticalHint2 ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText(
    			"Choose Above Text position aligment from top to bottom or from bottom to top or middel"
    			);
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// The text is logged before the label is cleared, so logBuffer receives the hint rather
    	// than an empty line.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
