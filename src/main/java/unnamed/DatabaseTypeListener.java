/*
 * Enables or disables the connection inputs of a Database form to match the chosen database type,
 * and relabels the name caption.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;

final class DatabaseTypeListener
implements
	ActionListener
{
	/**
	 * Only the user, password and server fields and the port spinner of this form are toggled
	 * here.
	 */
	private Database database;
	
	private final JComboBox typeBox;
	/**
	 * labelA, labelB and labelC are switched together with the user, password and server fields,
	 * in that order.
	 */
	private final JLabel labelA;
	private final JLabel labelB;
	private final JLabel labelC;
	private final JLabel captionLabel;
	
	DatabaseTypeListener(
		Database database,
		final JComboBox typeBox,
		final JLabel labelA,
		final JLabel labelB,
		final JLabel labelC,
		final JLabel captionLabel)
	{
		
		this.database = database;
		
		this.typeBox = typeBox;
		this.labelA = labelA;
		this.labelB = labelB;
		this.labelC = labelC;
		this.captionLabel = captionLabel;
		
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		
		// The item is compared by equals, so a null selection throws NullPointerException, and any
		// text other than the three listed leaves every control unchanged.
		if(typeBox.getSelectedItem().equals("MySQL"))
		{
			
			database.userField.setEnabled(true);
			labelA.setEnabled(true);
			database.passwordField.setEnabled(true);
			labelB.setEnabled(true);
			database.serverField.setEnabled(true);
			labelC.setEnabled(true);
			database.portSpinner.setEnabled(true);
			captionLabel.setText("DataBase Name: ");
			
		}
		else if(typeBox.getSelectedItem().equals("Ms Access"))
		{
			
			// A file-based database needs only a path, so all four inputs and their labels are
			// disabled.
			database.userField.setEnabled(false);
			labelA.setEnabled(false);
			database.passwordField.setEnabled(false);
			labelB.setEnabled(false);
			database.serverField.setEnabled(false);
			labelC.setEnabled(false);
			database.portSpinner.setEnabled(false);
			captionLabel.setText("DataBase Path: ");
			
		}
		else if(typeBox.getSelectedItem().equals("Oracle (BETA)"))
		{
			
			// This branch matches the MySQL branch except for the caption, which becomes a service
			// name.
			database.userField.setEnabled(true);
			labelA.setEnabled(true);
			database.passwordField.setEnabled(true);
			labelB.setEnabled(true);
			database.serverField.setEnabled(true);
			labelC.setEnabled(true);
			database.portSpinner.setEnabled(true);
			captionLabel.setText("Service Name: ");
			
		}
		
	}
	
}
