/*
 * Shows the inserted text horizontal alignment prompt in the shared counterLabel while hovered.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertedAlignTip extends MouseAdapter {
    
    private Main owner;

    InsertedAlignTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Choose Inserted Text position aligment "
                + "from right to left or from left to right or center");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // The read-then-clear order keeps the prompt in the logged line.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
