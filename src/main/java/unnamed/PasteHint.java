/*
 * Hover hint for paste and its Ctrl+V shortcut, shown in the main frame's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PasteHint extends MouseAdapter {
	
	private Main mainFrame;

	PasteHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Paste (Ctrl+V)");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// The text is logged first and then cleared, so logBuffer keeps the hint.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
