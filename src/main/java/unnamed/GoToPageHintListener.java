package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the go-to-page icon, with its shortcut.
 */
final class GoToPageHintListener extends MouseAdapter
{
  
  private Main mainWindow;
	
	  GoToPageHintListener(Main window)
	  {
	    this.mainWindow = window;
	  }
  
/**
 * Shows hint for going to a page in status bar when the mouse is hovered over the icon.
 * 
 * @param mouseEvent e
 */

public final void mouseEntered(MouseEvent e)
{
  
  mainWindow.counterLabel.setText("Go to page (Alt+Up)"); 
  
}

/**
 * Reset the hint text after the suer hover over the icon and removes the mouse cursor.
 * 
 * @param mouseEvent e
 */

public final void mouseExited(MouseEvent e)
{
  // The hint is logged to the shared buffer first, then the label is emptied.
  Main.logBuffer.append(mainWindow.counterLabel.getText()+ "\n"); 
  
  mainWindow.counterLabel.setText("");
  
}
}
