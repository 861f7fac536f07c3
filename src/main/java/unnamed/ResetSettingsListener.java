/*
 * Reloads stored settings through loadSettings, then starts PDF generation, checking auto refresh
 * for the call when it is off.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetSettingsListener
implements
	ActionListener
{
	private Main main;
	
	ResetSettingsListener(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		
		main.loadSettings();
		
		if(main.autoRefreshCheckBox.isSelected())
			main.startPdfGeneration();
		else
		{
			
			// The unchecked state is restored after generation; setSelected fires no ActionEvent.
			main.autoRefreshCheckBox.setSelected(true);
			main.startPdfGeneration();
			main.autoRefreshCheckBox.setSelected(false);
			
		}
		
	}
}
