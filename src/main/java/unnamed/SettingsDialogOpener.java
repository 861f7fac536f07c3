/*
 * Double-clicking opens a settings manager window, guarded by the shared busy flag.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SettingsDialogOpener extends MouseAdapter {
    SettingsDialogOpener(Main main) {
	}

    @Override
    public final void mouseClicked(MouseEvent event) {
        if (event.getClickCount() == 2 && !Main.isBusy) {
            SetMan man = new SetMan();
            man.setVisible(true);
            // Later double clicks open nothing while this flag stays set.
            Main.isBusy = true;
        }
    }
}
