/*
 * Shows the barcode height prompt in the owner's counterLabel on hover.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BarcodeHeightHint extends MouseAdapter {

    private Main owner;

    BarcodeHeightHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input BarCode hight.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Appends the label text to Main.logBuffer before clearing, so the log records the prompt.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
