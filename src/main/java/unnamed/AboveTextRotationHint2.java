/*
 * Shows the above-text rotation hint in the main frame's counterLabel for as long as the pointer
 * stays over the component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextRotationHint2 extends MouseAdapter {
	
	private Main mainFrame;

	AboveTextRotationHint2 ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Input of Rotation for Above text.");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Logs the label text before blanking it.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
