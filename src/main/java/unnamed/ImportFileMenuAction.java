package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action handler that passes the import request straight to the main window.
 */
final class ImportFileMenuAction implements ActionListener
{
	private Main mainWindow;
	
	  ImportFileMenuAction(Main window)
	  {
	    this.mainWindow = window;
	  }

/**
 * Imports data from a file.
 * 
 * @param ActionEvent e
 * 
 */
public final void actionPerformed(ActionEvent e)
{
  
  mainWindow.importFile();
    
}
}
