/*
 * Hover hint for the column spacing control: entering writes its label into the owner's
 * counterLabel, and leaving clears it again.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ColumnSpacingHintListener extends MouseAdapter {
    private Main owner;
    ColumnSpacingHintListener(Main m) {
        owner = m;
    }
    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Space between coulmns");
    }
    @Override
    public final void mouseExited(MouseEvent e) {
        // The label is copied into logBuffer before the reset, so each hover logs one line.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
