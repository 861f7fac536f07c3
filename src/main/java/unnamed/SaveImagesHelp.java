/*
 * On hover, shows the save-images shortcut hint in mainClass.counterLabel; on exit, logs that text
 * and empties the label.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SaveImagesHelp extends MouseAdapter{
	
	private Main mainClass=null;
	
	SaveImagesHelp(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Save Images (Alt+M)");
	}

	@Override
	public final void  mouseExited(MouseEvent exited){
		// Logged before clearing, so the hint text is kept.
		Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");		
		mainClass.counterLabel.setText("");
	}

}
