/*
 * Hover prompt for the inserted text's horizontal alignment (right to left, left to right or
 * center), placed in the owner's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertedAlignHint extends MouseAdapter {
    
    private Main owner;

    InsertedAlignHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Choose Inserted Text position aligment "
                + "from right to left or from left to right or center");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Logs the prompt, then clears the label.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
