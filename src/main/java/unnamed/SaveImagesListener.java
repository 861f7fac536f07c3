/*
 * Forwards each action event it receives to main.saveAsImages() without reading the event itself.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveImagesListener implements ActionListener {

    private Main main;

    SaveImagesListener(final Main main) {
        this.main = main;
    }

    @Override
	public final void actionPerformed(final ActionEvent e) {
        main.saveAsImages();
    }
}
