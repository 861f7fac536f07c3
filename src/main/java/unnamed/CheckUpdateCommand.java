/*
 * Action listener that opens the update dialog through the static UpdateChecker.showUpdateDialog()
 * call.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CheckUpdateCommand implements ActionListener{
	
	CheckUpdateCommand(Main mckey){
		
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
   UpdateChecker.showUpdateDialog();	
	}

}
