/*
 * Shows a hint about preset or custom page sizes in the main window's counterLabel while the
 * pointer stays over the component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PageSizeHintListener extends MouseAdapter {

	private Main m;
	
	PageSizeHintListener(Main m){
		this.m = m;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		m.counterLabel.setText("Choose from default page size variants or edit with your own custom paper size.");
	}
	
	
	@Override
	public final void mouseExited(MouseEvent e){
		// The label text is appended to Main.logBuffer first, then cleared.
		Main.logBuffer.append(m.counterLabel.getText() + "\n");
		m.counterLabel.setText("");
	}
}
