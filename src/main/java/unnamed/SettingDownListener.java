/*
 * Asks the settings manager to move the selected table row down, or shows a one-button dialog
 * asking for a selection when none exists.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class SettingDownListener implements ActionListener 
{

	private SetMan settingsWindow;

	SettingDownListener(SetMan window) 
	{ 
		this.settingsWindow = window; 
	}

	/**
	 * Moves the selected setting down in the table.
	 * 
	 * @param ActionEvent e
	 */

	public final void actionPerformed(ActionEvent e)
	{  
		// getSelectedRow returns -1 when nothing is selected; unlike delete and duplicate, no
		// reload follows the move.
		if ( settingsWindow.settingsTable.getSelectedRow() != -1 )
		{
			settingsWindow.moveSettingDown();
		}
		else 
		{
			Object[] options = { "OK" };
			JOptionPane.showOptionDialog(null, "Please select setting first",
				"No Setting Selected",
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
				null, options, options[0]);
		}
  }
}
