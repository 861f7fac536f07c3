/*
 * Opens the update dialog through UpdateChecker's static method on each action; the Main passed to
 * the constructor is not kept.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CheckUpdateListener implements ActionListener
{
	CheckUpdateListener(Main mainWindow)
	{
	
	}
	/**
	 * Spawns Update dialog
	 * 
	 * @param ActionEvent e
	 */
	public final void actionPerformed(ActionEvent e)
	{
			UpdateChecker.showUpdateDialog();
	 }
}
