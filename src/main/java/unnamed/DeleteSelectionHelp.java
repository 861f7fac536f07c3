/*
 * Hover hint for deleting a selection: shows its shortcut text in mainClass.counterLabel, and logs
 * and clears it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DeleteSelectionHelp extends MouseAdapter{
	
	private Main mainClass=null;
	
	DeleteSelectionHelp(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Delete Selection (Alt+Delete)");
	}
	
	@Override
	public final void  mouseExited(MouseEvent exited){
		// Must precede the clear, or an empty line is logged.
		Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");		
		mainClass.counterLabel.setText("");
	}

}
