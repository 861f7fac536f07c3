/*
 * Connects the given Database through the method that matches the combo box's selected label; a
 * label that matches none of the three does nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class DatabaseConnectListener implements ActionListener{
	
	private Database mainClass=null;
	
	private final JComboBox cbox;
	DatabaseConnectListener(Database mainClass,JComboBox  cbox){
		this.mainClass=mainClass;
		this.cbox=cbox;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e){
		// Labels are compared by exact string equality, so they must equal the combo entries
		// character for character.
		if(cbox.getSelectedItem().equals("MySQL")){
			mainClass.connectMySql();
		}
		else if(cbox.getSelectedItem().equals("Ms Access")){
			mainClass.connectMsAccess();	
		}
		else if(cbox.getSelectedItem().equals("Oracle (BETA)")){
         mainClass.connectOracle();
		}
	}

}
