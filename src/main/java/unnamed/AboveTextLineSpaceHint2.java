/*
 * Displays the above-text line-space hint while hovered, then logs and clears it when the pointer
 * leaves.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextLineSpaceHint2 extends MouseAdapter {

	private Main mainFrame;
	
	AboveTextLineSpaceHint2 ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	// Entry overwrites the label outright, and any earlier label text is not logged here.
    	this.mainFrame.counterLabel.setText("Input Line Space of Above text.");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
