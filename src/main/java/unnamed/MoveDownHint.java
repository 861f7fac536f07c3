/*
 * Hover hint for moving the selection down (Alt+Down), shown in the main frame's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MoveDownHint extends MouseAdapter {
	
	private Main mainFrame;
	
	MoveDownHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Move down step (Alt+Down)");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// The hint is appended to logBuffer before the label is blanked.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
