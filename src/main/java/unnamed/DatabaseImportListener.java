/*
 * Runs one of the Database window's three import methods when an action fires, choosing it by the
 * text of the item selected in a combo box.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class DatabaseImportListener implements ActionListener
{
  private Database database;
  private final JComboBox dbTypeBox;
  
  DatabaseImportListener(Database db, JComboBox typeBox)
	{
	  this.database = db;
	  this.dbTypeBox = typeBox;
	}
  
/**
 * runs the import for the database type selected by the user
 */

public final void actionPerformed(ActionEvent e)
{
  
  // Matching is by exact string, so a selection other than these three labels runs nothing, and a
  // null selection throws here.
  if ( dbTypeBox.getSelectedItem().equals("MySQL"))
  {
	database.importMySql();
  }
  
  else if ( dbTypeBox.getSelectedItem().equals("Ms Access"))
  {
	database.importMsAccess();
  }

  else if ( dbTypeBox.getSelectedItem().equals("Oracle (BETA)"))
  {
	database.importOracle();
  }

}
}
