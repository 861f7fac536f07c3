/*
 * Shows the navigate-menu shortcut hint in the Main status label on hover, and logs and clears it
 * on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class NavigateMenuHelp extends MouseAdapter{
	
	private Main mainClass=null;
	
	NavigateMenuHelp(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Navigate menu (Alt+V)");
	}

@Override
public final void  mouseExited(MouseEvent exited){
	// Clearing first would log an empty line instead of the hint.
	Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");			  
	mainClass.counterLabel.setText("");
	}

}
