/*
 * Hover prompt about rotating the page, shown in the owner's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class RotatePageHint extends MouseAdapter {
    
    private Main owner;

    RotatePageHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("If you want to rotate your page.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Appends the label text to the log buffer before clearing it.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
