package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the factory reset icon; the label is cleared on exit without logging.
 */
final class FactoryResetHintListener extends MouseAdapter
{
private SetMan settingsWindow;
	
	  FactoryResetHintListener(SetMan window)
	  {
	    this.settingsWindow = window;
	  }
  
/**
 * Shows hint for factory reset of settings in status bar when the mouse is hovered over the icon.
 * 
 * @param mouseEvent e
 */

public final void mouseEntered(MouseEvent e)
{
  
  settingsWindow.statusLabel.setText("Factory Reset"); 
  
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
