/*
 * Hover listener that shows the above-text vertical-alignment hint in the counterLabel of the Main
 * it was given.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextAlignVerticalHint extends MouseAdapter {
	
	private Main mainFrame;

	AboveTextAlignVerticalHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	// Replaces any earlier label text without logging it, so only the text still shown on exit
    	// reaches the log.
    	this.mainFrame.counterLabel.setText(
    			"Choose Above Text position aligment from top to bottom or from bottom to top or middel"
    			);
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
