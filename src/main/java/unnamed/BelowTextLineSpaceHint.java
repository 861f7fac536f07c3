/*
 * Hover prompt for the below text's line spacing, written to the owner's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextLineSpaceHint extends MouseAdapter {

    private Main owner;

    BelowTextLineSpaceHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input of line space for Below text.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Appends the label text to the static log buffer before blanking the label.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
