/*
 * Hover prompt for inserted text size, written to the shared counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertedTextSizeTip extends MouseAdapter {
    
    private Main owner;

    InsertedTextSizeTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input of Inserted text size.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Reading before clearing keeps the prompt in the log.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
