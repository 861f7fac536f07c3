/*
 * Shows the same standard-paper-size hint as StandardSizeHintListener in the given Main window's
 * counterLabel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class StandardSizeHintListener2 extends MouseAdapter{

	private Main m;
	
	StandardSizeHintListener2(Main m){
		this.m = m;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e) {
		m.counterLabel.setText("Choose from international Standard Paper Sizes");
	}
	
	@Override
	public final void mouseExited(MouseEvent e) {
		// On exit, the label's text is logged as one line and the label is emptied.
		Main.logBuffer.append(m.counterLabel.getText() + "\n");
		m.counterLabel.setText("");
	}
}
