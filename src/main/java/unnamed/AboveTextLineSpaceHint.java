/*
 * Mouse listener that puts the above-text line-space hint in the main frame's counterLabel on
 * entry.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboveTextLineSpaceHint extends MouseAdapter {
	
	private Main mainFrame;

	AboveTextLineSpaceHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Input Line Space of Above text.");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// The order keeps the log useful: the text is read and appended first, and only then is
    	// the label cleared.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
