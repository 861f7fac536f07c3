package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void mainWindowShowsWithProfiles() throws Exception {
		Main main = Ui.start();
		assertEquals(LicenseManager.appName, main.getTitle());
		assertEquals(3, Main.comboBox.getItemCount());
		assertEquals("Labels 3x8", Main.comboBox.getItemAt(0));
		assertEquals("Default Settings", Main.comboBox.getItemAt(1));
		assertEquals("Custom", Main.comboBox.getItemAt(2));
		assertTrue(new File(Main.settingsCsvPath).isFile());
	}
}
