package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Asks the main window to rebuild the page preview; MainRedrawListener does the same.
 */
final class MainRefreshListener implements ActionListener
{
  
	private Main mainWindow;
	
	  MainRefreshListener(Main window)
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
