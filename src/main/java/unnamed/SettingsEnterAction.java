package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class SettingsEnterAction extends AbstractAction
{
  
private SetMan settingsWindow;
  
SettingsEnterAction(SetMan window)
{
	this.settingsWindow = window;
  }

/**
 * Sets isBusy to false and disposes the Settings Manager Window.
 * 
 * @param ActionEvent e
 */

public final void actionPerformed(ActionEvent e)
{
  
  // Clears the shared busy flag, then disposes the settings window.
  Main.isBusy = false;
  
  settingsWindow.dispose();
  
}
}
