/*
 * When the auto-refresh box is clicked, starts PDF generation only if the click left it selected;
 * unchecking it does nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AutoRefreshListener
implements
	ActionListener
{
	private Main main;
	
	AutoRefreshListener(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		
		if(main.autoRefreshCheckBox.isSelected())
			main.startPdfGeneration();
		
	}
}
