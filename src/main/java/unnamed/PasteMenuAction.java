/*
 * Action listener that calls the owner's pasteSelection on each action, without reading the event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PasteMenuAction implements ActionListener {
    
    private Main owner;

    PasteMenuAction(Main m) {
        owner = m;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        owner.pasteSelection();
    }
}
