package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the duplicate icon; exiting clears the label without logging it.
 */
final class DuplicateHintListener extends MouseAdapter
{
private SetMan settingsWindow;
	
	  DuplicateHintListener(SetMan window)
	  {
	    this.settingsWindow = window;
	  }
	  
 /**
  * Shows hint for duplicating a setting in settings manager table in status bar when the mouse is hovered over the icon.
  * 
  * @param mouseEvent e
  */

 public final void mouseEntered(MouseEvent e)
 {
    
    settingsWindow.statusLabel.setText("Duplicate"); 
    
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
