package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class SettingsWindowCloseListener extends WindowAdapter 
{
  
  private SetMan settingsWindow;

	  SettingsWindowCloseListener(SetMan window)
	  {
	    this.settingsWindow = window;
	  }
  /**
   * Sets isBusy to false and disposes the Settings Manager Window when it is closed.
   * 
   * @param windowEvent
   */

	    public final void windowClosing(WindowEvent e)
	    {
  	  // Main.isBusy is cleared before disposal, the same steps as SettingsCloseAction and
  	  // SettingsEnterAction.
  	  Main.isBusy = false;
  	  
            settingsWindow.dispose();
  	  
  	   
  }
	    
}
