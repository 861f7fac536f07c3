/*
 * Shows the same measure-unit hint as MeasureUnitHintListener in the counterLabel of the Main
 * window it is given.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MeasureUnitHintListener2 extends MouseAdapter{
	
	private Main m;
	
	MeasureUnitHintListener2(Main m){
		this.m = m;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		m.counterLabel.setText("The appropriate unit of measure.");
	}
	
	
	@Override
	public final void mouseExited(MouseEvent e){
		// On exit the label's current text goes to Main.logBuffer as one line, and then the label
		// is cleared.
		Main.logBuffer.append(m.counterLabel.getText() + "\n");
		m.counterLabel.setText("");
	}
}
