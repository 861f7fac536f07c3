/*
 * Puts a measure-unit hint in the main window's counterLabel while the pointer is over the watched
 * component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MeasureUnitHintListener extends MouseAdapter {

	private Main m;
	
	MeasureUnitHintListener(Main m){
		this.m = m;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		m.counterLabel.setText("The appropriate unit of measure.");
	}
	
	
	@Override
	public final void mouseExited(MouseEvent e){
		// The shown text is logged to the shared buffer before the label is emptied.
		Main.logBuffer.append(m.counterLabel.getText() + "\n");
		m.counterLabel.setText("");
	}
}
