/*
 * Hover prompt for barcode quality, noting that higher values slow the preview, placed in the
 * owner's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BarcodeQualityHint extends MouseAdapter {
    
    private Main owner;

    BarcodeQualityHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input barcode quilty (Note: high quilty take more time in loading preview)");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Logs the label text, then clears the label so no prompt lingers after exit.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
