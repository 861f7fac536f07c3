/*
 * Hover hint naming the duplicate action and its Ctrl+D shortcut in the main frame's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DuplicateHint2 extends MouseAdapter {
	
	private Main mainFrame;
	
	DuplicateHint2 ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Duplicate selected (Ctrl+D)");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// The label text is appended to logBuffer with a newline before the label is cleared.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
