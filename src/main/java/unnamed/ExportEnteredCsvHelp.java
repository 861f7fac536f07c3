/*
 * Shows the hint for exporting entered data in the Main status label on hover, and logs and clears
 * it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ExportEnteredCsvHelp extends MouseAdapter{
	
	private Main mainClass=null;
	
	ExportEnteredCsvHelp(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Export enterd data as csv or excel file (Alt+X)");
	}
	
	@Override
	public final void  mouseExited(MouseEvent exited){
		// The append reads the label, so it must run before the label is emptied.
		Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");			
		mainClass.counterLabel.setText("");
	}

}
