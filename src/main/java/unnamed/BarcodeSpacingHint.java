/*
 * Shows a prompt for barcode line spacing or width in the shared counterLabel while hovered.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BarcodeSpacingHint extends MouseAdapter {
    
    private Main owner;

    BarcodeSpacingHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input BarCode space between lines or barcode width.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // The log line is taken before the clear, so it holds the prompt text.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
