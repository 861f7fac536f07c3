/*
 * Makes the same mainClass.importSettingsFile() call as ImportSettingsCommand, so both routes
 * import settings identically.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportSettingsCommandB implements ActionListener{
	
	private Main mainClass=null;
	
	ImportSettingsCommandB(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
		mainClass.importSettingsFile();
	}

}
