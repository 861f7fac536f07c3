package unnamed;

import java.awt.Desktop;
import java.net.URI;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Name, website and licence state of the program. No licence is ever activated: there is no
 * licence server here, and its stand-in, showActivationDialog, refuses every key.
 */
final class LicenseManager {
	static String appName = "BAR-Code Multi Lable Print";
	static String websiteUrl = "http://help.example/";
	// Stays null: "Valid till : null" in the About window.
	static String productExpiryDate = null;
	static List<String> usingStatus = new Vector<>();

	/**
	 * Opens the website in the browser on its own thread, as Main.openHelpPage does.
	 */
	static void openWebsite() {
		new Thread(() -> {
			try {
				if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
					Desktop.getDesktop().browse(new URI(websiteUrl));
				}
			} catch (Exception ex) {
				usingStatus.add("Error:\n" + ex.getMessage());
				ex.printStackTrace();
			}
			usingStatus.add("Website");
		}).start();
	}

	/**
	 * Asks for a licence key. Every key is refused: the licence server stand-in always refuses.
	 */
	static void showActivationDialog() {
		String key = JOptionPane.showInputDialog(null, "Enter a new License key:", appName, JOptionPane.QUESTION_MESSAGE);
		if (key != null) {
			usingStatus.add("License key refused");
			JOptionPane.showMessageDialog(null, "Invalid License key", appName, JOptionPane.ERROR_MESSAGE);
		}
	}
}
