/*
 * Shows the barcode-insert shortcut hint in mainClass.counterLabel on hover, and logs and clears
 * it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BarCodeInsertHelp extends MouseAdapter{
	
	private Main mainClass=null;
	
	BarCodeInsertHelp(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e){
		mainClass.counterLabel.setText("Insert BarCode (Alt+Plus)");
	}
	
	@Override
	public final void  mouseExited(MouseEvent exited){
	    // Logging reads the label, so it has to run before the label is emptied.
	    Main.logBuffer.append(mainClass.counterLabel.getText()+"\n");			  
		mainClass.counterLabel.setText("");
	}

}
