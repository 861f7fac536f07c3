package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the preview zoom icon, with its shortcut.
 */
final class ZoomPreviewHintListener extends MouseAdapter
{
  
private Main mainWindow;
	
	  ZoomPreviewHintListener(Main window)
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
  
  mainWindow.counterLabel.setText("Zoom for preview image (Alt+Z)"); 
  
}

/**
 * Reset the hint text after the suer hover over the icon and removes the mouse cursor.
 * 
 * @param mouseEvent e
 */

public final void mouseExited(MouseEvent e)
{
  // The shown hint is appended to the shared log buffer before the label is cleared.
  Main.logBuffer.append(mainWindow.counterLabel.getText()+ "\n"); 
  
  mainWindow.counterLabel.setText("");
  
}
}
