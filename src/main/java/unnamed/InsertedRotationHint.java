/*
 * Shows the inserted text rotation prompt in the owner's counterLabel on hover.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertedRotationHint extends MouseAdapter {
    
    private Main owner;

    InsertedRotationHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input of Rotation for Inserted text.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // The label text goes to the log buffer first, then the label is cleared.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
