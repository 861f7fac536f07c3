/*
 * Opens a database window, since each action event builds a new Database and makes it visible.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenDatabaseAction implements ActionListener {
	
	/**
	 * The Main argument is accepted but not stored.
	 */
	OpenDatabaseAction ( final Main main ) {

	}

    @Override
    public final void actionPerformed( final ActionEvent e ) {
        final Database dbPanel = new Database();
        
        dbPanel.setVisible(true);
    }
    
}
