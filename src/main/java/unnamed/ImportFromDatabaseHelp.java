/*
 * On hover, shows the database import shortcut hint in mainClass.counterLabel; on exit, logs that
 * text and empties the label.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ImportFromDatabaseHelp extends MouseAdapter{
	
	private Main mainClass=null;
	
	ImportFromDatabaseHelp(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Import from Database (Alt+O)");
	}
	
	@Override
	public final void  mouseExited(MouseEvent exited){
		// Clearing first would log a blank line instead of the hint.
		Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");
		mainClass.counterLabel.setText("");
	}

}
