/*
 * Puts a row-count hint in main.counterLabel while the pointer is over the listened component; on
 * exit it appends the label text and a newline to Main.logBuffer, then empties the label.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class RowsHintListener extends MouseAdapter {

    private Main main;

    RowsHintListener(final Main main) {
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
        // Done after the append, or the logged line would be empty.
        main.counterLabel.setText("");
    }
}
