/*
 * Shows the clear-list shortcut hint in the Main status label while hovered, and logs and clears
 * it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClearListHelp extends MouseAdapter{
	
	private Main mainClass=null;
	
	ClearListHelp(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Clear List (Alt+R)");
	}
	
	@Override
	public final void  mouseExited(MouseEvent exited){
		// Logged before clearing, so the buffer keeps the hint text.
		Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");			  
		mainClass.counterLabel.setText("");
	}

}
