/*
 * Opens the given popup menu at the pointer whenever a press or release is reported as the
 * platform's popup trigger.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

final class PopupMenuTriggerListener extends MouseAdapter {

	private final JPopupMenu popupMenu;

	PopupMenuTriggerListener(JPopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}

	/**
	 * Press and release are both checked because platforms differ on which of the two is the popup
	 * trigger.
	 */
	@Override
	public final void mousePressed(MouseEvent me) {
		if (me.isPopupTrigger()) {
			showPopup(me);
		}
	}

	@Override
	public final void mouseReleased(MouseEvent me) {
		if (me.isPopupTrigger()) {
			showPopup(me);
		}
	}

	private void showPopup(MouseEvent e) {
		// The x and y are relative to the component the event came from, which is where the menu
		// is shown.
		popupMenu.show(e.getComponent(), e.getX(), e.getY());
	}
}
