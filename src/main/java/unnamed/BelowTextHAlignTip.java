/*
 * Shows a prompt for the below text's horizontal alignment in the shared counterLabel on hover.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextHAlignTip extends MouseAdapter {
    
    private Main owner;

    BelowTextHAlignTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Choose Below Text position aligment "
                + "from right to left or from left to right or center");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // The read-then-clear order keeps the prompt, not an empty string, in the log.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
