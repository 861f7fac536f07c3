/*
 * Action listener that opens UpdateChecker's update dialog; the update tray icon uses it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class UpdateDialogOpener implements ActionListener {
	
	public final void actionPerformed(ActionEvent ae) {
		UpdateChecker.showUpdateDialog();
	}
}
