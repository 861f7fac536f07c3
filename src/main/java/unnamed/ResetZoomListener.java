/*
 * Sets the zoom spinner to 100, then rebuilds the page preview, so the redraw runs after the
 * spinner change.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetZoomListener implements ActionListener
{
	private Main main;
	
	ResetZoomListener(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		
		main.zoomSpinner.setValue(100);
		main.showPagePreview();
		
	}
	
}
