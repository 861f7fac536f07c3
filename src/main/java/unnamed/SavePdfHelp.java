/*
 * Hover hint for saving as PDF: shows its shortcut text in the Main status label, and logs and
 * clears it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SavePdfHelp extends MouseAdapter{
	
	private Main mainClass=null;
	
	SavePdfHelp(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Save PDF (Alt+S)");
	}
	
	@Override
	public final void  mouseExited(MouseEvent exited){
		// Must precede the clear, or the log gets an empty line.
		Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");			
		mainClass.counterLabel.setText("");
	}

}
