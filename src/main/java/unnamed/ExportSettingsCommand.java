/*
 * Forwards each action event to mainClass.exportSettingsFile(), so all of the export behaviour
 * lives in Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExportSettingsCommand implements ActionListener{
	
	private Main mainClass=null;
	
	ExportSettingsCommand(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
		mainClass.exportSettingsFile();
	}

}
