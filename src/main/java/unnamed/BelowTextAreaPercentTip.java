/*
 * Shows the below-text area percentage prompt in the shared counterLabel while the pointer is over
 * the component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BelowTextAreaPercentTip extends MouseAdapter {
    
    private Main owner;

    BelowTextAreaPercentTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input The percentage of space allocated to "
                + "below text from 100% of the total area of \u200b\u200bthe label");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // The label is read, logged with a newline, then emptied for the next hint.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
