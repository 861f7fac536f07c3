package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * On every change this rebuilds the grid and resets copies to 0. Copies stay editable only when
 * the grid has more than one cell.
 */
final class SpinnerChangeListener implements ChangeListener {

    private Main main;

    SpinnerChangeListener(final Main main) {
        this.main = main;
    }

    @Override
	public final void stateChanged(final ChangeEvent e) {
        /**
         * Rebuilds the grid for the changed value
         */
        main.rebuildGrid();
        // With 1 column and 1 row, copies is pinned to 0 and disabled. Any other size resets
        // copies to 0 and re-enables it.
        if (Integer.valueOf(main.columnsSpinner.getValue().toString()) == 1 & Integer.valueOf(main.rowsSpinner.getValue().toString()) == 1) {
            /**
             * Set copiesSpinner to 0 and disable if row and column is one
             */
            main.copiesSpinner.setValue(0);
            main.copiesSpinner.setEnabled(false);
        } else {
            /**
             * Set copiesSpinner to 0 and enable if row or column is not one
             */
            main.copiesSpinner.setValue(0);
            main.copiesSpinner.setEnabled(true);
        }
    }
}
