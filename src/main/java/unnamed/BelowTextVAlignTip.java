/*
 * Puts the below text vertical alignment prompt in the shared counterLabel on hover.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextVAlignTip extends MouseAdapter {
    
    private Main owner;

    BelowTextVAlignTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Choose Below Text position aligment "
                + "from top to bottom or from bottom to top or middel");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // The label is read and logged first; clearing first would record an empty line.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
