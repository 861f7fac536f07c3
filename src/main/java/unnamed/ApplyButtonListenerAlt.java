/*
 * Rebuilds the grid, starts PDF generation and logs "Apply", without saving the settings row.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ApplyButtonListenerAlt
implements
	ActionListener
{
	private Main main;
	
	ApplyButtonListenerAlt(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		
		main.rebuildGrid();
		
		if(main.autoRefreshCheckBox.isSelected())
			main.startPdfGeneration();
		else
		{
			
			// The box reads selected during generation and is then unchecked again; setSelected
			// fires no ActionEvent, so AutoRefreshListener is not triggered.
			main.autoRefreshCheckBox.setSelected(true);
			main.startPdfGeneration();
			main.autoRefreshCheckBox.setSelected(false);
			
		}
		
		ActionLog.entries.add("Apply");
		
	}
}
