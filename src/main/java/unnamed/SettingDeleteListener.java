/*
 * Deletes the settings table's selected row through the settings manager and then reloads the
 * settings, but only while the table holds more than one row and a row is selected; otherwise a
 * one-button dialog says why nothing happened.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class SettingDeleteListener implements ActionListener 
{
  
private SetMan settingsWindow;
  
SettingDeleteListener(SetMan window) 
{ 
	this.settingsWindow = window; 
  }

/**
 * Deletes the selected setting and reloads the settings; the last setting cannot be deleted.
 * 
 * @param ActionEvent e
 */

public final void actionPerformed(ActionEvent e)
{
  
  
  // With one row, or none, deletion is refused, so the last setting cannot be removed.
  if ( settingsWindow.settingsTable.getRowCount() > 1 )
  {
  
  if ( settingsWindow.settingsTable.getSelectedRow() != -1 )
	  {
	  settingsWindow.deleteSetting();
	     
	  // Reloading after the delete lets the table show the remaining settings.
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
  
  else
  {
	Object[] options = { "OK" };
	JOptionPane.showOptionDialog(null, "Couldn't delete all settings",
		"Couldn't delete all settings",
		JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
		null, options, options[0]);
	return;
  }
  
}
}
