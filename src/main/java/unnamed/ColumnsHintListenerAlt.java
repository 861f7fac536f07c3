/*
 * Puts the same column-count hint as ColumnsHintListener into main.counterLabel on mouse entry; on
 * exit it writes the label text to Main.logBuffer and then blanks the label.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ColumnsHintListenerAlt extends MouseAdapter {

    private Main main;

    ColumnsHintListenerAlt(final Main main) {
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
        // Clearing comes last so that the appended log line still holds the hint.
        main.counterLabel.setText("");
    }
}
