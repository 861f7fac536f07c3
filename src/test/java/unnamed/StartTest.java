/*
 * Checks the start state and the loading window: after Ui.start, the title and the profile combo
 * reflect the factory settings, and the loading dialog stays shown while the main window is
 * iconified and restored.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void mainWindowShowsWithProfiles() throws Exception {
		Main main = Ui.start();
		assertEquals(LicenseManager.appName, main.getTitle());
		// One stored profile, followed by the Default Settings and Custom entries.
		assertEquals(3, Main.profileCombo.getItemCount());
		assertEquals("Labels 3x8", Main.profileCombo.getItemAt(0));
		assertEquals("Default Settings", Main.profileCombo.getItemAt(1));
		assertEquals("Custom", Main.profileCombo.getItemAt(2));
		assertTrue(new File(Main.settingsCsvPath).isFile());
	}

	@Test
	void loadingWindowComesBackWhenTheWindowIsRestored() throws Exception {
		Main main = Ui.start();
		Ui.idle();
		Ui.edt(() -> {
			Main.loadingDialog.setVisible(true);
			main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_STATE_CHANGED, Frame.NORMAL, Frame.ICONIFIED));
			main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_STATE_CHANGED, Frame.ICONIFIED, Frame.NORMAL));
		});
		assertTrue(Main.loadingDialog.isVisible());
		assertEquals(Frame.NORMAL, Main.loadingDialog.getState());
		// Hides the dialog again, since Ui.idle in the other tests waits until it is hidden.
		Ui.edt(() -> Main.loadingDialog.setVisible(false));
	}
}
