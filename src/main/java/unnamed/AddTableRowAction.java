/*
 * Appends a numbered blank row to the shared barcode table, then scrolls it into view.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddTableRowAction implements ActionListener {
	
	AddTableRowAction(Main mainClass){
		
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		// With 4 rows, the new row is numbered 5.
		int rowcount=Main.barcodeTable.getRowCount()+1;
		Main.tableModel.addRow(new Object[]{rowcount,"","",""});
		Main.barcodeTable.scrollRectToVisible(Main.barcodeTable.getCellRect(Main.barcodeTable.getRowCount()-1, 0, true));
	}
}
