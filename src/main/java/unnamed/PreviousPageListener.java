/*
 * Steps the page spinner back one page unless that would go below 1, then redraws the preview.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PreviousPageListener implements ActionListener {
	private Main mainWindow;
	
	PreviousPageListener(Main mainWindow) { this.mainWindow = mainWindow; }
	
	public final void actionPerformed(ActionEvent ae) {
		int previousPage;
		
		// From page 1 the candidate is 0, which fails the check, so the page stays at 1.
		if ((previousPage = ((Integer) this.mainWindow.pageSpinner.getValue()).intValue() - 1) > 0)
			this.mainWindow.pageSpinner.setValue(previousPage);
		
		this.mainWindow.showPagePreview();
	}
}
