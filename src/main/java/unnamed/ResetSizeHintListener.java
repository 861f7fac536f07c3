package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the reset-to-actual-size icon, with its shortcut.
 */
final class ResetSizeHintListener extends MouseAdapter
{
  
  private Main mainWindow;
	
	ResetSizeHintListener(Main window)
	  {
	    this.mainWindow = window;
	  }
  
/**
 * Shows hint for actual size (100%) in page preview image in status bar when the mouse is hovered over the icon.
 * 
 * @param mouseEvent e
 */

public final void mouseEntered(MouseEvent e)
{
  
  mainWindow.counterLabel.setText("Reset to Actual size (Alt+End)"); 
  
}

/**
 * Reset the hint text after the suer hover over the icon and removes the mouse cursor.
 * 
 * @param mouseEvent e
 */

public final void mouseExited(MouseEvent e)
{
  // The label text is logged first; clearing it before this line would log an empty line.
  Main.logBuffer.append(mainWindow.counterLabel.getText()+ "\n"); 
  
  mainWindow.counterLabel.setText("");
  
}

}
