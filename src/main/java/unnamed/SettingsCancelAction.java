package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class SettingsCancelAction extends AbstractAction
{
  
private SetMan settingsWindow;
  
SettingsCancelAction(SetMan window)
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
