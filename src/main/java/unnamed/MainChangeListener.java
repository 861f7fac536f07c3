package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Page width or height changed: selects the matching page size, or Custom.
 */
final class MainChangeListener implements ChangeListener {

    private Main main;

    MainChangeListener(final Main main) {
        this.main = main;
    }

    @Override
	public final void stateChanged(final ChangeEvent e) {
        main.selectMatchingPaperSize();
    }
}
