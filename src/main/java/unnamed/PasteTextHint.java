/*
 * Shows the paste-from-clipboard hint (Ctrl+V) in counterLabel while the pointer is over the
 * component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PasteTextHint extends MouseAdapter {
	
	private Main mainFrame;
	
	PasteTextHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Past text from Clipboard (Ctrl+V)");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Appends the label text and a newline to logBuffer, then empties the label.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
