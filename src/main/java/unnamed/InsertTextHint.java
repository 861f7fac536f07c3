/*
 * Shows the insert-text hint, with the Alt+X shortcut it names, in counterLabel while hovered.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertTextHint extends MouseAdapter {
	
	private Main mainFrame;

	InsertTextHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Insert text without barcode (Alt+X)");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Saves the hint to logBuffer as a line, then clears the label.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
