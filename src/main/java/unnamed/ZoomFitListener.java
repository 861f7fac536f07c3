/*
 * Passes each action to main.fitZoomToWindow; ZoomFitHint supplies the matching hover text.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ZoomFitListener
implements
	ActionListener
{
	private Main main;
	
	ZoomFitListener(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		
		main.fitZoomToWindow();
		
	}
	
}
