/*
 * Shows a prompt to choose the inserted text's font in the owner's counterLabel while hovered.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertedTextFontHint extends MouseAdapter {
    
    private Main owner;

    InsertedTextFontHint(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Choose Font type of Inserted text.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Appends the label text with a newline, then clears the label.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
