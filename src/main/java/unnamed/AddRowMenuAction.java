/*
 * Appends an empty row to the shared table model and scrolls the table so that the new last row is
 * in view.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddRowMenuAction implements ActionListener {

	AddRowMenuAction(Main main) {
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		// With 4 rows showing, the new row gets 5 in its first column.
		int rowCount = Main.barcodeTable.getRowCount();
		rowCount = rowCount + 1;
		Main.tableModel.addRow(new Object[] { rowCount, "", "", "" });
		Main.barcodeTable
				.scrollRectToVisible(Main.barcodeTable.getCellRect(Main.barcodeTable.getRowCount() - 1, 0, true));
	}
}
