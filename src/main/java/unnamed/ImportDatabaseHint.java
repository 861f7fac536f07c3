/*
 * Hover hint for database import and its Alt+O shortcut, shown in the main frame's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ImportDatabaseHint extends MouseAdapter {
	
	private Main mainFrame;
	
	ImportDatabaseHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Import from Database (Alt+O)");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// On exit, the shown text goes to logBuffer as one line and the label is blanked.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
