/*
 * Jumps the preview to page 1 and redraws it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstPageAction
implements
	ActionListener
{
	private Main main;
	
	FirstPageAction(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		
		int newPage;
		
		// The page is reset only when Main.countLabel parses to a number above zero; the preview
		// is redrawn in every case.
		if((newPage = Integer.valueOf(Main.countLabel.getText())) > 0)
			main.pageSpinner.setValue(1);
		
		main.showPagePreview();
		
	}
	
}
