/*
 * Calls the given Main window's applyPaperSize on every action event from the component it listens
 * to.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class UnitComboListener implements ActionListener{

	private Main m;
	
	UnitComboListener(Main m){
		this.m = m;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		m.applyPaperSize();
	}
}
