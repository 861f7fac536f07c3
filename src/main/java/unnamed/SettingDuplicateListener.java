/*
 * Duplicates the selected settings row through the settings manager and reloads the settings, or
 * shows a one-button prompt to select a setting when no row is selected.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class SettingDuplicateListener implements ActionListener 
{
  
private SetMan settingsWindow;
  
SettingDuplicateListener(SetMan window) 
{ 
	this.settingsWindow = window; 
  }

/**
 * Duplicates the selected setting and reloads the settings.
 * 
 * @param ActionEvent e
 */

public final void actionPerformed(ActionEvent e)
{
  
  if ( settingsWindow.settingsTable.getSelectedRow() != -1 )
  {
  
  
  settingsWindow.duplicateSetting();
  
  
  // Reloading after duplicateSetting lets the table show the new copy.
  settingsWindow.reloadSettings();
  
  }
  
  else
  {
	Object[] options = { "OK" };
	JOptionPane.showOptionDialog(null, "Please select setting first",
		"No Setting Selected",
		JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
		null, options, options[0]);
	return;
  }
}
}
