/*
 * Keeps the main window it was built with and quits through it, whatever the event's source or
 * command.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * File > Quit: hands the request to main.quit.
 */
final class QuitListener implements ActionListener {

    private Main main;

    QuitListener(final Main main) {
        this.main = main;
    }

    @Override
	public final void actionPerformed(final ActionEvent e) {
        // The event is never read, so every trigger leads to the same call.
        main.quit();
    }
}
