/*
 * Hover hint for the barcode spacing or width input, shown in the main frame's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BarcodeSpacingHint2 extends MouseAdapter {
	
	private Main mainFrame;

	BarcodeSpacingHint2 ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void mouseEntered(MouseEvent e) {
    	this.mainFrame.counterLabel.setText("Input BarCode space between lines or barcode width.");
    }
    
    @Override
    public final void mouseExited(MouseEvent e) {
    	// Appending comes before clearing, so logBuffer gets the hint and the label ends up empty.
    	Main.logBuffer.append(this.mainFrame.counterLabel.getText() + "\n");
    	this.mainFrame.counterLabel.setText("");
    }

}
