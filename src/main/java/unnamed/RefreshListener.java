package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Like ResetSettingsListener without loadSettings; generates with auto-refresh briefly forced on,
 * then restored.
 */
final class RefreshListener
implements
	ActionListener
{
	private Main main;
	
	RefreshListener(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		
		if(main.autoRefreshCheckBox.isSelected())
			main.startPdfGeneration();
		else
		{
			
			main.autoRefreshCheckBox.setSelected(true);
			main.startPdfGeneration();
			main.autoRefreshCheckBox.setSelected(false);
			
		}
		
	}
}
