package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;

final class DatabaseWindowCloseListener extends WindowAdapter {
	
	private Database database;
    
	DatabaseWindowCloseListener ( final Database dtbs ) {
		this.database = dtbs;
	}
    
    @Override
    public final void windowClosing(final WindowEvent e) {
		// An open connection is closed, then the status is updated and logged; the window is
		// disposed either way.
		if ( this.database.connection != null ) {
			try {
				this.database.connection.close();
			} catch (final SQLException ex) {
				ActionLog.entries.add(new StringBuilder("Disconnect Error: ").append(ex.getMessage()).toString());
			}
			this.database.connection = null;
			this.database.statusLabel.setText("Disconnected");
			ActionLog.entries.add("Disconnected");
		}
		this.database.dispose();
    }

}
