/*
 * Puts the below text line spacing prompt in the shared counterLabel while hovered.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextLineSpaceTip extends MouseAdapter {
    
    private Main owner;

    BelowTextLineSpaceTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input of line space for Below text.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Logging comes before clearing; otherwise the log line would be empty.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
