/*
 * Runs a two-step Swing window that loads barcode rows from MySQL, MS Access or Oracle into
 * Main.tableModel. Step one gathers the connection settings. A connect method builds a JDBC URL
 * from them, keeps the Connection in the connection field and, on success, switches to step two.
 * Step two gathers three column names plus an offset and a limit. An import method then runs one
 * SELECT over the stored connection and appends each row with a running number. A connect method
 * must succeed before any import, and each outcome is shown in statusLabel and added to
 * ActionLog.entries.
 */
package unnamed;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import net.miginfocom.swing.MigLayout;

public class Database extends JFrame {

    /**
     * Root panel with a null layout, so its two children are placed by explicit bounds.
     */
    private JPanel contentPane;

    /**
     * Host name, starting as localhost; it goes into the MySQL and Oracle URLs but not the Access
     * one.
     */
    JTextField serverField;

    /**
     * Port number, appended to the MySQL and Oracle URLs.
     */
    JSpinner portSpinner;

    /**
     * User name, sent as the user property for MySQL and as a separate argument for Oracle; Access
     * connects without it.
     */
    JTextField userField;

    JPasswordField passwordField;

    private JTextField databaseField;

    /**
     * Table name placed after FROM in each import query.
     */
    private JTextField tableField;

    /**
     * Shows the current status of the application
     */
    JLabel statusLabel;

    /**
     * Selected first, so its value becomes index 1 of each added row, after the row number.
     */
    private JTextField barcodeColumnField;

    /**
     * Selected second, giving index 2 of each added row.
     */
    private JTextField aboveTextColumnField;

    /**
     * Selected third, giving index 3 of each added row.
     */
    private JTextField belowTextColumnField;

    /**
     * Limit spinner
     */
    private JSpinner limitSpinner;

    /**
     * Offset spinner
     */
    private JSpinner offsetSpinner;

    /**
     * Tabs for the connection and import steps
     */
    private JTabbedPane tabbedPane;

    /**
     * Represents a session with a specific database.
     */
    Connection connection;

    /**
     * Connects to a MySQL Server
     * @return mysql coonection, or null on failure
     */
    public final Connection connectMySql() {
        // Cleared first, so a failed attempt leaves null here instead of a connection from an
        // earlier attempt.
        connection = null;
        try {
            ActionLog.entries.add("Connecting to MySQL......");
            final String connectionUrl = new StringBuilder("jdbc:mysql://").append(serverField.getText()).append(":").append(portSpinner.getValue()).append("/").append(databaseField.getText()).toString();
            // User and password travel as driver properties.
            final Properties connectionProps = new Properties();
            connectionProps.put("user", userField.getText());
            connectionProps.put("password", passwordField.getText());
            // No Class.forName here, unlike the other two connect methods, so DriverManager relies
            // on a MySQL driver that registered itself from the classpath.
            connection = DriverManager.getConnection(connectionUrl, connectionProps);
            if (connection != null) {
                statusLabel.setText("Successfully connected to MySQL database");
                // Index 1 is the Step 2 import tab. Code has to switch it because the constructor
                // disables the tab strip.
                tabbedPane.setSelectedIndex(1);
                ActionLog.entries.add("Successfully connected to MySQL database");
            }
            // The same object is also kept in the connection field for the import methods.
            return connection;
        } catch (Exception e) {
            /**
             * Sets the status label to exception message
             */
            statusLabel.setText(e.getMessage());
            // The log keeps e.toString(), which includes the exception class, while the label
            // shows only the message.
            ActionLog.entries.add(new StringBuilder("MySQL Connection Error: ").append(e).toString());
            return null;
        }
    }

    /**
     * Imports the Data from MySQL Server
     */
    public final void importMySql() {
        // Uses the connection stored by a connect method. If there is none, prepareStatement is
        // called on null, and the catch below reports the resulting exception like any other
        // failure.
        try {
            ActionLog.entries.add("Importing Data from MySQL......");
            // Column order matters, because getString(1), (2) and (3) are stored as barcode, above
            // text and below text. Columns code, top, bottom, table items, limit 100 and offset
            // 200 give SELECT code,top,bottom FROM items LIMIT 100 OFFSET 200.
            // The statement and its result set are closed on every path.
            try (final PreparedStatement statement = connection.prepareStatement(new StringBuilder(
                    "SELECT ")
                    .append(barcodeColumnField.getText())
                    .append(",")
                    .append(aboveTextColumnField.getText())
                    .append(",")
                    .append(belowTextColumnField.getText())
                    .append(" FROM ")
                    .append(tableField.getText())
                    .append(" LIMIT ")
                    .append(limitSpinner.getValue())
                    .append(" OFFSET ")
                    .append(offsetSpinner.getValue())
                    .toString());
                    final ResultSet resultSet = statement.executeQuery()) {
                // Each result row becomes one table row, in the order the database returns them.
                while (resultSet.next()) {
                    // Numbered one past barcodeTable's current row count, so an import adds to the
                    // rows already there: with 5 rows shown, this row gets 6.
                    final int rowNumber = Main.barcodeTable.getRowCount() + 1;
                    /**
                     * adds barcode, above text and below text to the barcode table
                     */
                    Main.tableModel.addRow(new Object[] { rowNumber, resultSet.getString(1), resultSet.getString(2), resultSet.getString(3) });
                }
            }
            // Reached only when every row was read. A failure partway leaves the rows already
            // added in the table.
            statusLabel.setText("MySQL Data Imported Successfully");
            ActionLog.entries.add("MySQL Data Imported Successfully");
        } catch (Exception e) {
            /**
             * Sets the status label to the exception message
             */
            statusLabel.setText(e.getMessage());
            // Unlike the connect errors, only the message is logged here, not the exception class.
            ActionLog.entries.add(new StringBuilder("MySQL Data Import Error: ").append(e.getMessage()).toString());
        }
    }

    /**
     * Connects to the MS Access Database
     * @return MS Access Database connection, or null on failure
     */
    public final Connection connectMsAccess() {
        // Reset so that a failure returns and leaves null, not an older connection.
        connection = null;
        try {
            ActionLog.entries.add("Connecting to MsAccess......");
            // Loads the UCanAccess driver so it registers with DriverManager; a missing driver
            // raises ClassNotFoundException, which the catch reports.
            Class.forName("net.ucanaccess.jdbc.UcanaccessDriver");
            connection = DriverManager.getConnection(new StringBuilder("jdbc:ucanaccess://").append(databaseField.getText()).toString());
            if (connection != null) {
                statusLabel.setText("Successfully connected to MsAccess database");
                /**
                 * Moves to the second panel
                 */
                tabbedPane.setSelectedIndex(1);
                ActionLog.entries.add("Successfully connected to MsAccess database");
            }
            // Returned and also kept in the field for importMsAccess.
            return connection;
        } catch (Exception e) {
            /**
             * Sets the status label to the exception message
             */
            statusLabel.setText(e.getMessage());
            // Logs the full exception text, class included.
            ActionLog.entries.add(new StringBuilder("MsAccess Conection Error: ").append(e).toString());
            return null;
        }
    }

    /**
    * Imports the data having a Barcode and 2 text string
    */
    public final void importMsAccess() {
        // Same query shape and row layout as importMySql, over the stored connection.
        try {
            ActionLog.entries.add("Importing Data from MsAccess......");
            // Columns, table, limit and offset are joined into one statement: code, top, bottom,
            // items, 100 and 0 give SELECT code,top,bottom FROM items LIMIT 100 OFFSET 0.
            final StringBuilder sb = new StringBuilder("SELECT ").append(barcodeColumnField.getText()).append(",").append(aboveTextColumnField.getText()).append(",").append(belowTextColumnField.getText()).append(" FROM ").append(tableField.getText()).append(" LIMIT ").append(limitSpinner.getValue())
                    .append(" OFFSET ").append(offsetSpinner.getValue());
            // Statement and result set close when the block ends, whether or not reading fails.
            try (final PreparedStatement statement = connection.prepareStatement(sb.toString());
                    final ResultSet resultSet = statement.executeQuery()) {
                while (resultSet.next()) {
                    // One past the current row count, so numbering continues after any earlier
                    // imports.
                    final int rowNumber = Main.barcodeTable.getRowCount() + 1;
                    Main.tableModel.addRow(new Object[] { rowNumber, resultSet.getString(1), resultSet.getString(2), resultSet.getString(3) });
                    // Scrolls barcodeTable to its last row after each insert so the newest row
                    // stays visible; of the three imports, only this one scrolls.
                    Main.barcodeTable.scrollRectToVisible(Main.barcodeTable.getCellRect(Main.barcodeTable.getRowCount() - 1, 0, true));
                }
            }
            // Shown only after all rows have been read without an exception.
            statusLabel.setText("MsAccess Data Imported Successfully");
            ActionLog.entries.add("MsAccess Data Imported Successfully");
        } catch (Exception e) {
            /**
             * Sets the status label as exception message
             */
            statusLabel.setText(e.getMessage());
            // Logs the message only; the label shows the same text.
            ActionLog.entries.add(new StringBuilder("MsAccess Data Import Error: ").append(e.getMessage()).toString());
        }
    }

    /**
     * Connects with the Oracle thin driver. On success it stores and returns the connection and
     * moves to the import tab; on any exception it shows the message and returns null.
     */
    public final Connection connectOracle() {
        // Cleared so a failed attempt cannot leave an earlier connection in place.
        connection = null;
        try {
            ActionLog.entries.add("Connecting to Oracle......");
            // Registers the Oracle driver with DriverManager; if the class is absent, the catch
            // reports it.
            Class.forName("oracle.jdbc.driver.OracleDriver");
            // Host db1, port 1521 and name ORCL give jdbc:oracle:thin:@db1:1521:ORCL. User and
            // password are passed as separate arguments, not as properties.
            connection = DriverManager.getConnection(new StringBuilder("jdbc:oracle:thin:@").append(serverField.getText()).append(":").append(portSpinner.getValue()).append(":").append(databaseField.getText())
                    .toString(), userField.getText(), passwordField.getText());
            if (connection != null) {
                // Status text is set before the tab switch; both happen only for a non-null
                // connection.
                statusLabel.setText("Successfully connected to Oracle database");
                /**
                 * sets the second tap as selected
                 */
                tabbedPane.setSelectedIndex(1);
                ActionLog.entries.add("Successfully connected to Oracle database");
            }
            // Also kept in the connection field for importOracle.
            return connection;
        } catch (Exception e) {
            /**
             * Sets the status label as exception message
             */
            statusLabel.setText(e.getMessage());
            // The full exception text goes to the log.
            ActionLog.entries.add(new StringBuilder("Oracle Conection Error: ").append(e).toString());
            return null;
        }
    }

    /**
     * Builds the same SELECT text as the other two imports and runs it over the stored connection.
     */
    public final void importOracle() {
        try {
            ActionLog.entries.add("Importing Data from Oracle......");
            // Offset 200 and limit 100 place LIMIT 100 OFFSET 200 at the end of the text.
            final String SQL = new StringBuilder("SELECT ").append(barcodeColumnField.getText()).append(",").append(aboveTextColumnField.getText()).append(",").append(belowTextColumnField.getText()).append(" FROM ").append(tableField.getText()).append(" LIMIT ").append(limitSpinner.getValue()).append(" OFFSET ")
                    .append(offsetSpinner.getValue()).toString();
            // Both resources close automatically when the block exits.
            try (final PreparedStatement statement = connection.prepareStatement(SQL);
                    final ResultSet resultSet = statement.executeQuery()) {
                while (resultSet.next()) {
                    // Numbered one past barcodeTable's row count before the insert.
                    final int rowNumber = Main.barcodeTable.getRowCount() + 1;
                    Main.tableModel.addRow(new Object[] { rowNumber, resultSet.getString(1), resultSet.getString(2), resultSet.getString(3) });
                }
            }
            // Set only once the whole result set has been consumed.
            statusLabel.setText("Oracle Data Imported Successfully");
            ActionLog.entries.add("Oracle Data Imported Successfully");
        } catch (Exception e) {
            /**
             * Shows the Exception Message in the status label
             */
            statusLabel.setText(e.getMessage());
            // Rows added before a failure stay in the table; only the message is shown and logged.
            ActionLog.entries.add(new StringBuilder("Oracle Data Import Error: ").append(e.getMessage()).toString());
        }
    }

    /**
     * Launch the application.
     * @param args arguments
     */
    public static void main(final String[] args) {
        // Hands a DatabaseLauncher to the event dispatch thread, where Swing work is meant to run.
        EventQueue.invokeLater(new DatabaseLauncher());
    }

    /**
     * Create the frame.
     */
    public Database() {
        // The window is a fixed 450 by 210; the bounds set further down must fit inside it.
        setTitle("Import from Database");
        setResizable(false);
        setSize(450, 210);
        /**
        * Creates an Application window centered in your screen
        */
        setLocationRelativeTo(null);
        // The window does not close on its own; closing is left to the listener added next.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        // Receives this frame, so the listener can act on it.
        addWindowListener(new DatabaseWindowCloseListener(this));
        /**
        * creates a content pane and set it to the frame
        */
        contentPane = new JPanel();
        // A 5-pixel empty margin on each side of the content.
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        setContentPane(contentPane);
        /**
        * uses null layout for set element to the content pane
        */
        contentPane.setLayout(null);

        /**
        * two different tabs for completion of the import operation
        */
        tabbedPane = new JTabbedPane(SwingConstants.TOP);
        // A null layout requires explicit bounds: 434 wide and 158 high from the top-left corner.
        tabbedPane.setBounds(0, 0, 434, 158);
        contentPane.add(tabbedPane);
        /**
        * Disable Tabs
        */
        tabbedPane.setEnabled(false);

        /**
        * 1st tab to make connecting with the database
        */
        final JLayeredPane conPanel = new JLayeredPane();
        conPanel.setForeground(Color.WHITE);
        conPanel.setBackground(Color.WHITE);
        // Added first, so it is tab 0 and the import pane added later is tab 1, the index the
        // connect methods select.
        tabbedPane.addTab("Step 1 : Connection", null, conPanel, null);
        // Four columns, label then field twice, so each settings row holds two label and value
        // pairs.
        conPanel.setLayout(new MigLayout("", "[][89px,grow][][grow]", "[100px][100px][100px][100px][]"));

        final JLabel lblConnection = new JLabel("Connection: ");
        lblConnection.setFont(new Font("Tahoma", Font.PLAIN, 11));
        conPanel.add(lblConnection, "cell 0 0,alignx trailing");

        final JLabel lblUsername = new JLabel("UserName: ");
        lblUsername.setFont(new Font("Tahoma", Font.PLAIN, 11));
        conPanel.add(lblUsername, "cell 2 0,alignx trailing");

        userField = new JTextField();
        userField.setFont(new Font("Tahoma", Font.PLAIN, 12));
        conPanel.add(userField, "cell 3 0,growx");
        userField.setColumns(10);

        final JLabel lblServerport = new JLabel("Server & Port: ");
        lblServerport.setFont(new Font("Tahoma", Font.PLAIN, 11));
        conPanel.add(lblServerport, "cell 0 1,alignx trailing");

        serverField = new JTextField();
        serverField.setText("localhost");
        serverField.setFont(new Font("Tahoma", Font.PLAIN, 12));
        // flowx lets the port spinner added below share cell 1 1, on the same line as the host.
        conPanel.add(serverField, "flowx,cell 1 1,growx");
        serverField.setColumns(10);

        /**
        * spinner as port number
        */
        portSpinner = new JSpinner();
        portSpinner.setFont(new Font("Tahoma", Font.PLAIN, 11));
        // Starts at 3306 and allows whole steps from 1111 to 9999.
        portSpinner.setModel(new SpinnerNumberModel(3306, 1111, 9999, 1));// default MySQL port number
        // Pattern # shows the port without grouping, so 3306 does not appear as 3,306.
        final JSpinner.NumberEditor numberEditor = new JSpinner.NumberEditor(portSpinner, "#");
        portSpinner.setEditor(numberEditor);
        // Targets the same cell as serverField and follows it in that cell's flow.
        conPanel.add(portSpinner, "cell 1 1,alignx left");

        final JLabel lblPassword = new JLabel("Password: ");
        lblPassword.setFont(new Font("Tahoma", Font.PLAIN, 11));
        conPanel.add(lblPassword, "cell 2 1,alignx trailing");

        passwordField = new JPasswordField();
        passwordField.setFont(new Font("Tahoma", Font.PLAIN, 12));
        conPanel.add(passwordField, "cell 3 1,growx");

        final JLabel lblDatabaseName = new JLabel("DataBase Name: ");
        lblDatabaseName.setFont(new Font("Tahoma", Font.PLAIN, 11));
        conPanel.add(lblDatabaseName, "cell 0 2,alignx trailing");

        databaseField = new JTextField();
        databaseField.setFont(new Font("Tahoma", Font.PLAIN, 12));
        conPanel.add(databaseField, "cell 1 2,growx");
        databaseField.setColumns(10);

        final JLabel lblTableName = new JLabel("Table: ");
        lblTableName.setFont(new Font("Tahoma", Font.PLAIN, 11));
        conPanel.add(lblTableName, "cell 2 2,alignx trailing");

        tableField = new JTextField();
        tableField.setFont(new Font("Tahoma", Font.PLAIN, 12));
        conPanel.add(tableField, "cell 3 2,growx");
        tableField.setColumns(10);

        /**
        * combo box control to select the type of database
        */
        final JComboBox dbComboBox = new JComboBox();
        /**
         * updates the connection labels for the selected database type
         */
        dbComboBox.addActionListener(new DatabaseTypeListener(this, dbComboBox, lblUsername, lblPassword, lblServerport, lblDatabaseName));
        dbComboBox.setBackground(Color.WHITE);
        // Order gives MySQL index 0, Ms Access 1 and Oracle 2.
        dbComboBox.setModel(new DefaultComboBoxModel(new String[] { "MySQL", "Ms Access", "Oracle (BETA)" }));
        conPanel.add(dbComboBox, "cell 1 0,growx");

        final JButton btnNext = new JButton("Next");
        btnNext.setFont(new Font("Tahoma", Font.PLAIN, 11));
        // The Next button's listener gets this frame and the type combo box.
        btnNext.addActionListener(new DatabaseConnectListener(this, dbComboBox));
        conPanel.add(btnNext, "cell 3 3,alignx right,aligny top");

        /**
        * 2nd tab for Importation of the data
        */
        final JLayeredPane importPane = new JLayeredPane();
        importPane.setBackground(Color.WHITE);
        tabbedPane.addTab("Step 2 : Import Data", null, importPane, null);
        // Three columns: labels, then two growing columns for fields and buttons.
        importPane.setLayout(new MigLayout("", "[][grow][grow]", "[100px][100px][100px][100px][]"));

        final JLabel lblBarcodeCoulmn = new JLabel("Barcode Coulmn: ");
        lblBarcodeCoulmn.setFont(new Font("Tahoma", Font.PLAIN, 11));
        importPane.add(lblBarcodeCoulmn, "cell 0 0,alignx trailing");

        barcodeColumnField = new JTextField();
        // Spans two columns from cell 1 0, so the field is as wide as the import button's column
        // plus its own.
        importPane.add(barcodeColumnField, "cell 1 0 2 1,growx");
        barcodeColumnField.setColumns(10);

        final JLabel lblAbovetextCoulmn = new JLabel("AboveText Coulmn: ");
        lblAbovetextCoulmn.setFont(new Font("Tahoma", Font.PLAIN, 11));
        importPane.add(lblAbovetextCoulmn, "cell 0 1,alignx trailing");

        aboveTextColumnField = new JTextField();
        importPane.add(aboveTextColumnField, "cell 1 1 2 1,growx");
        aboveTextColumnField.setColumns(10);

        final JLabel lblBelowtextCoulmn = new JLabel("BelowText Coulmn: ");
        lblBelowtextCoulmn.setFont(new Font("Tahoma", Font.PLAIN, 11));
        importPane.add(lblBelowtextCoulmn, "cell 0 2,alignx trailing");

        final JButton btnImport = new JButton("Import");
        // Gets the combo box too; the button is only placed in the panel further down.
        btnImport.addActionListener(new DatabaseImportListener(this, dbComboBox));

        belowTextColumnField = new JTextField();
        importPane.add(belowTextColumnField, "cell 1 2 2 1,growx");
        belowTextColumnField.setColumns(10);

        final JLabel lblNewLabel = new JLabel("From / to : ");
        lblNewLabel.setFont(new Font("Tahoma", Font.PLAIN, 11));
        importPane.add(lblNewLabel, "cell 0 3,alignx trailing");

        offsetSpinner = new JSpinner();
        // Starts at 0 and has no upper bound; it becomes the OFFSET, the number of rows skipped.
        offsetSpinner.setModel(new SpinnerNumberModel(Integer.valueOf(0), Integer.valueOf(0), null, Integer.valueOf(1)));
        offsetSpinner.setFont(new Font("Tahoma", Font.PLAIN, 12));
        // flowx lets the offset spinner, the " : " label and the limit spinner share cell 1 3.
        importPane.add(offsetSpinner, "flowx,cell 1 3,growx");

        btnImport.setFont(new Font("Tahoma", Font.PLAIN, 11));
        importPane.add(btnImport, "cell 2 3,alignx right,aligny top");

        final JLabel label = new JLabel(" : ");
        label.setFont(new Font("Tahoma", Font.PLAIN, 11));
        // Joins the same cell, so the line reads offset : limit.
        importPane.add(label, "cell 1 3,alignx trailing");

        limitSpinner = new JSpinner();
        // Starts at 100 with no upper bound; it becomes the LIMIT, a row count and not an end row:
        // offset 200 with limit 100 reads rows 201 to 300.
        limitSpinner.setModel(new SpinnerNumberModel(Integer.valueOf(100), Integer.valueOf(0), null, Integer.valueOf(1)));
        limitSpinner.setFont(new Font("Tahoma", Font.PLAIN, 12));
        importPane.add(limitSpinner, "cell 1 3,growx");

        /**
        * status bar to show the happening of the application
        */
        statusLabel = new JLabel("Not Connected");
        statusLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // Placed at y 157, just under the tab pane, and 14 high within the 210-high window.
        statusLabel.setBounds(0, 157, 434, 14);
        contentPane.add(statusLabel);
        statusLabel.setFont(new Font("Tahoma", Font.PLAIN, 11));
    }
}
