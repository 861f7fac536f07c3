/*
 * Displays the hint for the below-text settings in counterLabel during hover, then logs and clears
 * it.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextSettingsHint extends MouseAdapter {
	
	private Main mainFrame;

	BelowTextSettingsHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Text Below BarCode Setting.");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// The text is logged first and cleared second; swapping the two steps would record a blank
    	// line.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
