/*
 * Forwards each action event to mainClass.importFile(), so all of the import behaviour lives in
 * Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportFileCommand implements ActionListener{
	
	private Main mainClass=null;
	
	ImportFileCommand(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
		mainClass.importFile();
	}

}
