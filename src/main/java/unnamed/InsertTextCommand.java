/*
 * Forwards each action event to mainClass.insertText(), so all of the text insertion behaviour
 * lives in Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InsertTextCommand implements ActionListener{
	
	private Main mainClass=null;
	
	InsertTextCommand(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
	 mainClass.insertText();
	}

}
