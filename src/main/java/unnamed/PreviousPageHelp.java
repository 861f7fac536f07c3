/*
 * Shows the previous-page shortcut hint in the Main status label on hover, and logs and clears it
 * on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PreviousPageHelp extends MouseAdapter{
	
	private Main mainClass=null;
	
	PreviousPageHelp(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Previos page preview (Alt+Left)");
	}

@Override
public final void  mouseExited(MouseEvent exited){
	// Clearing first would log a blank line instead of the hint.
	Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");		
	mainClass.counterLabel.setText("");
	}

}
