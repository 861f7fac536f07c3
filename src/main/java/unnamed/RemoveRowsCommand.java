/*
 * Forwards each action event to mainClass.removeSelectedRows(), so all of the row removal
 * behaviour lives in Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RemoveRowsCommand implements ActionListener{
	
	private Main mainClass=null;
	
	RemoveRowsCommand(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
		mainClass.removeSelectedRows();
	}

}
