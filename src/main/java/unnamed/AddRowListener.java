/*
 * Appends a blank row numbered one past the current row count, then scrolls the table so the new
 * last row is visible.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddRowListener
implements
	ActionListener
{
	
	AddRowListener(
		Main main)
	{}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		
		// Numbers are one-based, so with 3 rows the new row is numbered 4.
		final int newRow = Main.barcodeTable.getRowCount() + 1;
		Main.tableModel.addRow(new Object[] { newRow, "", "", "" });
		Main.barcodeTable.scrollRectToVisible
		(
			Main.barcodeTable.getCellRect
			(
				Main.barcodeTable.getRowCount() - 1,
				0,
				true
			)
		);
		
	}
	
}
