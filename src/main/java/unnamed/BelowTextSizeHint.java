/*
 * Shows the below text size prompt in the owner's counterLabel while the pointer is over the
 * component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextSizeHint extends MouseAdapter {
    
    private Main owner;

    BelowTextSizeHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input of Below text size.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Appends the label text to Main.logBuffer, then blanks the label.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
