/*
 * Hover prompt for horizontal text alignment (right to left, left to right or center), shown in
 * the owner's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextHAlignHint extends MouseAdapter {
    
    private Main owner;

    BelowTextHAlignHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Choose Above Text position aligment "
                + "from right to left or from left to right or center");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Logs the prompt text, then clears the label.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
