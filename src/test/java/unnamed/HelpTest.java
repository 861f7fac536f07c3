/*
 * Checks the View and Help menus, hover hints, the update check, licence key entry, quitting and
 * rsrc resource URLs against the running program. Hover hints are driven by calling each mouse
 * listener directly with a synthetic event, so no real pointer is needed. The update check is
 * pointed, through the update.url system property, at a version.xml written to the home directory.
 * Its dialog is then polled until the status shows a final answer.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLStreamHandler;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

import org.eclipse.jdt.internal.jarinjarloader.d;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HelpTest {
	Main main;

	@BeforeEach
	void start() throws Exception {
		main = Ui.start();
		Ui.idle();
		Ui.edt(() -> Main.tableModel.setRowCount(0));
	}

	/**
	 * Calls every mouse listener of the component with an event built for it, on the event thread;
	 * any id other than MOUSE_ENTERED counts as an exit.
	 */
	static void hover(Component c, int id) throws Exception {
		Ui.edt(() -> {
			for (MouseListener l : c.getMouseListeners()) {
				MouseEvent e = new MouseEvent(c, id, 0, 0, 1, 1, 0, false);
				if (id == MouseEvent.MOUSE_ENTERED) {
					l.mouseEntered(e);
				} else {
					l.mouseExited(e);
				}
			}
		});
	}

	@Test
	void viewMenuShowsAndHidesThePanels() throws Exception {
		// Each View item is paired with the field name of the panel it toggles; two clicks must
		// hide the panel and then show it again.
		for (String[] item : new String[][] { { "Main ToolBar", "bottomToolBar" }, { "Data Panel", "contentPanel" },
				{ "Settings Panel", "settingsPanel" }, { "Status ToolBar", "statusToolBar" } }) {
			Component panel = Ui.field(item[1]);
			Ui.edt(Ui.menu("View", item[0])::doClick);
			assertFalse(panel.isVisible(), item[0]);
			Ui.edt(Ui.menu("View", item[0])::doClick);
			assertTrue(panel.isVisible(), item[0]);
		}
	}

	@Test
	void everyControlWithAHintShowsItInTheStatusBar() throws Exception {
		// A one-element array lets the lambda count the controls it checks.
		int[] shown = { 0 };
		// The predicate always returns false, so find serves only to visit components, and each
		// hinted control is hovered on the way.
		Ui.find(main.getRootPane(), JComponent.class, c -> {
			for (MouseListener l : c.getMouseListeners()) {
				// Only listeners from this package on controls with a tooltip are checked, leaving
				// out the settings and info openers.
				if (l.getClass().getPackageName().equals("unnamed") && c.getToolTipText() != null
						&& !(l instanceof SettingsDialogOpener) && !(l instanceof InfoDialogOpener)) {
					try {
						hover(c, MouseEvent.MOUSE_ENTERED);
						// Entering must put a hint in the counter label and leaving must clear it;
						// the tooltip text names the failing control.
						assertFalse(main.counterLabel.getText().isEmpty(), c.getToolTipText());
						hover(c, MouseEvent.MOUSE_EXITED);
						assertEquals("", main.counterLabel.getText());
						shown[0]++;
					} catch (Exception e) {
						throw new AssertionError(e);
					}
				}
			}
			return false;
		});
		// More than 100 hinted controls must be found.
		assertTrue(shown[0] > 100, "" + shown[0]);
		JComponent quit = Ui.menu("File", "Quit");
		hover(quit, MouseEvent.MOUSE_ENTERED);
		assertEquals("Quit (Alt+F4)", main.counterLabel.getText());
		hover(quit, MouseEvent.MOUSE_EXITED);
		// Leaving a control appends the hint it showed, with a newline, to Main.logBuffer.
		assertTrue(Main.logBuffer.toString().contains("Quit (Alt+F4)\n"));
	}

	String checkUpdate(String version) throws Exception {
		File file = new File(System.getProperty("user.home"), "version.xml");
		// With version null the file stays deleted, so the check has nothing to read.
		file.delete();
		if (version != null) {
			Files.writeString(file.toPath(), "<Program_Version>" + version + "</Program_Version>\n"
					+ "<Primary_Download_URL>http://localhost/32</Primary_Download_URL>\n");
		}
		System.setProperty("update.url", file.toURI().toString());
		Ui.click(Ui.menu("Help", "Check Update"));
		javax.swing.JDialog dialog = Ui.dialog();
		JLabel status = Ui.find(dialog.getContentPane(), JLabel.class, l -> l.getText() != null && !l.getText().isEmpty());
		// Texts starting with Please, Connecting or Checking are interim states, so the wait ends
		// at the final answer.
		Ui.waitFor(() -> !status.getText().startsWith("Please") && !status.getText().startsWith("Connecting")
				&& !status.getText().startsWith("Checking"));
		// The status is joined with +Download when the Download button is enabled, so one string
		// checks both.
		String text = status.getText() + (Ui.find(dialog.getContentPane(), JButton.class,
				b -> b.getText().startsWith("Download")).isEnabled() ? " +Download" : "");
		Ui.answer("Check update later");
		return text;
	}

	@Test
	void checkUpdateAnswers() throws Exception {
		// 2.5 is offered for download, 2.0 is not, and a missing file gives a connection error.
		assertEquals("New version avaliable... V2.5 +Download", checkUpdate("2.5"));
		assertEquals("No need to Update...", checkUpdate("2.0"));
		assertEquals("Connection Error...", checkUpdate(null));
		// The automatic check records its outcome in LicenseManager.usingStatus, and either a
		// connection error or no update is accepted.
		assertTrue(LicenseManager.usingStatus.contains("Auto Check Update Connection Error...")
				|| LicenseManager.usingStatus.contains("Auto Check update No need to Update..."));
	}

	@Test
	void onlineHelpAsksTheDesktop() throws Exception {
		int before = ActionLog.messages.size();
		Ui.click(Ui.button("Online Help"));
		// The button's effect is seen through the message it adds to ActionLog.
		Ui.waitFor(() -> ActionLog.messages.size() > before);
		assertEquals("Online Update", ActionLog.messages.get(ActionLog.messages.size() - 1));
	}

	@Test
	void aboutAndARefusedLicenceKey() throws Exception {
		Ui.click(Ui.menu("Help", "About " + LicenseManager.appName));
		Ui.waitFor(() -> Ui.window(Info.class) != null);
		Info info = (Info) Ui.window(Info.class);
		// With no accepted licence, the expiry shows as null.
		assertNotNull(Ui.find(info.getContentPane(), JLabel.class, l -> l.getText().equals("Valid till : null")));
		assertNotNull(Ui.find(info.getContentPane(), JLabel.class, l -> l.getText().equals(LicenseManager.websiteUrl)));
		Ui.click(Ui.find(info.getContentPane(), JButton.class, b -> b.getText().equals("Enter a new License key")));
		// The key is typed into the first dialog and a second dialog is answered with OK;
		// afterwards the info window is gone and the refusal is recorded.
		Ui.answer("ABCD-1234-EFGH-5678", "OK");
		Ui.answer("OK");
		assertNull(Ui.window(Info.class));
		assertTrue(LicenseManager.usingStatus.contains("License key refused"));
		assertNull(LicenseManager.productExpiryDate);
	}

	@Test
	void quitCancelledKeepsTheProgramRunning() throws Exception {
		// A row in the table makes Quit ask before closing.
		Ui.edt(() -> Main.tableModel.addRow(new Object[] { 1, "C1", "", "" }));
		Ui.click(Ui.menu("File", "Quit"));
		Ui.answer("Cancel");
		// The close event is posted without waiting, because it raises a dialog that the test
		// thread must answer.
		javax.swing.SwingUtilities.invokeLater(() -> main.dispatchEvent(new java.awt.event.WindowEvent(main, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		Ui.answer("Cancel");
		// While the loading dialog shows, Quit offers Back and wait, which leaves both windows up.
		Ui.edt(() -> Main.loadingDialog.setVisible(true));
		Ui.click(Ui.menu("File", "Quit"));
		Ui.answer("Back and wait");
		assertTrue(Main.loadingDialog.isVisible());
		Ui.edt(() -> Main.loadingDialog.setVisible(false));
		assertTrue(main.isShowing());
	}

	@Test
	void rsrcUrlsOpenResourcesOfTheLoader() throws Exception {
		URLStreamHandler handler = new d(HelpTest.class.getClassLoader()).createURLStreamHandler("rsrc");
		try (InputStream in = new URL(null, "rsrc:unnamed/icon.png", handler).openStream();
				InputStream expected = Main.class.getResourceAsStream("icon.png")) {
			// ISO-8859-1 maps each byte to one character, so comparing the strings compares the
			// bytes.
			assertEquals(new String(expected.readAllBytes(), "ISO-8859-1"), new String(in.readAllBytes(), "ISO-8859-1"));
		}
		assertNull(new d(HelpTest.class.getClassLoader()).createURLStreamHandler("http"));
	}
}
