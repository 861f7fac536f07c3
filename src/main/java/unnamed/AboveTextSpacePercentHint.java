/*
 * Shows a hint about the share of label area given to the above text, then logs and clears it on
 * exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextSpacePercentHint extends MouseAdapter {
	
	private Main mainFrame;

	AboveTextSpacePercentHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText(
    			"Input The percentage of space allocated to above text from 100% "
    			+ "of the total area of \u200b\u200bthe label"
    			);
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
