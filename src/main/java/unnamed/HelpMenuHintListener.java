package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the help menu icon, with its shortcut.
 */
final class HelpMenuHintListener extends MouseAdapter
{
  
	private Main mainWindow;
	
	  HelpMenuHintListener(Main window)
	  {
	    this.mainWindow = window;
	  }
  
/**
 * Shows hint for help menu in status bar when the mouse is hovered over the icon.
 * 
 * @param mouseEvent e
 */

public final void mouseEntered(MouseEvent e)
{
  
  mainWindow.counterLabel.setText("Help menu (Alt+H)"); 
  
}

/**
 * Reset the hint text after the suer hover over the icon and removes the mouse cursor.
 * 
 * @param mouseEvent e
 */

public final void mouseExited(MouseEvent e)
{
  // The label text is appended to the log before it is cleared.
  Main.logBuffer.append(mainWindow.counterLabel.getText()+ "\n"); 
  
  mainWindow.counterLabel.setText("");
  
}
}
