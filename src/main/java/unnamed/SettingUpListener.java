/*
 * Asks the settings manager to move the selected row up; with no selection it shows a dialog
 * asking the user to select a setting first.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

	final class SettingUpListener implements ActionListener 
	{
		
	private SetMan settingsWindow;
	  
	SettingUpListener(SetMan window) 
	{ 
		this.settingsWindow = window; 
	  }
	
	/**
	 * Moves the selected setting up in the table.
	 * 
	 * @param ActionEvent e
	 */

		public final void actionPerformed(ActionEvent e)
		{
			if ( settingsWindow.settingsTable.getSelectedRow() != -1 )
			  {
				settingsWindow.moveSettingUp();
			  }
			  else 
		    {
			Object[] options = { "OK" };
			// The custom options array replaces the buttons that YES_NO_OPTION would give, so the
			// dialog shows only OK.
			JOptionPane.showOptionDialog(null, "Please select setting first",
				"No Setting Selected",
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
				null, options, options[0]);
		    }
		}
	}
