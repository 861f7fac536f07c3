/*
 * Hover prompt for the inserted text's vertical alignment (top to bottom, bottom to top or
 * middle), placed in the owner's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertedVAlignHint extends MouseAdapter {
    
    private Main owner;

    InsertedVAlignHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Choose Inserted Text position aligment "
                + "from top to bottom or from bottom to top or middel");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Logs the prompt, then clears the label.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
