/*
 * Hands each action to the main window's saveAsPdf, so the whole save happens inside Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SavePdfListener implements ActionListener
{
  
	private Main mainWindow;
	
	  SavePdfListener(Main window)
	  {
	    this.mainWindow = window;
	  }

 /**
  * Saves the PDF
  */
	
  public final void actionPerformed(ActionEvent e)
  {
    
    mainWindow.saveAsPdf();
    
  }
}
