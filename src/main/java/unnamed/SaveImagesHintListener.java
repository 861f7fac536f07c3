/*
 * Shows the save-images hint with its Alt+M shortcut in counterLabel on entry and clears it on
 * exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SaveImagesHintListener extends MouseAdapter {

	private Main m;
	
	SaveImagesHintListener(Main m){
		this.m = m;
	}
	
	@Override
	public final void mouseEntered(MouseEvent me){
		m.counterLabel.setText("Save Images (Alt+M)");
	}
	
	@Override
	public final void mouseExited(MouseEvent me){
		// The text is logged before clearing, one line per exit.
		Main.logBuffer.append(m.counterLabel.getText() + "\n");
		m.counterLabel.setText("");
	}
	
}
