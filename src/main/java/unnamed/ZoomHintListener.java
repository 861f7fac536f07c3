package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the zoom icon; this text carries no shortcut.
 */
final class ZoomHintListener extends MouseAdapter
{
  
private Main mainWindow;
	
	ZoomHintListener(Main window)
	  {
	    this.mainWindow = window;
	  }
  
/**
 * Shows hint for zoom in preview image in status bar when the mouse is hovered over the icon.
 * 
 * @param mouseEvent e
 */

public final void mouseEntered(MouseEvent e)
{
  
  mainWindow.counterLabel.setText("Zoom for preview image"); 
  
}

/**
 * Reset the hint text after the suer hover over the icon and removes the mouse cursor.
 * 
 * @param mouseEvent e
 */

public final void mouseExited(MouseEvent e)
{
  // The label text is logged before clearing, so the log keeps each hint shown.
  Main.logBuffer.append(mainWindow.counterLabel.getText()+ "\n"); 
  
  mainWindow.counterLabel.setText("");
  
}

}
