/*
 * Shows the partly-used-sheet explanation, the same text as SkipLabelsHintListener, in
 * counterLabel while hovering.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class StartLabelHintListener extends MouseAdapter {

	private Main m;

	StartLabelHintListener(Main m){
		this.m = m;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		m.counterLabel.setText("If you have a labels papers already you have use some labels on it and don't want to WAST the remaining labels, So you want to start print labels on page from specific label.");
	}
	
	
	@Override
	public final void mouseExited(MouseEvent e){
		// The shown text goes to Main.logBuffer before the label is cleared on exit.
		Main.logBuffer.append(m.counterLabel.getText() + "\n");
		m.counterLabel.setText("");
	}
	
}
