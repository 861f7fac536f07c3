/*
 * Hover hint for the barcode side space control: entering shows its label in the owner's
 * counterLabel, and leaving clears it again.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BarcodeSideSpaceHintListener extends MouseAdapter {
    private Main owner;
    BarcodeSideSpaceHintListener(Main m) {
        owner = m;
    }
    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("BarCode Side Space");
    }
    @Override
    public final void mouseExited(MouseEvent e) {
        // The shown text goes to logBuffer first, so every hover leaves one line behind.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
