/*
 * Shows a barcode-insert shortcut hint in the Main status label on hover, and logs and clears it
 * on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BarCodeInsertAltHelp extends MouseAdapter{
	
	private Main mainClass=null;
	
	BarCodeInsertAltHelp(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Insert BarCode (Alt+?)");
	}
	
	@Override
	public final void  mouseExited(MouseEvent exited){
		// This must come before the clear, or an empty line is logged.
		Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");			  
		mainClass.counterLabel.setText("");
	}

}
