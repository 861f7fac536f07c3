package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar "..." hint in the settings window; the text is cleared on exit and not logged.
 */
final class EllipsisHintListener extends MouseAdapter
{
	private SetMan settingsWindow;

	  EllipsisHintListener(SetMan window)
	  {
	    this.settingsWindow = window;
	  }

	  /**
	   * Shows the "..." hint in status bar when the mouse is hovered over the icon.
	   * 
	   * @param mouseEvent e
	   */

	  public final void mouseEntered(MouseEvent e)
	  {
	    	settingsWindow.statusLabel.setText("..."); 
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
