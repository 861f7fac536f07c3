/*
 * Hover hint for the quit control: entering shows its label and shortcut in the owner's
 * counterLabel, and leaving clears it.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class QuitHintListener extends MouseAdapter {
    private Main owner;
    QuitHintListener(Main m) {
        owner = m;
    }
    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Quit (Alt+F4)");
    }
    @Override
    public final void mouseExited(MouseEvent e) {
        // The shown text is logged to logBuffer before the label is emptied.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
