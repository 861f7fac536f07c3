/*
 * Hover hint for the barcode vertical alignment control: entering writes its label into the
 * owner's counterLabel, and leaving empties that label again.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BarcodeVerticalAlignmentHintListener extends MouseAdapter {
    private Main owner;
    BarcodeVerticalAlignmentHintListener(Main m) {
        owner = m;
    }
    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("BarCode Vertical Alignment");
    }
    @Override
    public final void mouseExited(MouseEvent e) {
        // The label is logged to logBuffer before it is cleared, one line for each hover.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
