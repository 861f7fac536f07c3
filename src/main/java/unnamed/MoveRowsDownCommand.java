/*
 * Forwards each action event to mainClass.moveSelectedRowsDown(), so all of the row reordering
 * behaviour lives in Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MoveRowsDownCommand implements ActionListener{
	
	private Main mainClass=null;
	
	MoveRowsDownCommand(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
		mainClass.moveSelectedRowsDown();
	}
}
