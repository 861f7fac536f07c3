/*
 * Forwards each action event to mainClass.importSettingsFile(), so all of the settings import
 * behaviour lives in Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportSettingsCommand implements ActionListener{
	
	private Main mainClass=null;
	
	ImportSettingsCommand(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
		mainClass.importSettingsFile();
	}

}
