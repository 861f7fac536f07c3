package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Page width or height changed: selects the matching page size, or Custom.
 */
final class PageSizeChangeListener implements ChangeListener {

    private Main main;

    PageSizeChangeListener(final Main main) {
        this.main = main;
    }

    @Override
	public final void stateChanged(final ChangeEvent e) {
        main.selectMatchingPaperSize();
    }
}
