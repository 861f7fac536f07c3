/*
 * Sets the main window's status toolbar visible when the check-box menu item is selected and
 * hidden otherwise, on each action it fires; unlike the panel toggles, no divider is moved.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

final class StatusBarToggleListener implements ActionListener
{
	private Main mainWindow;
	private final JCheckBoxMenuItem menuItem;
	
	StatusBarToggleListener(Main window, JCheckBoxMenuItem item)
	{
		this.mainWindow = window;
		this.menuItem = item;
	}
	/**
	 * shows/hide Status ToolBar & Menu Item
	 * 
	 * @param ActionEvent e
	 */
	public final void actionPerformed(ActionEvent e)
	{
			if (menuItem.isSelected())
			{
				mainWindow.statusToolBar.setVisible(true);
			}
			
			else
			{
				mainWindow.statusToolBar.setVisible(false);
			}  
	 }
}
