package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the update check icon, with its shortcut.
 */
final class UpdateHintListener extends MouseAdapter
{
  
	private Main mainWindow;
	
	  UpdateHintListener(Main window)
	  {
	    this.mainWindow = window;
	  }
  
/**
 * Shows hint for checking for updates in status bar when the mouse is hovered over the icon.
 * 
 * @param mouseEvent e
 */

public final void mouseEntered(MouseEvent e)
{
  
  mainWindow.counterLabel.setText("Check Update (Alt+F12)"); 
  
}

/**
 * Reset the hint text after the suer hover over the icon and removes the mouse cursor.
 * 
 * @param mouseEvent e
 */

public final void mouseExited(MouseEvent e)
{
  // The hint is logged first, then the label is reset to empty.
  Main.logBuffer.append(mainWindow.counterLabel.getText()+ "\n"); 
  
  mainWindow.counterLabel.setText("");
  
}
}
