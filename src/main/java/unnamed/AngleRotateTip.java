/*
 * Puts the page rotation angle prompt into the owner's counterLabel while the pointer is over the
 * component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AngleRotateTip extends MouseAdapter {
    
    private Main owner;

    AngleRotateTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input angle, If you want to rotate your page.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Logs the current label text first, then blanks the label for the next hint.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
