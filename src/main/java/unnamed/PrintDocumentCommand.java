/*
 * Forwards each action event to mainClass.printDocument(), so all of the printing behaviour lives
 * in Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrintDocumentCommand implements ActionListener{
	
	private Main mainClass=null;
	
	PrintDocumentCommand(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
		mainClass.printDocument();
	}

}
