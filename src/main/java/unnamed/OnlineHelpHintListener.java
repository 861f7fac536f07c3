package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the online help icon, with its shortcut.
 */
final class OnlineHelpHintListener extends MouseAdapter
{
  
	private Main mainWindow;
	
	  OnlineHelpHintListener(Main window)
	  {
	    this.mainWindow = window;
	  }
  
/**
 * Shows hint for opening help documents.
 * 
 * @param mouseEvent e
 */

public final void mouseEntered(MouseEvent e)
{
  
  mainWindow.counterLabel.setText("Online Help (Alt+F1)"); 
  
}

/**
 * Reset the hint text after the suer hover over the icon and removes the mouse cursor.
 * 
 * @param mouseEvent e
 */

public final void mouseExited(MouseEvent e)
{
  // The hint is logged, then cleared, as in the other main window hints.
  Main.logBuffer.append(mainWindow.counterLabel.getText()+ "\n"); 
  
  mainWindow.counterLabel.setText("");
  
}
}
