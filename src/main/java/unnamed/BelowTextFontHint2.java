/*
 * Mouse listener that gives the below-text font hint in the given Main's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextFontHint2 extends MouseAdapter {
	
	private Main mainFrame;

	BelowTextFontHint2 ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Choose Font of Below text.");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Whatever the label shows at exit is logged, and then the label is reset to an empty
    	// string.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
