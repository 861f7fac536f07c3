/*
 * Hover hint for the bottom margin control: entering writes its label into the owner's
 * counterLabel, and leaving clears that label.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PageBottomMarginHintListener extends MouseAdapter {
    private Main owner;
    PageBottomMarginHintListener(Main m) {
        owner = m;
    }
    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("bottom Margins");
    }
    @Override
    public final void mouseExited(MouseEvent e) {
        // The text goes to logBuffer before it is wiped, so each hover logs one line.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
