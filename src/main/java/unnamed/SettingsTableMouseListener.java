package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

final class SettingsTableMouseListener extends MouseAdapter 
{
	private SetMan settingsWindow;

	SettingsTableMouseListener(SetMan window)
	{
		this.settingsWindow = window;
	}

	/**
	 * Selects the setting in combo box whenever selection is changed in table.
	 * 
	 * @param MouseEvent e
	 */

	public final void mouseReleased(MouseEvent e)
	{
		// No selection and row 0 both give index 0; table row numbers double as combo box indices.
		int index = 0;

		if( settingsWindow.settingsTable.getSelectedRow() > 0 )
		{
			index = settingsWindow.settingsTable.getSelectedRow();
		}

		if( Main.profileCombo.getSelectedIndex() != index )
		{
			Main.profileCombo.setSelectedIndex(index);
		}
	}

	/**
	 * Closes the settings manager frame on double click of a setting
	 * in the setting manager table.
	 * 
	 * @param MouseEvent e
	 */

	public final void mousePressed(MouseEvent e) 
	{
		// The cast requires this listener to be registered only on a JTable.
		JTable tabpp = (JTable) e.getSource();

		// A double click on a selected row closes the window and keeps that selection; isBusy is
		// cleared as in the other close paths.
		if (e.getClickCount() == 2 && tabpp.getSelectedRow() != -1)
		{
			Main.isBusy = false;

			settingsWindow.dispose();
		}
	}
}
