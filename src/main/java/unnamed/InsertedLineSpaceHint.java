/*
 * Hover prompt for the inserted text's line spacing, placed in the owner's counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertedLineSpaceHint extends MouseAdapter {
    
    private Main owner;

    InsertedLineSpaceHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input of line space for Inserted text.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Appends the label text to Main.logBuffer before clearing, so the log holds the prompt.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
