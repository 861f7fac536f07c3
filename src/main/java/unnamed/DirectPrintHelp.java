/*
 * Shows the direct-print shortcut hint in the Main status label on hover, and logs and clears it
 * on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DirectPrintHelp extends MouseAdapter{
	
	private Main mainClass=null;
	
	DirectPrintHelp(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Direct Print (Alt+P)");
	}
	
	@Override
	public final void  mouseExited(MouseEvent exited){
		// Read before clearing, so the hint text itself is logged.
		Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");			
		mainClass.counterLabel.setText("");
	}

}
