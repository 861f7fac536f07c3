/*
 * Shows a sheet-preview hint in the given Main window's counterLabel on entry and clears it on
 * exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SheetPreviewHintListener extends MouseAdapter {
	private Main m;

	SheetPreviewHintListener(Main window){
		m = window;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		m.counterLabel.setText("Lable sheet preview");
	}
	
	@Override
	public final void mouseExited(MouseEvent e){
		// Before clearing, the label's text is appended to the shared log buffer.
		Main.logBuffer.append(m.counterLabel.getText() + "\n");
		m.counterLabel.setText("");
	}
	
}
