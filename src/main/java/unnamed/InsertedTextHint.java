/*
 * Hover text for the inserted text settings, shown in the owner's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertedTextHint extends MouseAdapter {
    
    private Main owner;

    InsertedTextHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Inserted text settings.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Saves the label text to the log buffer, then clears it.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
