/*
 * Hover hint for one control: entering the control shows "Allow Minimum Length" in the owner's
 * counter label, and leaving records that text in Main.logBuffer before clearing the label.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SameSizeBarcodeHintListener extends MouseAdapter {
    private Main owner;
    SameSizeBarcodeHintListener(Main m) {
        owner = m;
    }
    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Allow Minimum Length");
    }
    @Override
    public final void mouseExited(MouseEvent e) {
        // The label is read before it is cleared on the next line, so the log gets the hint that
        // was actually shown.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
