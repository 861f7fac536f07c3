/*
 * On hover, shows the image insert shortcut hint in the Main status label; on exit, logs that text
 * and empties the label.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertImageHelp extends MouseAdapter{
	
	private Main mainClass=null;
	
	InsertImageHelp(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Insert Image (Alt+G)");
	}
	
	@Override
	public final void  mouseExited(MouseEvent exited){
		// Logged before clearing, so the hint text is kept.
		Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");			  
		mainClass.counterLabel.setText("");
	}

}
