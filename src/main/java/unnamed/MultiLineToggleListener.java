/*
 * Switches table columns 1 to 3 between multi-line and single-line cells to match a checkbox, and
 * resizes the rows to suit.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * Column 0 keeps its renderer and editor, since only columns 1 to 3 are changed.
 */
final class MultiLineToggleListener
implements
	ActionListener
{
	private Main main;
	private final JCheckBox multiLineBox;
	
	MultiLineToggleListener(
		Main main,
		final JCheckBox multiLineBox)
	{
		this.main = main;
		this.multiLineBox = multiLineBox;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		
		// Checked installs TableTextAreaEditor with a row height of 60; unchecked installs
		// TableTextFieldEditor with a row height of 30.
		if(multiLineBox.isSelected())
		{
			
			// The renderer and the editor of each column get separate new instances, so no two
			// cells share one object.
			Main.barcodeTable.getColumnModel().
				getColumn(1).setCellRenderer(new TableTextAreaEditor(main));
			Main.barcodeTable.getColumnModel().
				getColumn(1).setCellEditor(new TableTextAreaEditor(main));
			Main.barcodeTable.getColumnModel().
				getColumn(2).setCellRenderer(new TableTextAreaEditor(main));
			Main.barcodeTable.getColumnModel().
				getColumn(2).setCellEditor(new TableTextAreaEditor(main));
			Main.barcodeTable.getColumnModel().
				getColumn(3).setCellRenderer(new TableTextAreaEditor(main));
			Main.barcodeTable.getColumnModel().
				getColumn(3).setCellEditor(new TableTextAreaEditor(main));
			Main.barcodeTable.setRowHeight(60);
			
		}
		else
		{
			
			// These calls mirror the multi-line branch, so the same three columns are switched
			// back.
			Main.barcodeTable.getColumnModel().
				getColumn(1).setCellRenderer(new TableTextFieldEditor(main));
			Main.barcodeTable.getColumnModel().
				getColumn(1).setCellEditor(new TableTextFieldEditor(main));
			Main.barcodeTable.getColumnModel().
				getColumn(2).setCellRenderer(new TableTextFieldEditor(main));
			Main.barcodeTable.getColumnModel().
				getColumn(2).setCellEditor(new TableTextFieldEditor(main));
			Main.barcodeTable.getColumnModel().
				getColumn(3).setCellRenderer(new TableTextFieldEditor(main));
			Main.barcodeTable.getColumnModel().
				getColumn(3).setCellEditor(new TableTextFieldEditor(main));
			Main.barcodeTable.setRowHeight(30);
			
		}
		
	}
	
}
