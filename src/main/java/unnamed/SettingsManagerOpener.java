/*
 * Opens a SetMan window only when Main.isBusy is false, then sets the flag, so repeated actions
 * open nothing while it stays true.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsManagerOpener implements ActionListener{

	SettingsManagerOpener(Main mainKey){	
		
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
		if(!Main.isBusy){
		SetMan manager=new SetMan();
		manager.setVisible(true);
		Main.isBusy=true;
		}
	}
}
