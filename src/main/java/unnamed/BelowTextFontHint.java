/*
 * Shows the below-text font hint in counterLabel while the component is hovered.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextFontHint extends MouseAdapter {
	
	private Main mainFrame;

	BelowTextFontHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Choose Font of Below text.");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// On exit, the current label text and a newline are added to the static logBuffer before
    	// the label is blanked.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
