/*
 * Forwards each action event to mainClass.exportTable(), so all of the table export behaviour
 * lives in Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExportTableCommand implements ActionListener{
	
	private Main mainClass=null;
	
	ExportTableCommand(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
		mainClass.exportTable();
	}
}
