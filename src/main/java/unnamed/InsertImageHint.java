/*
 * Shows the insert-image hint with its Alt+G shortcut in counterLabel during hover.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertImageHint extends MouseAdapter {
	
	private Main mainFrame;
	
	InsertImageHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Insert image without barcode (Alt+G)");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// The hint is written to the static logBuffer before the label is emptied, so the text is
    	// not lost.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
