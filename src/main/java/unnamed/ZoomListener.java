package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same behaviour as GoToPageListener: the main window rebuilds the page preview.
 */
final class ZoomListener implements ActionListener
{
	
	private Main mainWindow;
	
	  ZoomListener(Main window)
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
