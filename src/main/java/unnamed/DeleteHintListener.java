package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the delete icon in the settings window; nothing is logged on exit.
 */
final class DeleteHintListener extends MouseAdapter
{
private SetMan settingsWindow;
	
	  DeleteHintListener(SetMan window)
	  {
	    this.settingsWindow = window;
	  }
  
 /**
  * Shows hint for deleting a setting in settings manager table in status bar when the mouse is hovered over the icon.
  * 
  * @param mouseEvent e
  */

 public final void mouseEntered(MouseEvent e)
 {
    
    settingsWindow.statusLabel.setText("Delete"); 
    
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
