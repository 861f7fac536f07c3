package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the import icon, with the shortcut shown in the text.
 */
final class ImportHintMouseListener extends MouseAdapter
{
  
private Main mainWindow;
	
	  ImportHintMouseListener(Main window)
	  {
	    this.mainWindow = window;
	  }
  
/**
 * Shows hint for importing data from a file in status bar when the mouse is hovered over the icon.
 * 
 * @param mouseEvent e
 */

public final void mouseEntered(MouseEvent e)
{
  
  mainWindow.counterLabel.setText("Import from file (Alt+F)"); 
  
}

/**
 * Reset the hint text after the suer hover over the icon and removes the mouse cursor.
 * 
 * @param mouseEvent e
 */

public final void mouseExited(MouseEvent e)
{
  // The current label text goes to the shared log buffer before it is cleared, so this order must
  // stay.
  Main.logBuffer.append(mainWindow.counterLabel.getText()+"\n"); 
  
  mainWindow.counterLabel.setText("");
  
}
}
