/*
 * Hover hint for the copy control, naming its Ctrl+C shortcut in the main frame's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CopyHint extends MouseAdapter {

	private Main mainFrame;
	
	CopyHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Copy Selected to Clipboard (Ctrl+C)");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// The hint is logged as one line before the label is cleared.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
