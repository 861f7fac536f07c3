/*
 * Hover text for the custom barcode settings, written to the owner's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CustomBarcodeHint extends MouseAdapter {
    
    private Main owner;

    CustomBarcodeHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Custom BarCode settings.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Saves the label text to the log buffer, then clears it.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
