/*
 * Prompts for a barcode type in the owner's counterLabel while the pointer is over the component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BarcodeTypeHint extends MouseAdapter {
    
    private Main owner;

    BarcodeTypeHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Choose BarCode Type.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Append first, clear second; the reverse order would log an empty line.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
