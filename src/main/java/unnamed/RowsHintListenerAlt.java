/*
 * Shows the same row-count hint as RowsHintListener in main.counterLabel on entry, and on exit
 * logs the label text to Main.logBuffer before blanking it.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class RowsHintListenerAlt extends MouseAdapter {

    private Main main;

    RowsHintListenerAlt(final Main main) {
        this.main = main;
    }

    @Override
	public final void mouseEntered(final MouseEvent e) {
        main.counterLabel.setText("How many rows per page?");
    }

    @Override
	public final void mouseExited(final MouseEvent e) {
        /**
         * Logs the shown hint, then clears it
         */
        Main.logBuffer.append(new StringBuilder(String.valueOf(main.counterLabel.getText())).append("\n").toString());
        // Must follow the append so that the hint reaches the log.
        main.counterLabel.setText("");
    }
}
