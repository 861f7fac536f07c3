/*
 * Hover prompt asking for a page rotation angle, shown in the owner's shared counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AngleRotateHint extends MouseAdapter {
    
    private Main owner;

    AngleRotateHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input angle, If you want to rotate your page.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Reads the label before clearing it, so the log gets the prompt, not an empty line.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
