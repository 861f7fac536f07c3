package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Asks the main window to rebuild the page preview; ZoomListener does the same.
 */
final class GoToPageListener implements ActionListener
{
  
	private Main mainWindow;
	
	  GoToPageListener(Main window)
	  {
	    this.mainWindow = window;
	  }

/**
 * Shows the page preview again.
 * 
 * @param ActionEvent e
 * 
 */
public final void actionPerformed(ActionEvent e)
{
  
  mainWindow.showPagePreview();
    
}
}
