/*
 * Shows the export hint with its Alt+X shortcut in counterLabel during hover.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ExportListHint extends MouseAdapter {
	
	private Main mainFrame;
	
	ExportListHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Export List (Alt+X)");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Logging happens before the reset, so the hint text is kept in logBuffer.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
