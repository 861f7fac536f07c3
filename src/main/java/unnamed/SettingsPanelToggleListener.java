/*
 * Shows or hides the main window's settings panel to follow the selected state of a check-box menu
 * item on each action.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

final class SettingsPanelToggleListener implements ActionListener
{
	private Main mainWindow;
	private final JCheckBoxMenuItem menuItem;
	
	SettingsPanelToggleListener(Main window, JCheckBoxMenuItem item)
	{
		this.mainWindow = window;
		this.menuItem = item;
	}
	/**
	 * shows/hide Settings Panel & Menu Item
	 * 
	 * @param ActionEvent e
	 */
	public final void actionPerformed(ActionEvent e)
	{
			if (menuItem.isSelected())
			{
				mainWindow.settingsPanel.setVisible(true);
				// Each time the panel is shown, the right split pane's divider moves to 75% of the
				// pane's size; hiding leaves the divider unchanged.
				mainWindow.rightSplitPane.setDividerLocation(0.75);
			}
			
			else
			{
				mainWindow.settingsPanel.setVisible(false);
			}  
	 }
}
