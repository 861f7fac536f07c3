/*
 * Forwards each action event to mainClass.fillGrid(), so all of the grid filling behaviour lives
 * in Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FillGridCommand implements ActionListener{
	
	 private Main mainClass=null;
	 
	 FillGridCommand(Main mainClass){
			this.mainClass=mainClass;
		}
	 
	@Override
	public final void actionPerformed(ActionEvent ev){
		mainClass.fillGrid();
	}

}
