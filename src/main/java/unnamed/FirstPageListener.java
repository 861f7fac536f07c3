/*
 * Jumps the page spinner to page 1 when the total in Main.countLabel is above zero, then redraws
 * the preview either way. Non-numeric count text throws NumberFormatException.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstPageListener implements ActionListener {
	private Main mainWindow;
	
	FirstPageListener(Main mainWindow) { this.mainWindow = mainWindow; }
	
	public final void actionPerformed(ActionEvent ae) {
		int count;
		
		if ((count = Integer.valueOf(Main.countLabel.getText())) > 0)
			mainWindow.pageSpinner.setValue(1);
		this.mainWindow.showPagePreview();
	}
}
