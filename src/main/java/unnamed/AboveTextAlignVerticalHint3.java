/*
 * Displays the above-text vertical-alignment hint in counterLabel on mouse entry, then logs and
 * clears it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextAlignVerticalHint3 extends MouseAdapter {
	
	private Main mainFrame;

	AboveTextAlignVerticalHint3 ( final Main main ) {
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
    	// logBuffer is a static field of Main, so hints logged by every one of these hover
    	// listeners end up in one shared buffer.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
