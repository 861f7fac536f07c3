/*
 * Hover hint for the page width control: entering shows its label in the owner's counterLabel, and
 * leaving clears it again.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PageWidthHintListener extends MouseAdapter {
    private Main owner;
    PageWidthHintListener(Main m) {
        owner = m;
    }
    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Page width Size");
    }
    @Override
    public final void mouseExited(MouseEvent e) {
        // The label is appended to logBuffer first, one line for each hover.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
