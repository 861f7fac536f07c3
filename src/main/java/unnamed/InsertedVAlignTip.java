/*
 * Puts the inserted text vertical alignment prompt in the shared counterLabel on hover.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertedVAlignTip extends MouseAdapter {

    private Main owner;

    InsertedVAlignTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Choose Inserted Text position aligment "
                + "from top to bottom or from bottom to top or middel");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // The label text is appended to the log before the clear; otherwise an empty line would be
        // recorded.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
