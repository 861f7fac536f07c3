package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes straight to the settings window's factory reset; no confirmation is asked here.
 */
final class FactoryResetListener implements ActionListener 
{
  
private SetMan settingsWindow;
  
FactoryResetListener(SetMan window) 
{ 
	this.settingsWindow = window; 
  }

/**
 * Calls factoryReset() to restore the default settings.
 * 
 * @param ActionEvent e
 */

public final void actionPerformed(ActionEvent e)
{
  
  settingsWindow.factoryReset();
  
}
}
