/*
 * Hover prompt to choose a barcode type, shown in the owner's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BarcodeTypeTip extends MouseAdapter {
    
    private Main owner;

    BarcodeTypeTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Choose BarCode Type.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Saves the label text to the static log buffer, then clears it.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
