/*
 * Hover prompt for the inserted text font, placed in the shared counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertedTextFontTip extends MouseAdapter {
    
    private Main owner;

    InsertedTextFontTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Choose Font type of Inserted text.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // The label is logged before it is emptied.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
