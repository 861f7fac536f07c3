package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Table that shades each cell by comparing its Integer value with the skip count + 1.
 */
final class ThresholdTable extends JTable {

    private Main main;

    ThresholdTable(final Main main) {
        this.main = main;
    }

    @Override
    public final Component prepareRenderer(final TableCellRenderer renderer, final int rowIndex, final int columnIndex) {
        // Runs for every painted cell, so previewTable is disabled each time this table renders.
        main.previewTable.setEnabled(false);
        Component component = null;
        try {
            component = super.prepareRenderer(renderer, rowIndex, columnIndex);
            // Cells must hold Integer. Any other value throws here and is printed, and the cell
            // keeps the renderer's default background.
            final int numeric = (Integer) getModel().getValueAt(rowIndex, columnIndex);
            // With 2 cells skipped the threshold is 3, so values of 3 and up get light gray and lower
            // values gray.
            final int threshold = ((Integer) main.skipCellsSpinner.getValue()).intValue() + 1;
            if (numeric >= threshold) {
                /**
                 * Sets the color setting to light gray
                 */
                component.setBackground(Color.lightGray);
            } else if (numeric <= threshold) {
                /**
                 * Sets the color setting to gray
                 */
                component.setBackground(Color.gray);
            } else {
                /**
                 * Sets the color setting to white
                 */
                component.setBackground(Color.white);
            }
        } catch (Exception e) {
            /**
             * Outputs the caught exception
             */
            e.printStackTrace();
        }
        return component;
    }
}
