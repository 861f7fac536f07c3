/*
 * Shows or hides the main window's content panel to match the selected state of a check-box menu
 * item whenever that item fires an action.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

final class DataPanelToggleListener implements ActionListener
{
	private Main mainWindow;
	private final JCheckBoxMenuItem menuItem;
	
	DataPanelToggleListener(Main window, JCheckBoxMenuItem item)
	{
		this.mainWindow = window;
		this.menuItem = item;
	}
	/**
	 * shows/hide Data Panel & Menu Item
	 * 
	 * @param ActionEvent e
	 */
	public final void actionPerformed(ActionEvent e)
	{
			if (menuItem.isSelected())
			{
				mainWindow.contentPanel.setVisible(true);
				// Each time the panel is shown, the left split pane's divider moves to 20% of the
				// pane's size; hiding leaves the divider where it was.
				mainWindow.leftSplitPane.setDividerLocation(0.20);
			}
			
			else
			{
				mainWindow.contentPanel.setVisible(false);
			}  
	 }
}
