/*
 * Creates a new Database window and shows it on every action; the Main passed in is not kept.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DatabaseOpenListener implements ActionListener
{
	  DatabaseOpenListener(Main window)
	  {
	  }

/**
 * Opens the database window
 */

public final void actionPerformed(ActionEvent e)
{
    
  Database dbcntr = new Database();
  dbcntr.setVisible(true);
    
}
}
