/*
 * Hover prompt asking what share of the label's area the barcode takes, written to the owner's
 * counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BarcodeAreaPercentHint extends MouseAdapter {

    private Main owner;

    BarcodeAreaPercentHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input The percentage of space allocated "
                + "to the barcode from 100% of the total area of \u200b\u200bthe label");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // The text is read before setText(""), so the log holds the prompt rather than an empty
        // line.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
