/*
 * Drives the Import from Database window end to end against live databases. Each test fills a
 * four-row items table, opens the window from the Insert menu and enters connection details, then
 * presses Next to connect and Import to load rows, and finally closes the window. The helpers run
 * in that order: importRows needs an open window, and close expects the window's connection to be
 * closed or never set. Results are checked in the shared Main.tableModel and on the window's
 * status label.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.h2.tools.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DatabaseTest {
	Main main;

	/**
	 * Each test starts from a single FIRST row numbered 1, so imported rows are appended after it
	 * at known positions.
	 */
	@BeforeEach
	void clear() throws Exception {
		main = Ui.start();
		Ui.idle();
		Ui.edt(() -> {
			Main.tableModel.setRowCount(0);
			Main.tableModel.addRow(new Object[] { 1, "FIRST", "", "" });
		});
	}

	/**
	 * Drops and recreates items, so reruns see exactly four rows, C1/T1/B1 through C4/T4/B4; the
	 * same plain SQL is used for all three connections.
	 */
	static void fill(Connection c) throws Exception {
		try (Statement s = c.createStatement()) {
			s.execute("DROP TABLE IF EXISTS items");
			s.execute("CREATE TABLE items (code VARCHAR(20), top VARCHAR(20), bottom VARCHAR(20))");
			for (int i = 1; i <= 4; i++) {
				s.execute("INSERT INTO items VALUES ('C" + i + "', 'T" + i + "', 'B" + i + "')");
			}
		}
	}

	/** Opens Import from Database from the menu and fills step 1. */
	static Database open(String type, String server, int port, String user, String password, String database)
			throws Exception {
		Ui.click(Ui.menu("Insert", "Import from Database"));
		Ui.waitFor(() -> Ui.window(Database.class) != null);
		Database window = (Database) Ui.window(Database.class);
		Ui.edt(() -> {
			// The first combo box in the window is taken as the database type selector.
			Ui.find(window.getContentPane(), JComboBox.class, c -> true).setSelectedItem(type);
			window.serverField.setText(server);
			window.portSpinner.setValue(port);
			window.userField.setText(user);
			window.passwordField.setText(password);
			((JTextField) Ui.field(window, "databaseField")).setText(database);
		});
		return window;
	}

	static void press(Database window, String button) throws Exception {
		// Clicks the content-pane button whose text equals the given label exactly, on the event
		// thread.
		Ui.edt(() -> Ui.find(window.getContentPane(), JButton.class, b -> b.getText().equals(button)).doClick());
	}

	/** Step 2: columns code, top, bottom of the table, from offset 1, 2 rows; then closes. */
	static void importRows(Database window, String table) throws Exception {
		// Next opens the connection, and the status must report success before the column, table
		// and offset fields are filled.
		press(window, "Next");
		assertTrue(window.statusLabel.getText().startsWith("Successfully connected"), window.statusLabel.getText());
		Ui.edt(() -> {
			((JTextField) Ui.field(window, "barcodeColumnField")).setText("code");
			((JTextField) Ui.field(window, "aboveTextColumnField")).setText("top");
			((JTextField) Ui.field(window, "belowTextColumnField")).setText("bottom");
			((JTextField) Ui.field(window, "tableField")).setText(table);
			((javax.swing.JSpinner) Ui.field(window, "offsetSpinner")).setValue(1);
		});
		press(window, "Import");
	}

	static void close(Database window) throws Exception {
		Connection open = window.connection;
		// Closing through a WINDOW_CLOSING event must null the window's connection field and close
		// the connection it held, if there was one.
		Ui.edt(() -> window.dispatchEvent(new java.awt.event.WindowEvent(window, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		assertEquals(null, window.connection);
		assertTrue(open == null || open.isClosed());
	}

	void assertImported(Database window) throws Exception {
		assertTrue(window.statusLabel.getText().endsWith("Data Imported Successfully"), window.statusLabel.getText());
		// With offset 1 the table's first row, C1, is skipped, so C2, C3 and C4 follow FIRST: four
		// rows, with C2 at index 1 numbered 2 and C4 last.
		assertEquals(4, Main.tableModel.getRowCount());
		assertArrayEquals(new Object[] { 2, "C2", "T2", "B2" }, new Object[] { Main.tableModel.getValueAt(1, 0),
				Main.tableModel.getValueAt(1, 1), Main.tableModel.getValueAt(1, 2), Main.tableModel.getValueAt(1, 3) });
		assertEquals("C4", Main.tableModel.getValueAt(3, 1));
		close(window);
	}

	@Test
	void mySql() throws Exception {
		// Needs a MySQL server on localhost:3306 with a labels database and user.
		try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost:3306/labels", "labels", "labels")) {
			fill(c);
		}
		Database window = open("MySQL", "localhost", 3306, "labels", "labels", "labels");
		importRows(window, "items");
		assertImported(window);
	}

	@Test
	void mySqlErrorsShowOnTheStatusLine() throws Exception {
		// A wrong password fails at Next, and the server's message lands on the status line.
		Database window = open("MySQL", "localhost", 3306, "labels", "wrong", "labels");
		press(window, "Next");
		assertTrue(window.statusLabel.getText().contains("Access denied"), window.statusLabel.getText());
		Ui.edt(() -> window.passwordField.setText("labels"));
		// With the right password the connection succeeds, but the table missing does not exist,
		// so the error names it and the model keeps only the FIRST row.
		importRows(window, "missing");
		assertTrue(window.statusLabel.getText().contains("missing"), window.statusLabel.getText());
		assertEquals(1, Main.tableModel.getRowCount());
		close(window);
		// Nothing is expected on port 3307, so a fresh window reports a communications failure.
		Database refused = open("MySQL", "localhost", 3307, "labels", "labels", "labels");
		press(refused, "Next");
		assertTrue(refused.statusLabel.getText().startsWith("Communications link failure"), refused.statusLabel.getText());
		close(refused);
	}

	@Test
	void msAccess() throws Exception {
		File file = new File(System.getProperty("user.home"), "labels.accdb");
		// The file is deleted first so UCanAccess creates a new database for fill to populate.
		file.delete();
		try (Connection c = DriverManager.getConnection("jdbc:ucanaccess://" + file.getAbsolutePath() + ";newDatabaseVersion=V2010")) {
			fill(c);
		}
		Database window = open("Ms Access", "", 3306, "", "", file.getAbsolutePath());
		// Choosing Ms Access relabels the database field as a path.
		assertEquals("DataBase Path: ", Ui.find(window.getContentPane(), JLabel.class, l -> l.getText().startsWith("DataBase")).getText());
		importRows(window, "items");
		assertImported(window);
	}

	@Test
	void oracle() throws Exception {
		File dir = new File(System.getProperty("user.home"), "h2");
		// -ifNotExists lets the first remote connection create the ORCL database under ~/h2.
		Server server = Server.createTcpServer("-tcpPort", "9521", "-baseDir", dir.getAbsolutePath(), "-ifNotExists").start();
		try {
			try (Connection c = DriverManager.getConnection("jdbc:h2:tcp://localhost:9521/ORCL", "labels", "labels")) {
				fill(c);
			}
			Database window = open("Oracle (BETA)", "localhost", 9521, "labels", "labels", "ORCL");
			importRows(window, "items");
			assertImported(window);
		} finally {
			// The server is stopped even when an assertion fails, which frees the port for the
			// next run.
			server.stop();
		}
	}
}
