/*
 * Hover hint for inserting multiple barcodes (Alt+B), displayed in the main frame's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertMultiBarcodeHint extends MouseAdapter {
	
	private Main mainFrame;

	InsertMultiBarcodeHint ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Insert Multi-BarCode (Alt+B)");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Logs whatever the label shows at exit, then sets the label to an empty string.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
