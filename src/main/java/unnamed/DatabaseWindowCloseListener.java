package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DatabaseWindowCloseListener extends WindowAdapter {
	
	private Database database;
    
	DatabaseWindowCloseListener ( final Database dtbs ) {
		this.database = dtbs;
	}
    
    @Override
    public final void windowClosing(final WindowEvent e) {
		// Status is updated and logged only when a connection exists; the window is disposed
		// either way.
		if ( this.database.connection != null ) {
			this.database.connection = null;
			this.database.statusLabel.setText("Disconnected");
			ActionLog.entries.add("Disconnected");
		}
		this.database.dispose();
    }

}
