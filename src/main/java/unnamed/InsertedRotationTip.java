/*
 * Hover prompt for inserted text rotation, written to the shared counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertedRotationTip extends MouseAdapter {
    
    private Main owner;

    InsertedRotationTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input of Rotation for Inserted text.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Logging before clearing keeps the prompt, not an empty line, in the log.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
