/*
 * Opens a new SetMan window only while Main.isBusy is false, then sets that flag, which this
 * listener never clears.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsManagerListener
implements
	ActionListener
{
	
	SettingsManagerListener(
		Main main)
	{}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		
		if(!Main.isBusy)
		{
			
			SetMan setMan = new SetMan();
			setMan.setVisible(true);
			Main.isBusy = true;
			
		}
		
	}
	
}
