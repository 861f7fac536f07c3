/*
 * Shows the same next-page hint as NextPageHelp in the Main status label on hover, and logs and
 * clears it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

//B - button
final class NextPageHelpB extends MouseAdapter{
	
	private Main mainClass=null;
	
	NextPageHelpB(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Next page preview (Alt+Right)");
	}

@Override
public final void  mouseExited(MouseEvent exited){
	// The append reads the label, so it must run before clearing.
	Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");			  
	mainClass.counterLabel.setText("");
	}

}
