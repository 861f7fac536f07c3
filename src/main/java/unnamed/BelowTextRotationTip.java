/*
 * Hover prompt for below text rotation, placed in the shared counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextRotationTip extends MouseAdapter {
    
    private Main owner;

    BelowTextRotationTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input of Rotation for Below text.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // The text is logged before the label is cleared, so the log keeps the prompt.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
