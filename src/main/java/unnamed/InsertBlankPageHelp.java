/*
 * Shows the blank-page insert hint in mainClass.counterLabel on hover, and logs and clears it on
 * exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertBlankPageHelp extends MouseAdapter{
	
	private Main mainClass=null;
	
	InsertBlankPageHelp(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Insert Blank Page (Alt+A)");
	}
	
	@Override
	public final void  mouseExited(MouseEvent exited){
		// The append reads the label, so it has to come before clearing.
		Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");			  
		mainClass.counterLabel.setText("");
	}

}
