/*
 * Hover prompt asking what share of the label's area the below text takes, shown in the owner's
 * counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextAreaPercentHint extends MouseAdapter {
    
    private Main owner;

    BelowTextAreaPercentHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input The percentage of space allocated to "
                + "below text from 100% of the total area of \u200b\u200bthe label");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Appends the label text to the log before clearing, so the prompt is recorded rather than
        // an empty string.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
