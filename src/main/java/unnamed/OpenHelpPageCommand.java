/*
 * Forwards each action event to the static Main.openHelpPage() call, which needs no Main instance
 * to run.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenHelpPageCommand implements ActionListener{
	
	private Main mainClass=null;
	
	OpenHelpPageCommand(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e){
		Main.openHelpPage();
	}

}
