/*
 * Forwards each action event to mainClass.saveAsImages(), so all of the image export behaviour
 * lives in Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveImagesCommand implements ActionListener{

	private Main mainClass=null;
	
	SaveImagesCommand(Main mainClass){
		this.mainClass=mainClass;
	}

@Override
public final void actionPerformed(ActionEvent ev){
	mainClass.saveAsImages();
}	
	
}
