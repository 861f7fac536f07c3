/*
 * Shows a horizontal-alignment hint for the above text in the main frame's counterLabel while the
 * pointer hovers over a component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextAlignHorizontalHint extends MouseAdapter {
	
	private Main mainFrame;

	AboveTextAlignHorizontalHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText(
    			"Choose Above Text position aligment from right to left or from left to right or center"
    			);
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Logging has to come before clearing; in the reverse order, the shared static logBuffer
    	// would get an empty line.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
