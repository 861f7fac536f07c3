/*
 * Hover prompt for row spacing, placed in the shared counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class RowSpacingTip extends MouseAdapter {
    
    private Main owner;

    RowSpacingTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Space between rows");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Reading before clearing keeps the prompt in the logged line.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
