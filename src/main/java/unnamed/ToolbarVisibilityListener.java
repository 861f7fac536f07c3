/*
 * Keeps the bottom toolbar's visibility equal to the check-box menu item's selected state after
 * each click.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

final class ToolbarVisibilityListener implements ActionListener {

	private Main mainWindow;
	private final JCheckBoxMenuItem menuItem;

	ToolbarVisibilityListener(Main main, JCheckBoxMenuItem menuItem) {
		mainWindow = main;
		this.menuItem = menuItem;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		// A JCheckBoxMenuItem has already flipped its state when the action fires, so this reads
		// the new state.
		if (menuItem.isSelected()) {
			mainWindow.bottomToolBar.setVisible(true);
		} else {
			mainWindow.bottomToolBar.setVisible(false);
		}
	}
}
