package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the data panel toggle; this text has no shortcut.
 */
final class DataPanelHintListener extends MouseAdapter
{
  
	private Main mainWindow;
	
	  DataPanelHintListener(Main window)
	  {
	    this.mainWindow = window;
	  }
  
/**
 * Shows hint for showing/hiding data panel in status bar when the mouse is hovered over the icon.
 * 
 * @param mouseEvent e
 */

public final void mouseEntered(MouseEvent e)
{
  
  mainWindow.counterLabel.setText("Show/Hide Data Panel"); 
  
}

/**
 * Reset the hint text after the suer hover over the icon and removes the mouse cursor.
 * 
 * @param mouseEvent e
 */

public final void mouseExited(MouseEvent e)
{
  // The hint is appended to the shared log buffer before the label is emptied.
  Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n"); 
  
  mainWindow.counterLabel.setText("");
  
}
}
