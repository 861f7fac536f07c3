package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the move-up icon; unlike the main window hints, nothing is logged on exit.
 */
final class MoveUpHintListener extends MouseAdapter
{
	private SetMan settingsWindow;

	MoveUpHintListener(SetMan window)
	{
		this.settingsWindow = window;
	}

	/**
	 * Shows hint for moving setting up in status bar when the mouse is hovered over the icon.
	 * 
	 * @param mouseEvent e
	 */

	public final void mouseEntered(MouseEvent e)
	{
		settingsWindow.statusLabel.setText("Move Up"); 
	}

	/**
	 * Reset the hint text after the suer hover over the icon and removes the mouse cursor.
	 * 
	 * @param mouseEvent e
	 */

	public final void mouseExited(MouseEvent e)
	{
		settingsWindow.statusLabel.setText("");  
	}
}
