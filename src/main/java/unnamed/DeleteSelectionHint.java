/*
 * Shows the delete-selection hint with its Alt+Delete shortcut in counterLabel while hovered.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DeleteSelectionHint extends MouseAdapter {

	private Main mainFrame;
	
	DeleteSelectionHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Delete Selection (Alt+Delete)");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Records the hint in logBuffer, then empties the label for the next hover.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
