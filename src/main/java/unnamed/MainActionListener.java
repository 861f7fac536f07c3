package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Button action that hands the save request to main.saveAsImages.
 */
final class MainActionListener implements ActionListener {

    private Main main;

    MainActionListener(final Main main) {
        this.main = main;
    }

    @Override
	public final void actionPerformed(final ActionEvent e) {
        main.saveAsImages();
    }
}
