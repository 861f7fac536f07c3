/*
 * Hover hint for the above-text font control, written to the main frame's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextFontHint extends MouseAdapter {
	
	private Main mainFrame;

	AboveTextFontHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Choose Font of Above text.");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// If the label was changed during the hover, that newer text is what gets logged here.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
