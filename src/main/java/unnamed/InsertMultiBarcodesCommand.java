/*
 * Forwards each action event to mainClass.insertMultiBarcodes(), so all of the behaviour for
 * adding several barcodes lives in Main.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InsertMultiBarcodesCommand implements ActionListener{
	
	 private Main mainClass=null;
		
	 InsertMultiBarcodesCommand(Main mainClass){
			this.mainClass=mainClass;
		}
	 
	@Override
	public final void actionPerformed(ActionEvent ev){
		mainClass.insertMultiBarcodes();
	}
}
