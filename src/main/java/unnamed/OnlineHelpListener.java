/*
 * Opens the help pages through Main's static openHelpPage on each action; the stored window is not
 * used.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OnlineHelpListener implements ActionListener
{

	private Main mainWindow;
	
	  OnlineHelpListener(Main window)
	  {
	    this.mainWindow = window;
	  }
	/**
	 * opens help pages
	 * 
	 * @param ActionEvent e
	 */
	public final void actionPerformed(ActionEvent e)
	{
	  		Main.openHelpPage();
	 }
}
