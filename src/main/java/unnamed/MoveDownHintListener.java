package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the move-down icon; exiting clears the label without logging it.
 */
final class MoveDownHintListener extends MouseAdapter
{
	private SetMan settingsWindow;

	MoveDownHintListener(SetMan window)
	{
		this.settingsWindow = window;
	}

	/**
	 * Shows hint for moving setting down in status bar when the mouse is hovered over the icon.
	 * 
	 * @param mouseEvent e
	 */

	public final void mouseEntered(MouseEvent e)
	{
		settingsWindow.statusLabel.setText("Move Down"); 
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
