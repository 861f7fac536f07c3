/*
 * Opens a fresh Database window on every action; the Main argument is not kept.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DatabaseDialogListener implements ActionListener {

	DatabaseDialogListener(Main main) {
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		Database dw = new Database();
		dw.setVisible(true);
	}
}
