/*
 * Hover hint for inserting text: shows its shortcut text in mainClass.counterLabel, and logs and
 * clears it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertTextHelp extends MouseAdapter{
	
	private Main mainClass=null;
	
	InsertTextHelp(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Insert Text (Alt+X)");
	}
	
	@Override
	public final void  mouseExited(MouseEvent exited){
		// Must precede the clear, or the log gets a blank line.
		Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");	
		mainClass.counterLabel.setText("");
	}

}
