package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the settings panel toggle; this text has no shortcut.
 */
final class SettingsPanelHintListener extends MouseAdapter
{
	private Main mainWindow;
	
	  SettingsPanelHintListener(Main window)
	  {
	    this.mainWindow = window;
	  }
	
/**
 * Shows hint for showing/hiding settings panel in status bar when the mouse is hovered over the icon.
 * 
 * @param mouseEvent e
 */

public final void mouseEntered(MouseEvent e)
{
  
  mainWindow.counterLabel.setText("Show/Hide Settings Panel"); 
  
}

/**
 * Reset the hint text after the suer hover over the icon and removes the mouse cursor.
 * 
 * @param mouseEvent e
 */

public final void mouseExited(MouseEvent e)
{
// The text is logged first; clearing the label before this line would log an empty line.
Main.logBuffer.append(mainWindow.counterLabel.getText() + "\n"); 
  
  mainWindow.counterLabel.setText("");
  
}
}
