/*
 * Hover listener that names the above-text settings area in counterLabel, then logs and clears
 * that text on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextSettingsHint extends MouseAdapter {

	private Main mainFrame;
	
	AboveTextSettingsHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Above text settings.");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Both handlers read through mainFrame, so the Main passed to the constructor must be
    	// non-null.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
