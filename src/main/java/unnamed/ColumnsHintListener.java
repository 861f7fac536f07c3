/*
 * Puts a column-count hint in main's counterLabel while the pointer is over the listened
 * component; on exit it appends the label's current text plus a newline to Main.logBuffer and
 * clears the label.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ColumnsHintListener extends MouseAdapter {

    private Main main;

    ColumnsHintListener(final Main main) {
        this.main = main;
    }

    @Override
	public final void mouseEntered(final MouseEvent e) {
        main.counterLabel.setText("How many columns per page?");
    }

    @Override
	public final void mouseExited(final MouseEvent e) {
        /**
         * Logs the shown hint, then clears it
         */
        Main.logBuffer.append(new StringBuilder(String.valueOf(main.counterLabel.getText())).append("\n").toString());
        // This runs after the append; in the other order the logged line would be empty.
        main.counterLabel.setText("");
    }
}
