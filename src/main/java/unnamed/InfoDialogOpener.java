/*
 * Opens an Info window on click only while Main.isLoading is false, then sets the flag, so further
 * clicks open nothing while it stays true.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InfoDialogOpener extends MouseAdapter{
	
	InfoDialogOpener(Main mainKey){
		
	}
	
	@Override
	public final void mouseClicked(MouseEvent e){
		if(!Main.isLoading){
			Info inf=new Info();
			inf.setVisible(true);
			Main.isLoading=true;
		}
	}

}
