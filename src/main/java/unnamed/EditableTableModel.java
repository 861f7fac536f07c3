/*
 * Table model built on the default Swing model whose first column is locked while all others stay
 * editable.
 */
package unnamed;

import javax.swing.table.DefaultTableModel;

final class EditableTableModel extends DefaultTableModel {
    EditableTableModel(Main main, Object[][] data, Object[] columnNames) {
		super(data, columnNames);
	}

    @Override
    public final boolean isCellEditable(int row, int col) {
        if (col == 0) return false;
        else          return true;
	}
}
