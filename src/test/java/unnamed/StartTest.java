package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.File;

import org.junit.jupiter.api.Test;

class StartTest {

	/** Starts the program as a user does and waits for its main window. */
	static Main start() throws Exception {
		new File(System.getProperty("user.home")).mkdirs();
		Main.main(new String[0]);
		for (int i = 0; i < 200; i++) {
			for (Frame frame : Frame.getFrames()) {
				if (frame instanceof Main && frame.isShowing()) {
					return (Main) frame;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("main window not shown");
	}

	@Test
	void mainWindowShowsWithProfiles() throws Exception {
		Main main = start();
		assertEquals(LicenseManager.appName, main.getTitle());
		assertEquals(3, Main.comboBox.getItemCount());
		assertEquals("Labels 3x8", Main.comboBox.getItemAt(0));
		assertEquals("Default Settings", Main.comboBox.getItemAt(1));
		assertEquals("Custom", Main.comboBox.getItemAt(2));
		assertTrue(new File(Main.settingsCsvPath).isFile());
		main.dispose();
	}
}
