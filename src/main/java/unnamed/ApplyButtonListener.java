/*
 * Applies the current settings: it rebuilds the grid, starts PDF generation, saves the settings
 * row and logs "Apply".
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ApplyButtonListener
implements
	ActionListener
{
	private Main main;
	
	ApplyButtonListener(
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
			
			// Generation runs while the box reads selected, and the unchecked state is put back
			// afterwards; setSelected fires no ActionEvent.
			main.autoRefreshCheckBox.setSelected(true);
			main.startPdfGeneration();
			main.autoRefreshCheckBox.setSelected(false);
			
		}
		
		main.saveSettingsRow();
		
		ActionLog.entries.add("Apply");
		
	}
}
