/*
 * Hover hint that puts "Single Label Size" in the owner's counter label on entry; on exit the text
 * shown is appended, with a newline, to Main.logBuffer and the label emptied.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SingleLabelHoverListener extends MouseAdapter {
    private Main owner;
    SingleLabelHoverListener(Main m) {
        owner = m;
    }
    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Single Label Size");
    }
    @Override
    public final void mouseExited(MouseEvent e) {
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
