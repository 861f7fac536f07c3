package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the status toolbar toggle, without a shortcut.
 */
final class StatusBarHintListener extends MouseAdapter
{
  
private Main mainWindow;
	
	  StatusBarHintListener(Main window)
	  {
	    this.mainWindow = window;
	  }
  
/**
 * Shows hint for showing/hiding status toolbar in status bar when the mouse is hovered over the icon.
 * 
 * @param mouseEvent e
 */

public final void mouseEntered(MouseEvent e)
{
  
  mainWindow.counterLabel.setText("Show/Hide Status ToolBar"); 
  
}

/**
 * Reset the hint text after the suer hover over the icon and removes the mouse cursor.
 * 
 * @param mouseEvent e
 */

public final void mouseExited(MouseEvent e)
{
  // The hint is logged to the shared buffer, then the label is cleared.
  Main.logBuffer.append(mainWindow.counterLabel.getText()+ "\n"); 
  
  mainWindow.counterLabel.setText("");
  
}
}
