/*
 * Menu action that passes each action event to the owner's moveSelectionUp, without reading the
 * event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MoveUpMenuAction implements ActionListener {
    
    private Main owner;

    MoveUpMenuAction(Main m) {
        owner = m;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        owner.moveSelectionUp();
    }
}
