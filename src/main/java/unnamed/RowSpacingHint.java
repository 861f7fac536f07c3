/*
 * Shows a prompt about the space between rows in the owner's counterLabel while hovered.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class RowSpacingHint extends MouseAdapter {
    
    private Main owner;

    RowSpacingHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Space between rows");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Logs the label text, then empties the label.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
