/*
 * Shows a hint about labels per page or per print action in main.counterLabel on entry; on exit it
 * appends that text to Main.logBuffer and clears the label.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class RowsLabelHintListener extends MouseAdapter {

    private Main main;

    RowsLabelHintListener(final Main main) {
        this.main = main;
    }

    @Override
	public final void mouseEntered(final MouseEvent e) {
        main.counterLabel.setText("How many label per page or per one print action?");
    }

    @Override
	public final void mouseExited(final MouseEvent e) {
        /**
         * Logs the shown hint, then clears it
         */
        Main.logBuffer.append(new StringBuilder(String.valueOf(main.counterLabel.getText())).append("\n").toString());
        // Clearing after the append keeps the hint text in the log line.
        main.counterLabel.setText("");
    }
}
