/*
 * Reloads settings whenever the shared profile combo box fires an action, unless it holds one item
 * or none.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProfileComboListener implements ActionListener {
    private Main main;

    ProfileComboListener(Main main) {
		this.main = main;
	}

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (Main.profileCombo.getItemCount() > 1)  {
			this.main.loadSettings();
		}
	}
}
