/*
 * Drives the one shared program window through its settings profiles: loading and saving a profile
 * to the settings CSV, page sizes in each unit, the Settings Manager window, and export and import
 * of the settings file. Every test starts and ends on the same file. The setup copies profiles.rkc
 * over the settings CSV and reselects "Labels 3x8", and the teardown closes any open manager
 * window before copying again. Tests read the CSV back after each action: its first line is a
 * header and each later line holds one profile.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SettingsTest {
	/**
	 * The same window in every test, since Ui.start starts the program only once.
	 */
	Main main;
	/**
	 * The CSV the program reads and writes; the tests overwrite it and read it directly to check
	 * what was saved.
	 */
	Path settings = Path.of(Main.settingsCsvPath);

	@BeforeEach
	void factoryProfiles() throws Exception {
		main = Ui.start();
		Ui.idle();
		// Replaces whatever an earlier test saved, so "Labels 3x8" is again the only stored
		// profile.
		Files.copy(Path.of("profiles.rkc"), settings, StandardCopyOption.REPLACE_EXISTING);
		Ui.edt(() -> {
			// The reload has to follow the copy, or the combo would still list the profiles of the
			// previous file.
			Main.reloadSettingsList();
			Main.profileCombo.setSelectedItem("Labels 3x8");
		});
	}

	@AfterEach
	void closeManager() throws Exception {
		SetMan manager = (SetMan) Ui.window(SetMan.class);
		if (manager != null) {
			Ui.edt(() -> manager.dispatchEvent(new java.awt.event.WindowEvent(manager, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		}
		// Restores the file after the test too, so a profile saved, duplicated or imported here
		// can't leak into later tests that share the window.
		factoryProfiles();
	}

	/**
	 * Reads a private widget by field name; only spinners and combo boxes are expected, and
	 * anything else fails the cast.
	 */
	static Object value(String widget) throws Exception {
		Object w = Ui.field(widget);
		return w instanceof JSpinner ? ((JSpinner) w).getValue() : ((JComboBox<?>) w).getSelectedItem();
	}

	@Test
	void profilesApplySaveAndReset() throws Exception {
		Ui.edt(() -> Main.profileCombo.setSelectedItem("Default Settings"));
		assertEquals("CodeQR", main.codeTypeCombo.getSelectedItem());
		assertEquals(1, main.columnsSpinner.getValue());
		Ui.edt(() -> Main.profileCombo.setSelectedItem("Labels 3x8"));
		assertEquals("Code128", main.codeTypeCombo.getSelectedItem());
		assertEquals(8, main.rowsSpinner.getValue());
		String[] widgets = { "pageRotationSpinner", "topMarginSpinner", "sideMarginSpinner", "bottomMarginSpinner",
				"columnSpaceSpinner", "rowSpaceSpinner", "insertedLineSpaceSpinner", "insertedTextRotationSpinner",
				"contantHeightCorrectionSpinner" };
		// The boxed types must match what each spinner returns, since assertEquals on Objects
		// treats Integer 90 and Float 90.0f as different.
		Object[] values = { 90, 12.5f, 7.25f, 3.5f, 4.0f, 1.5f, 2.5f, 15.0f, 0.5f };
		Ui.edt(() -> {
			for (int i = 0; i < widgets.length; i++) {
				((JSpinner) Ui.field(widgets[i])).setValue(values[i]);
			}
		});
		Ui.click(Ui.button("Save Settings"));
		Ui.idle();
		// Index 1 is the first profile after the header; columns 3 and rows 8, untouched here, sit
		// between the bottom margin 3.5 and the column space 4.0, which the ",3,8," check below
		// relies on.
		assertTrue(Files.readAllLines(settings).get(1).startsWith("Labels 3x8,Millimeters,210.0,297.0,90,12.5,7.25,3.5,3,8,4.0,1.5,"));
		// Switching away and back shows that the values are reloaded from the saved profile, not
		// just left in the widgets.
		Ui.edt(() -> Main.profileCombo.setSelectedItem("Default Settings"));
		assertEquals(0, value("pageRotationSpinner"));
		Ui.edt(() -> Main.profileCombo.setSelectedItem("Labels 3x8"));
		for (int i = 0; i < widgets.length; i++) {
			assertEquals(values[i], value(widgets[i]), widgets[i]);
		}
		// Preview applies without saving; Reset goes back to the saved profile.
		Ui.edt(() -> main.columnsSpinner.setValue(4));
		Ui.click(Ui.button("Apply Current settings"));
		Ui.idle();
		// Apply shows 4 columns in the preview while the file still holds 3 columns and 8 rows.
		assertEquals(4, main.previewTable.getColumnCount());
		assertTrue(Files.readAllLines(settings).get(1).contains(",3,8,"));
		Ui.click(Ui.button("Reset Settings"));
		Ui.idle();
		assertEquals(3, main.columnsSpinner.getValue());
		Ui.edt(() -> main.columnsSpinner.setValue(5));
		// The Reset item of the popup menu gives the same result as the button.
		Ui.click(Ui.popup("resetPopupMenu", "Reset Settings"));
		Ui.idle();
		assertEquals(3, main.columnsSpinner.getValue());
	}

	@Test
	void paperSizesInEachUnit() throws Exception {
		JComboBox<?> unit = Ui.field("unitCombo");
		JComboBox<?> page = Ui.field("pageSizeComboBox");
		JSpinner width = Ui.field("pageWidthSpinner");
		JSpinner height = Ui.field("pageHeightSpinner");
		Ui.edt(() -> {
			unit.setSelectedItem("Inch");
			page.setSelectedItem("A4");
		});
		// A4 in inches comes out rounded to one decimal, 8.3 by 11.7.
		assertEquals(List.of(8.3f, 11.7f), List.of(width.getValue(), height.getValue()));
		Ui.edt(() -> {
			unit.setSelectedItem("Centimeters");
			page.setSelectedItem("A3");
		});
		assertEquals(List.of(29.7f, 42.0f), List.of(width.getValue(), height.getValue()));
		Ui.edt(() -> {
			unit.setSelectedItem("Millimeters");
			width.setValue(105f);
			height.setValue(148f);
		});
		// Typing a known size selects its name: 105 by 148 mm is A6, and changing the width to 100
		// turns it into Custom.
		assertEquals("A6", page.getSelectedItem());
		Ui.edt(() -> width.setValue(100f));
		assertEquals("Custom", page.getSelectedItem());
	}

	/**
	 * Ui.click returns before the menu action runs, so the wait is needed before the window can be
	 * fetched.
	 */
	SetMan openManager() throws Exception {
		Ui.click(Ui.menu("Settings", "Settings Manager"));
		Ui.waitFor(() -> Ui.window(SetMan.class) != null);
		return (SetMan) Ui.window(SetMan.class);
	}

	/**
	 * Setting the selection in code fires no mouse events, so each mouse listener gets a synthetic
	 * release; that makes the manager act on the new row, for example by selecting that profile in
	 * the main combo.
	 */
	static void select(SetMan manager, int row) throws Exception {
		Ui.edt(() -> {
			manager.settingsTable.setRowSelectionInterval(row, row);
			for (java.awt.event.MouseListener l : manager.settingsTable.getMouseListeners()) {
				l.mouseReleased(new java.awt.event.MouseEvent(manager.settingsTable, java.awt.event.MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
			}
		});
	}

	@Test
	void settingsManager() throws Exception {
		SetMan manager = openManager();
		// Clicking the main window's button while the manager is open must not open a second one;
		// the sleep gives a second window time to appear before the count.
		Ui.click(Ui.button("Settings Manager"));
		Thread.sleep(500);
		int windows = 0;
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			windows += w instanceof SetMan && w.isShowing() ? 1 : 0;
		}
		assertEquals(1, windows);
		JTable table = manager.settingsTable;
		assertEquals(1, table.getRowCount());
		select(manager, 0);
		// A blank name, an existing name and "name" are each refused: after OK a further dialog
		// shows, Cancel closes it, and no row is added.
		for (String refused : new String[] { " ", "Labels 3x8", "name" }) {
			Ui.click(Ui.find(manager.getContentPane(), javax.swing.JButton.class, b -> "Duplicate".equals(b.getToolTipText())));
			Ui.answer(refused, "OK");
			Ui.answer("Cancel");
		}
		assertEquals(1, table.getRowCount());
		// A name that starts with another profile's name: each profile keeps its own line.
		for (String name : new String[] { "Labels 3x8 B", "Third" }) {
			Ui.click(Ui.find(manager.getContentPane(), javax.swing.JButton.class, b -> "Duplicate".equals(b.getToolTipText())));
			Ui.answer(name, "OK");
			// Reselecting row 0 makes the second duplicate copy the original again rather than the
			// new row.
			select(manager, 0);
		}
		Ui.waitFor(() -> table.getRowCount() == 3);
		List<String> lines = Files.readAllLines(settings);
		// Third is appended as the fourth line of the file, after the header, and equals the
		// original's line with only the name changed.
		assertEquals("Third" + lines.get(1).substring("Labels 3x8".length()), lines.get(3));
		assertEquals("Labels 3x8 B", table.getValueAt(1, 0));
		assertEquals("Labels 3x8 B", Main.profileCombo.getItemAt(1));
		select(manager, 1);
		assertEquals("Labels 3x8 B", Main.profileCombo.getSelectedItem());
		Ui.click(Ui.find(manager.getContentPane(), javax.swing.JButton.class, b -> "Move Up".equals(b.getToolTipText())));
		Ui.waitFor(() -> "Labels 3x8 B".equals(table.getValueAt(0, 0)));
		// Moving reorders the file as well as the table, and the main combo keeps the moved
		// profile selected.
		assertTrue(Files.readAllLines(settings).get(1).startsWith("Labels 3x8 B,"));
		assertEquals("Labels 3x8 B", Main.profileCombo.getSelectedItem());
		Ui.edt(() -> table.setRowSelectionInterval(0, 0));
		Ui.click(Ui.find(manager.getContentPane(), javax.swing.JButton.class, b -> "Move Down".equals(b.getToolTipText())));
		Ui.waitFor(() -> "Labels 3x8 B".equals(table.getValueAt(1, 0)));
		Ui.edt(() -> table.setRowSelectionInterval(1, 1));
		Ui.click(Ui.find(manager.getContentPane(), javax.swing.JButton.class, b -> "Delete".equals(b.getToolTipText())));
		Ui.answer("Delete");
		Ui.waitFor(() -> table.getRowCount() == 2);
		assertEquals(List.of("Labels 3x8", "Third"), List.of(table.getValueAt(0, 0), table.getValueAt(1, 0)));
		// Two stored profiles plus the Default Settings and Custom entries.
		assertEquals(4, Main.profileCombo.getItemCount());
		// Factory Reset from row 1, past the rebuilt list of one profile.
		select(manager, 1);
		Ui.edt(() -> {
			Main.tableModel.setRowCount(0);
			main.columnsSpinner.setValue(5);
		});
		// The first item of the manager's first menu is the factory reset; the confirm button's
		// text is matched as it stands.
		Ui.click(Ui.find(manager.getContentPane(), javax.swing.JMenu.class, m -> true).getItem(0));
		Ui.answer("Reset all setings");
		// After the reset the settings file is identical to profiles.rkc, and the widgets are
		// reloaded from its first profile.
		assertEquals(Files.readString(Path.of("profiles.rkc")), Files.readString(settings));
		assertEquals(List.of("Labels 3x8", 3), List.of(Main.profileCombo.getSelectedItem(), main.columnsSpinner.getValue()));
		// Escape on the root pane closes the manager; Enter on the table closes a reopened one.
		Ui.edt(() -> manager.getRootPane().dispatchEvent(new KeyEvent(manager.getRootPane(), KeyEvent.KEY_PRESSED,
				0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
		Ui.waitFor(() -> !manager.isShowing());
		SetMan again = openManager();
		Ui.edt(() -> again.settingsTable.dispatchEvent(new KeyEvent(again.settingsTable, KeyEvent.KEY_PRESSED, 0, 0,
				KeyEvent.VK_ENTER, '\n')));
		Ui.waitFor(() -> !again.isShowing());
		assertNull(Ui.window(SetMan.class));
	}

	@Test
	void exportAndImportSettingsFile() throws Exception {
		// Created beside the settings file; holds the exported copy and the hand-made import
		// files.
		File folder = Files.createTempDirectory(settings.getParent(), "settings").toFile();
		Ui.click(Ui.menu("Settings", "Export Settings file"));
		Ui.choose(folder);
		Ui.answer("OK");
		// Export writes this fixed file name into the chosen folder, with the same content as the
		// settings file.
		File exported = new File(folder, "Settings.CSV");
		assertEquals(Files.readString(settings), Files.readString(exported.toPath()));
		String header = Files.readAllLines(settings).get(0);
		String row = Files.readAllLines(settings).get(1);
		// Three files that must be refused: a wrong extension, the header in upper case, and the
		// same profile twice.
		File wrongType = new File(folder, "other.txt");
		Files.writeString(wrongType.toPath(), header + "\n" + row.replace("Labels 3x8", "Txt") + "\n");
		File wrongHeader = new File(folder, "header.csv");
		Files.writeString(wrongHeader.toPath(), header.toUpperCase() + "\n" + row.replace("Labels 3x8", "Head") + "\n");
		File twice = new File(folder, "twice.csv");
		Files.writeString(twice.toPath(), header + "\n" + row + "\n" + row + "\n");
		for (File refused : new File[] { wrongType, wrongHeader, twice }) {
			Ui.click(Ui.button("Import Settings"));
			Ui.choose(refused);
			Ui.idle();
			// The exported copy holds the content from before any import, so equality shows that
			// each refused import left the file untouched.
			assertEquals(Files.readString(exported.toPath()), Files.readString(settings), refused.getName());
		}
		File good = new File(folder, "good.csv");
		// Renames the first profile and sets its columns and rows to 4 and 10, keeping the
		// original profile as the second line.
		Files.writeString(good.toPath(), header + "\n" + row.replace("Labels 3x8,", "Imported,").replace(",3,8,", ",4,10,") + "\n" + row + "\n");
		Ui.click(Ui.menu("Settings", "Import Settings file"));
		Ui.choose(good);
		Ui.answer("OK");
		// A good import replaces the file with the imported content and selects its first profile,
		// which loads 4 columns and 10 rows.
		assertEquals(Files.readString(good.toPath()), Files.readString(settings));
		assertEquals("Imported", Main.profileCombo.getSelectedItem());
		assertEquals(List.of(4, 10), List.of(main.columnsSpinner.getValue(), main.rowsSpinner.getValue()));
	}
}
