/*
 * Puts the inserted text line spacing prompt in the shared counterLabel while the pointer is over
 * the component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertedLineSpaceTip extends MouseAdapter {
    
    private Main owner;

    InsertedLineSpaceTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input of line space for Inserted text.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Logs the label text, then blanks it.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
