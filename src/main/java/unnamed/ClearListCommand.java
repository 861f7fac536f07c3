/*
 * Forwards each action event to mainClass.newDocument(), the same call NewDocumentCommand makes,
 * so all of the behaviour lives in Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//B - button
final class ClearListCommand implements ActionListener{
	
	private Main mainClass=null;
	
	ClearListCommand(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
		mainClass.newDocument();
	}

}
