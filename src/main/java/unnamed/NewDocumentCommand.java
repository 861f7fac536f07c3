/*
 * Forwards each action event to mainClass.newDocument(), so all of the reset behaviour lives in
 * Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewDocumentCommand implements ActionListener{
	
	private Main mainClass=null;
	
	NewDocumentCommand(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
		mainClass.newDocument();
	}

}
