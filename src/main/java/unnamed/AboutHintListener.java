package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status-bar hint for the about icon; this text has no shortcut.
 */
final class AboutHintListener extends MouseAdapter
{
  
	private Main mainWindow;
	
	  AboutHintListener(Main window)
	  {
	    this.mainWindow = window;
	  }
  
/**
 * Shows hint for about information of the software.
 * 
 * @param mouseEvent e
 */

public final void mouseEntered(MouseEvent e)
{
  
  mainWindow.counterLabel.setText("About"); 
  
}

/**
 * Reset the hint text after the suer hover over the icon and removes the mouse cursor.
 * 
 * @param mouseEvent e
 */

public final void mouseExited(MouseEvent e)
{
  // The current hint is appended to the shared log buffer before the label is emptied.
  Main.logBuffer.append(mainWindow.counterLabel.getText()+ "\n"); 
  
  mainWindow.counterLabel.setText("");
  
}
}
