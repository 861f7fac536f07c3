/*
 * Shows the Duplicate command and its Ctrl+D shortcut in the owner's counterLabel while hovered.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DuplicateHint extends MouseAdapter {

    private Main owner;

    DuplicateHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Duplicate (Ctrl+D)");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Logs the label text before clearing it.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
