/*
 * Shows the inserted text size prompt in the owner's counterLabel while the pointer is over the
 * component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertedTextSizeHint extends MouseAdapter {
    
    private Main owner;

    InsertedTextSizeHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input of Inserted text size.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Logs the label text first, then blanks it.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
