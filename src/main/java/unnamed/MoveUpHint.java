/*
 * Shows the move-up hint with its Alt+Up shortcut in counterLabel while hovered.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MoveUpHint extends MouseAdapter {
	
	private Main mainFrame;
	
	MoveUpHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Move Selection step up (Alt+Up)");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Exit logs the label text as one line, then clears the label.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
