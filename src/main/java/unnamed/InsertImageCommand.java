/*
 * Forwards each action event to mainClass.insertImage(), so all of the image insertion behaviour
 * lives in Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InsertImageCommand implements ActionListener{
	
	 private Main mainClass=null;
	 
	 InsertImageCommand(Main mainClass){
			this.mainClass=mainClass;
		}
	 
	@Override
	public final void actionPerformed(ActionEvent ev){
		mainClass.insertImage();
	}
}
