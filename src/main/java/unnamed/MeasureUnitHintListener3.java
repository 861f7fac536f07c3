/*
 * Shows the measure-unit hint in the given Main window's counterLabel on mouse entry and removes
 * it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MeasureUnitHintListener3 extends MouseAdapter {

	private Main m;
	
	MeasureUnitHintListener3(Main m){
		this.m = m;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		m.counterLabel.setText("The appropriate unit of measure.");
	}
	
	
	@Override
	public final void mouseExited(MouseEvent e){
		// Whatever the label holds at exit is appended to the static log buffer with a newline.
		Main.logBuffer.append(m.counterLabel.getText() + "\n");
		m.counterLabel.setText("");
	}
}
