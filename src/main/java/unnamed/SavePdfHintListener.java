package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the save PDF icon, with its shortcut.
 */
final class SavePdfHintListener extends MouseAdapter
{
  
private Main mainWindow;
	
	  SavePdfHintListener(Main window)
	  {
	    this.mainWindow = window;
	  }
  
/**
 * Shows hint for saving pdf as in status bar when the mouse is hovered over the icon.
 * 
 * @param mouseEvent e
 */

public final void mouseEntered(MouseEvent e)
{
  
  
  mainWindow.counterLabel.setText("Save PDF (Alt+S)"); 
  
}

/**
 * Reset the hint text after the suer hover over the icon and removes the mouse cursor.
 * 
 * @param mouseEvent e
 */

public final void mouseExited(MouseEvent e)
{
  // The label text is appended to the shared log before the label is cleared.
  Main.logBuffer.append(mainWindow.counterLabel.getText()+ "\n"); 
  
  mainWindow.counterLabel.setText("");
  
}
}
