/*
 * Hover hint for the spacing control: entering shows "Spaces" in the owner's counterLabel, and
 * leaving clears it.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ColumnRowSpacingHintListener extends MouseAdapter {
    private Main owner;
    ColumnRowSpacingHintListener(Main m) {
        owner = m;
    }
    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Spaces");
    }
    @Override
    public final void mouseExited(MouseEvent e) {
        // The current label text is appended to logBuffer before clearing, one line per hover.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
