/*
 * Hover hint for the page margins control: entering writes its label into the owner's
 * counterLabel, and leaving clears it.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PageMarginsHintListener extends MouseAdapter {
    private Main owner;
    PageMarginsHintListener(Main m) {
        owner = m;
    }
    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Page Margins");
    }
    @Override
    public final void mouseExited(MouseEvent e) {
        // The shown text is copied to logBuffer first, so every hover leaves one line.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
