package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * On every change this rebuilds the grid and resets copies to 0. Copies stay editable only when
 * the grid has more than one cell.
 */
final class ColumnsChangeListener implements ChangeListener {

    private Main main;

    ColumnsChangeListener(final Main main) {
        this.main = main;
    }

    @Override
	public final void stateChanged(final ChangeEvent e) {
        /**
         * Rebuilds the grid for the changed value
         */
        main.rebuildGrid();
        // With 1 column and 1 row, the skip count is held at 0 and disabled. Other sizes reset
        // it to 0 and re-enable it.
        if (Integer.valueOf(main.columnsSpinner.getValue().toString()) == 1 & Integer.valueOf(main.rowsSpinner.getValue().toString()) == 1) {
            /**
             * Set skipCellsSpinner to 0 and disable if row and column is one
             */
            main.skipCellsSpinner.setValue(0);
            main.skipCellsSpinner.setEnabled(false);
        } else {
            /**
             * Set skipCellsSpinner to 0 and enable if row or column is not one
             */
            main.skipCellsSpinner.setValue(0);
            main.skipCellsSpinner.setEnabled(true);
        }
    }
}
