/*
 * Hover hint for the completed-pad control: entering shows its label in the owner's counterLabel,
 * and leaving clears that label.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CompletedPadHintListener extends MouseAdapter {
    private Main owner;
    CompletedPadHintListener(Main m) {
        owner = m;
    }
    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Completed Pad to Minimum Length");
    }
    @Override
    public final void mouseExited(MouseEvent e) {
        // The text is logged to logBuffer before it is wiped, one line for each hover.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
