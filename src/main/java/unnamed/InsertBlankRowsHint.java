/*
 * Hover hint for inserting a page's worth of blank rows, shown in the main frame's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertBlankRowsHint extends MouseAdapter {
	
	private Main mainFrame;
	
	InsertBlankRowsHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Insert blank rows as one page fill (Alt+A)");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Appends the label text and a newline to logBuffer, then clears the label.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
