/*
 * Hover prompt for the below text's vertical alignment (top to bottom, bottom to top or middle),
 * shown in the owner's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextVAlignHint extends MouseAdapter {
    
    private Main owner;

    BelowTextVAlignHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Choose Below Text position aligment "
                + "from top to bottom or from bottom to top or middel");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Logs the prompt before clearing the label.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
