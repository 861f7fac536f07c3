/*
 * Shows the import-from-file hint with its Alt+F shortcut in counterLabel while hovered.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ImportFileHint extends MouseAdapter {
	
	private Main mainFrame;
	
	ImportFileHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(final MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Import from file (Alt+F)");
    }
    
    @Override
    public final void mouseExited(final MouseEvent e) {
    	// The text is read for the log before the label is reset.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
