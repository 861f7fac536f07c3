/*
 * Hover text naming the Edit menu and its Alt+T shortcut, shown in the shared counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class EditMenuHint extends MouseAdapter {
    
    private Main owner;

    EditMenuHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Edit menu (Alt+T)");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Appends the label text to the static log, then empties the label.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
