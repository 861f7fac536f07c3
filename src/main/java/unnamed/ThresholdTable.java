package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Table that shades each cell by comparing its Integer value with copies + 1.
 */
final class ThresholdTable extends JTable {

    private Main main;

    ThresholdTable(final Main main) {
        this.main = main;
    }

    @Override
    public final Component prepareRenderer(final TableCellRenderer renderer, final int rowIndex, final int articleIndex) {
        // Runs for every painted cell, so previewTable is disabled each time this table renders.
        main.previewTable.setEnabled(false);
        Component componenet = null;
        try {
            componenet = super.prepareRenderer(renderer, rowIndex, articleIndex);
            // Cells must hold Integer. Any other value throws here and is printed, and the cell
            // keeps the renderer's default background.
            final int numeric = (Integer) getModel().getValueAt(rowIndex, articleIndex);
            // With copies 2 the threshold is 3, so values of 3 and up get light gray and lower
            // values gray.
            final int threshold = ((Integer) main.skipCellsSpinner.getValue()).intValue() + 1;
            if (numeric >= threshold) {
                /**
                 * Sets the color setting to light gray
                 */
                componenet.setBackground(Color.lightGray);
            } else if (numeric <= threshold) {
                /**
                 * Sets the color setting to gray
                 */
                componenet.setBackground(Color.gray);
            } else {
                /**
                 * Sets the color setting to white
                 */
                componenet.setBackground(Color.white);
            }
        } catch (Exception e) {
            /**
             * Outputs the caught exception
             */
            e.printStackTrace();
        }
        return componenet;
    }
}
