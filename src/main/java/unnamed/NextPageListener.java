/*
 * Advances the page spinner by one while the result stays within the total in Main.countLabel,
 * then always redraws the preview.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NextPageListener implements ActionListener {
	private Main mainWindow;
	
	NextPageListener(Main mainWindow) { this.mainWindow = mainWindow; }
	
	public final void actionPerformed(ActionEvent ae) {
		int total;
		total = Integer.valueOf(Main.countLabel.getText());
		
		int nextPage;
		
		// At page 5 of 5 the candidate 6 exceeds the total, so the spinner stays at 5 and only the
		// preview is redrawn.
		if ((nextPage = ((Integer) this.mainWindow.pageSpinner.getValue()).intValue() + 1) <= total)
			this.mainWindow.pageSpinner.setValue(nextPage);
		
		mainWindow.showPagePreview();
	}
}
