/*
 * Makes the same mainClass.exportSettingsFile() call as ExportSettingsCommand, so both routes
 * export settings identically.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExportSettingsCommandB implements ActionListener{
	
	private Main mainClass=null;
	
	ExportSettingsCommandB(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
		mainClass.exportSettingsFile();
	}

}
