/*
 * Shows a prompt for the below text's rotation in the owner's counterLabel while hovered.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextRotationHint extends MouseAdapter {
    
    private Main owner;

    BelowTextRotationHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input of Rotation for Below text.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Records the label text with a newline, then clears the label.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
