/*
 * Forwards each action event to mainClass.saveAsPdf(), so all of the PDF saving behaviour lives in
 * Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SavePdfCommand implements ActionListener{

	private Main mainClass=null;
	
	SavePdfCommand(Main mainClass){
		this.mainClass=mainClass;
	}

@Override
public final void actionPerformed(ActionEvent ev){
	mainClass.saveAsPdf();
}
	
}
