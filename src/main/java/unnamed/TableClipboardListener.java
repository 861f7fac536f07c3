/*
 * Gives a JTable spreadsheet-style shortcuts. The constructor binds Ctrl+C, V, D, Up and Down to
 * this listener, each with its own action command, and actionPerformed branches on that string.
 * Copy and paste move tab-separated text through the system clipboard, and duplicate appends
 * copies of the selected rows. The move commands shift rows one place and keep them selected. The
 * table, the clipboard and the last pasted values are static and shared by every instance.
 */
package unnamed;

import java.awt.Event;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

public final class TableClipboardListener implements ActionListener {
	
	/**
	 * Row and cell text most recently handled by a paste.
	 */
	static String pastedRow;
	static String pastedCell;
	
	static Clipboard clipboard;
	static StringSelection clipboardSelection;
	
	/**
	 * Static, so each constructor call replaces the table that every instance acts on.
	 */
	private static JTable table;
	
	public TableClipboardListener(JTable table) {
		
		this.table = table;
		
		KeyStroke copy = KeyStroke.getKeyStroke(KeyEvent.VK_C, Event.CTRL_MASK, false);
		KeyStroke paste = KeyStroke.getKeyStroke(KeyEvent.VK_V, Event.CTRL_MASK, false);
		KeyStroke duplicate = KeyStroke.getKeyStroke(KeyEvent.VK_D, Event.CTRL_MASK, false);
		KeyStroke moveup = KeyStroke.getKeyStroke(KeyEvent.VK_UP,Event.CTRL_MASK, false);
		KeyStroke movedown = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,Event.CTRL_MASK, false);
		
		this.table.registerKeyboardAction(this, "Copy", copy, JComponent.WHEN_FOCUSED);
		this.table.registerKeyboardAction(this, "Paste", paste, JComponent.WHEN_FOCUSED);
		this.table.registerKeyboardAction(this, "Duplicate", duplicate, JComponent.WHEN_FOCUSED);
		this.table.registerKeyboardAction(this, "MoveUp", moveup, JComponent.WHEN_FOCUSED);
		this.table.registerKeyboardAction(this, "MoveDown", movedown, JComponent.WHEN_FOCUSED);
		clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		
	}
	
	public final void actionPerformed(ActionEvent ae) {
		
		if (ae.getActionCommand().compareTo("Copy") == 0 && this.table.getSelectedRow() != -1) {
			
			StringBuffer sbf = new StringBuffer();
			// Check to ensure we have selected only a contiguous block of
			// cells
			int numcols = this.table.getSelectedColumnCount();
			int numrows = this.table.getSelectedRowCount();
			int[] rowsselected = this.table.getSelectedRows();
			int[] colsselected = this.table.getSelectedColumns();
			// A block passes when the first-to-last span matches the count for both rows and
			// columns. Rows {2,3,4} give 4-2 = 3-1 and pass; {2,4} give 2 against 1 and are
			// rejected.
			if (!((numrows - 1 == rowsselected[rowsselected.length - 1] - rowsselected[0])
					&& (numrows == rowsselected.length) && (numcols - 1 == colsselected[colsselected.length - 1]
					- colsselected[0]) && (numcols == colsselected.length))) {
				JOptionPane.showMessageDialog(null, "Invalid Copy Selection", "Invalid Copy Selection",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			for (int i = 0; i < numrows; i++) {
				for (int j = 0; j < numcols; j++) {
					// append(Object) writes a null cell as "null", and every row, the last
					// included, ends with a newline.
					sbf.append(this.table.getValueAt(rowsselected[i], colsselected[j]));
					if (j < numcols - 1)
						sbf.append("\t");
				}
				sbf.append("\n");
			}
			clipboardSelection = new StringSelection(sbf.toString());
			clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			clipboard.setContents(clipboardSelection, clipboardSelection);
		}
		
		if (ae.getActionCommand().compareTo("Paste") == 0 && this.table.getSelectedRow() != -1) {
			
			// Pasting starts at the top-left of the current selection, whatever its size.
			int startRow = (this.table.getSelectedRows())[0];
			int startCol = (this.table.getSelectedColumns())[0];
			try {
				
				// Reads through the clipboard captured in the constructor or the last copy;
				// non-text contents throw and are only printed.
				String trString = (String) (clipboard.getContents(this)
						.getTransferData(DataFlavor.stringFlavor));
				
				// Split keeps a blank line and an empty cell between tabs, so later values keep
				// their rows and columns.
				String[] pastedRows = trString.split("\n");
				
				for (int i = 0; i < pastedRows.length; i++) {
					
					pastedRow = pastedRows[i];
					
					// The -1 limit keeps trailing empty cells, so "a\t\t" yields three values.
					// Rows split on "\n" only, so "\r\n" text leaves "\r" on each row's last cell.
					String[] pastedCells = pastedRow.split("\t", -1);
					
					for (int j = 0; j < pastedCells.length; j++) {
						
						pastedCell = pastedCells[j];
						// Values past the last row or column are dropped, so paste never adds
						// rows; every value is written as a String.
						if (((startRow + i) < this.table.getRowCount())
								&& ((startCol + j) < this.table.getColumnCount()))
							this.table.setValueAt(pastedCell, startRow + i,	startCol + j);
					}
				}
				
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
		if (ae.getActionCommand().compareTo("Duplicate") == 0) {
			
			int numrows = this.table.getSelectedRowCount();
			int[] rowsselected = this.table.getSelectedRows();
			// Assumes a DefaultTableModel with at least four columns.
			DefaultTableModel model = (DefaultTableModel) this.table.getModel();
			
			for (int i = 0; i < numrows; i++) {
				// The row count is read before addRow, so with 5 rows the copy gets 6 in column 0.
				// Columns 1 to 3 are copied from the selected row.
				model.addRow(new Object[]{this.table.getRowCount() + 1, model.getValueAt(rowsselected[i], 1),
						model.getValueAt(rowsselected[i], 2), model.getValueAt(rowsselected[i], 3)});
				table.scrollRectToVisible(this.table.getCellRect(this.table.getRowCount() - 1, 0, true));
			}
		}
		
		if (ae.getActionCommand().compareTo("MoveUp") == 0) {
			DefaultTableModel model = (DefaultTableModel) table.getModel();
	            
            int numrows = this.table.getSelectedRowCount();
            int[] rowsselected = this.table.getSelectedRows();
        
            for (int i = 0; i < numrows; i++) {
            	// Nothing moves when the top row is among those selected; otherwise each selected
            	// row moves up one in turn.
            	if((numrows > 0) & (rowsselected[0] != 0)){
            		model.moveRow(rowsselected[i], rowsselected[i], rowsselected[i]-1);
            		// Reselects from the first row's new index to this row's: {2,3} moves 2 to 1
            		// (selection 1..1), then 3 to 2 (selection 1..2).
            		this.table.setRowSelectionInterval(rowsselected[0]-1, rowsselected[i]-1);
            	}
            }
		}
            
		if (ae.getActionCommand().compareTo("MoveDown") == 0 && this.table.getSelectedRow() != -1) {
			DefaultTableModel model = (DefaultTableModel) table.getModel();
            
            int numrows = this.table.getSelectedRowCount();
            int[] rowsselected = this.table.getSelectedRows();
            // Moves only when the last selected row is not the table's last row.
            if(rowsselected[numrows-1] < this.table.getRowCount()-1){
            	// Moves the whole range from the first to the last selected index, unselected rows
            	// between them included: {2,3} becomes {3,4}.
            	model.moveRow(rowsselected[0],rowsselected[numrows-1],rowsselected[0]+1);
            	this.table.setRowSelectionInterval(rowsselected[numrows-1]+1, rowsselected[0]+1);
            }
		}
		
	}
	
}
