/*
 * Exercises the barcode table through its menus, buttons and Ctrl key bindings: copy and paste of
 * blocks, duplicate, move, delete, clear, filter and multi-line mode. Each test starts from five
 * rows numbered 1 to 5, with Bn, An and Wn in columns 1 to 3. Results are read from view cells,
 * model cells or a whole column joined by spaces. Actions that return at once are followed by
 * Ui.waitFor on the expected state, and Ui.idle waits for the loading window after the table
 * changes.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TableTest {
	Main main;

	@BeforeEach
	void rows() throws Exception {
		main = Ui.start();
		Ui.idle();
		Ui.edt(() -> {
			// All tests share one window, so any filter or sorter left by an earlier test is
			// removed and view rows match model rows again.
			Main.barcodeTable.setRowSorter(null);
			Main.tableModel.setRowCount(0);
			for (int i = 1; i <= 5; i++) {
				Main.tableModel.addRow(new Object[] { i, "B" + i, "A" + i, "W" + i });
			}
		});
	}

	static void select(int firstRow, int lastRow, int firstColumn, int lastColumn) throws Exception {
		Ui.edt(() -> {
			Main.barcodeTable.setRowSelectionInterval(firstRow, lastRow);
			Main.barcodeTable.setColumnSelectionInterval(firstColumn, lastColumn);
		});
	}

	/** Presses the key on the table, as its keyboard binding receives it. */
	static void key(int code) throws Exception {
		// Ctrl is held in each press, so VK_C, VK_V, VK_D, VK_UP and VK_DOWN reach the Ctrl
		// bindings.
		Ui.edt(() -> Main.barcodeTable.dispatchEvent(new KeyEvent(Main.barcodeTable, KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), KeyEvent.CTRL_DOWN_MASK, code, KeyEvent.CHAR_UNDEFINED)));
	}

	/**
	 * Joins the visible values of a column from top to bottom with single spaces; while a filter
	 * is on, hidden rows are skipped.
	 */
	static String column(int column) {
		StringBuilder b = new StringBuilder();
		for (int row = 0; row < Main.barcodeTable.getRowCount(); row++) {
			b.append(Main.barcodeTable.getValueAt(row, column)).append(' ');
		}
		return b.toString().trim();
	}

	@Test
	void copyAndPasteABlock() throws Exception {
		select(0, 1, 1, 2);
		Ui.click(Ui.menu("Edit", "Copy"));
		// Read on the event thread, as the program reads it: a first read from another thread
		// can deadlock with the event thread's first write in the toolkit.
		String[] copied = { null };
		Ui.waitFor(() -> {
			try {
				Ui.edt(() -> {
					try {
						copied[0] = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
					} catch (Exception e) {
						copied[0] = null;
					}
				});
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			// Cells are separated by tabs and each row ends with a newline, so rows 0-1 of columns
			// 1-2 give two lines of two cells.
			return "B1\tA1\nB2\tA2\n".equals(copied[0]);
		});
		select(3, 3, 1, 1);
		Ui.edt(() -> main.autoRefreshCheckBox.setSelected(false));
		Ui.click(Ui.button("Past"));
		// The block lands with its top-left corner at the selected cell (3,1): B1 goes to row 3,
		// and A2 to cell (4,2).
		Ui.waitFor(() -> "B1".equals(Main.barcodeTable.getValueAt(3, 1)));
		assertEquals("A2", Main.barcodeTable.getValueAt(4, 2));
		select(1, 1, 2, 3);
		key(KeyEvent.VK_C);
		select(0, 0, 2, 2);
		key(KeyEvent.VK_V);
		// Ctrl+C of A2 and W2, pasted at (0,2), fills columns 2 and 3 of row 0.
		assertEquals("A2 W2", Main.barcodeTable.getValueAt(0, 2) + " " + Main.barcodeTable.getValueAt(0, 3));
		// An empty cell keeps the later values in their columns, through the key and the button.
		Ui.edt(() -> Main.tableModel.setValueAt("", 1, 2));
		select(1, 1, 1, 3);
		key(KeyEvent.VK_C);
		select(2, 2, 1, 1);
		key(KeyEvent.VK_V);
		// Row 1 is copied as B2, an empty cell and W2, so W2 still lands in column 3.
		assertEquals("B2||W2", Main.barcodeTable.getValueAt(2, 1) + "|" + Main.barcodeTable.getValueAt(2, 2) + "|" + Main.barcodeTable.getValueAt(2, 3));
		select(4, 4, 1, 1);
		Ui.click(Ui.button("Past"));
		Ui.waitFor(() -> "W2".equals(Main.barcodeTable.getValueAt(4, 3)));
		assertEquals("", Main.barcodeTable.getValueAt(4, 2));
		Ui.edt(() -> main.autoRefreshCheckBox.setSelected(true));
		select(0, 2, 1, 2);
		// Removing the middle row leaves a selection with a gap; Copy then shows a dialog, which
		// is answered with OK.
		Ui.edt(() -> Main.barcodeTable.removeRowSelectionInterval(1, 1));
		Ui.click(Ui.button("Copy"));
		Ui.answer("OK");
	}

	@Test
	void duplicateFromMenuAndKeyKeepsEveryColumn() throws Exception {
		select(1, 2, 1, 1);
		Ui.click(Ui.menu("Edit", "Duplicate"));
		Ui.waitFor(() -> Main.tableModel.getRowCount() == 7);
		// The duplicates are appended in order after row 4 with every column copied, and column 0
		// gets the new row's 1-based position, so row 6 is numbered 7.
		assertEquals("B2 A2 W2 B3 7", "" + Main.tableModel.getValueAt(5, 1) + " " + Main.tableModel.getValueAt(5, 2) + " "
				+ Main.tableModel.getValueAt(5, 3) + " " + Main.tableModel.getValueAt(6, 1) + " " + Main.tableModel.getValueAt(6, 0));
		Ui.idle();
		select(0, 0, 1, 1);
		// Ctrl+D duplicates the selected row 0 as row 7, numbered 8.
		key(KeyEvent.VK_D);
		assertEquals(8, Main.tableModel.getRowCount());
		assertEquals("B1 A1 W1 8", "" + Main.tableModel.getValueAt(7, 1) + " " + Main.tableModel.getValueAt(7, 2) + " "
				+ Main.tableModel.getValueAt(7, 3) + " " + Main.tableModel.getValueAt(7, 0));
	}

	@Test
	void moveUpAndDownBySteps() throws Exception {
		select(3, 4, 1, 1);
		Ui.click(Ui.menu("Edit", "Move Selection up"));
		Ui.answer(2, "Move");
		// Moving rows 3-4 up by 2 puts B4 and B5 at rows 1-2 and shifts B2 and B3 down.
		Ui.waitFor(() -> column(1).equals("B1 B4 B5 B2 B3"));
		Ui.idle();
		select(1, 1, 1, 1);
		Ui.click(Ui.button("Move Selection Down"));
		Ui.answer(3, "Move");
		// B4, moved down 3 from row 1, ends at row 4.
		Ui.waitFor(() -> column(1).equals("B1 B5 B2 B3 B4"));
		Ui.idle();
		// Moves past either end of the table are refused.
		select(0, 0, 1, 1);
		Ui.click(Ui.button("Move Selection up"));
		Ui.answer(1, "Move");
		// Rows 2-3 moved down by 2 would end at rows 4-5, past the last row 4.
		select(2, 3, 1, 1);
		Ui.click(Ui.menu("Edit", "Move Selection down"));
		Ui.answer(2, "Move");
		Ui.idle();
		assertEquals("B1 B5 B2 B3 B4", column(1));
		select(1, 1, 1, 1);
		// Ctrl+Up and Ctrl+Down each move the row by one place.
		key(KeyEvent.VK_UP);
		assertEquals("B5 B1 B2 B3 B4", column(1));
		key(KeyEvent.VK_DOWN);
		assertEquals("B1 B5 B2 B3 B4", column(1));
	}

	@Test
	void deleteSelection() throws Exception {
		select(1, 2, 1, 1);
		Ui.click(Ui.menu("Edit", "Delete Selection"));
		Ui.waitFor(() -> column(1).equals("B1 B4 B5"));
		Ui.idle();
		select(0, 0, 2, 2);
		// Delete removes the whole row even though only column 2 is selected.
		Ui.click(Ui.button("Delete Selection"));
		Ui.waitFor(() -> column(1).equals("B4 B5"));
		Ui.idle();
	}

	@Test
	void clearListAsksAndCancelKeepsTheRows() throws Exception {
		Ui.click(Ui.button("Clear List"));
		Ui.answer("Cancel");
		assertEquals(5, Main.tableModel.getRowCount());
		Ui.click(Ui.menu("File", "New"));
		Ui.answer("Don't Save");
		Ui.waitFor(() -> Main.tableModel.getRowCount() == 0);
		Ui.idle();
		assertEquals("0", Main.countLabel.getText());
	}

	@Test
	void filterAndCancel() throws Exception {
		Ui.edt(() -> Main.tableModel.setValueAt("b-extra", 4, 1));
		JTextField field = Ui.find(main.getContentPane(), JTextField.class, f -> "Filter".equals(f.getToolTipText()));
		// An unbalanced bracket is reported, and the table stays unfiltered.
		Ui.edt(() -> field.setText("B["));
		Ui.click(Ui.button("Filter (Alt+F8)"));
		Ui.answer("OK");
		assertEquals(5, Main.barcodeTable.getRowCount());
		// After the failed filter Duplicate is still enabled; it is disabled only while a filter
		// is applied.
		assertTrue(Ui.menu("Edit", "Duplicate").isEnabled());
		Ui.edt(() -> field.setText("B[13]"));
		Ui.click(Ui.button("Filter (Alt+F8)"));
		// B[13] leaves only the rows B1 and B3.
		Ui.waitFor(() -> Main.barcodeTable.getRowCount() == 2);
		assertFalse(Ui.menu("Edit", "Duplicate").isEnabled());
		// On rows added after start, a delete, an edit and a paste while filtered reach their rows.
		select(1, 1, 1, 1);
		// View row 1 is B3, so its model row is deleted and 4 rows remain.
		Ui.click(Ui.menu("Edit", "Delete Selection"));
		Ui.waitFor(() -> Main.tableModel.getRowCount() == 4);
		assertEquals("B1", column(1));
		PagesTest.edit(0, 1, "B1-new");
		assertFalse(Main.barcodeTable.isEditing());
		select(0, 0, 1, 2);
		key(KeyEvent.VK_C);
		select(0, 0, 2, 2);
		// Pasting at view cell (0,2) writes B1-new and A1 into columns 2 and 3 of the filtered
		// row.
		Ui.click(Ui.button("Past"));
		Ui.waitFor(() -> "A1".equals(Main.barcodeTable.getValueAt(0, 3)));
		assertEquals("B1-new B1-new", column(1) + " " + column(2));
		Ui.click(Ui.button("Cancel Filter"));
		Ui.waitFor(() -> Main.barcodeTable.getRowCount() == 4);
		// All 4 model rows return in their order, with the edit and the paste in the first one.
		assertEquals("B1-new B2 B4 b-extra", column(1));
		assertTrue(Ui.menu("Edit", "Duplicate").isEnabled());
		Ui.idle();
		Ui.edt(() -> field.setText("b-E"));
		Ui.click(Ui.button("Filter (Alt+F8)"));
		// Only b-extra contains "b-e", and only when letter case is ignored, so the filter matches
		// regardless of case.
		Ui.waitFor(() -> Main.barcodeTable.getRowCount() == 1);
		// While a filter is on, the preview label offers to cancel it, and a click on the label
		// restores all 4 rows.
		assertEquals("Cancel filter and show all", main.previewLabel.getText());
		Ui.edt(() -> {
			for (java.awt.event.MouseListener l : main.previewLabel.getMouseListeners()) {
				l.mouseClicked(new MouseEvent(main.previewLabel, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			}
		});
		Ui.waitFor(() -> Main.barcodeTable.getRowCount() == 4);
		assertTrue(Ui.menu("Edit", "Duplicate").isEnabled());
		Ui.idle();
	}

	@Test
	void multiLineCellsAndBack() throws Exception {
		JCheckBox box = Ui.find(main.getContentPane(), JCheckBox.class, b -> b.getText().startsWith("Multi-Line"));
		Ui.edt(box::doClick);
		// Multi-line mode raises the row height to 60 and uses text area editors; turning it off
		// restores 30 and text field editors.
		assertEquals(60, Main.barcodeTable.getRowHeight());
		assertTrue(Main.barcodeTable.getColumnModel().getColumn(2).getCellEditor() instanceof TableTextAreaEditor);
		Ui.edt(box::doClick);
		assertEquals(30, Main.barcodeTable.getRowHeight());
		assertTrue(Main.barcodeTable.getColumnModel().getColumn(3).getCellEditor() instanceof TableTextFieldEditor);
	}
}
