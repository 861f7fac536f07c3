/*
 * Jumps to the last page: the count shown in countLabel becomes the spinner value, and then the
 * preview is redrawn.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LastPageAction
implements
	ActionListener
{
	private Main main;
	
	LastPageAction(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		
		// countLabel must hold an integer, else Integer.valueOf throws NumberFormatException.
		int newPage = Integer.valueOf(Main.countLabel.getText());
		
		// There is no positive-count check here, so a count of 0 is also handed to the spinner.
		main.pageSpinner.setValue(newPage);
		main.showPagePreview();
		
	}
	
}
