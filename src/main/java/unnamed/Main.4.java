package unnamed;
import java.awt.Font;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Vector;
import java.util.prefs.Preferences;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.DefaultTableModel;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

public class Main extends JFrame {
	/**
	 * This file is deleted on quit and when a new document is started without saving.
	 */
	static String tempPdfPath = System.getProperty("user.home")+"/barcodes.temp";
	static String settingsFile = System.getProperty("user.home")+"/barcodesettings.temp";
	JPanel contentPanel;
	JSplitPane leftSplitPane, bottomSplitPane;
	private JMenuBar menuBar;
	private JPanel labelSettingsPanel;
	private JPanel previewPanel;
	private JPanel detailsPanel;
	JSpinner copiesSpinner;
	private JCheckBox bordersCheckBox;
	private JComboBox unitCombo;
	private JComboBox pageSizeComboBox;
	private JSpinner pageWidthSpinner;
	private JSpinner pageHeightSpinner;
	private JSpinner gapSpinner;
	private JSpinner bottomMarginSpinner;
	private JSpinner marginLeftSpinner;
	private JSpinner marginRightSpinner;
	JSpinner columnsSpinner;
	JSpinner rowsSpinner;
	static JProgressBar progressBar;
	static JTable barcodeTable;
	static DefaultTableModel tableModel;
	JLabel previewLabel;
	JSpinner zoomSpinner;
	private boolean initialized = true;
	static JLabel countLabel;
	private JLabel footerLabel;
	JSpinner pageSpinner;
	static StringBuilder logBuffer;
	static load loadingDialog = new load();

	public final void importFile(){
		// The last import directory is kept in a preferences node named after this class. It
		// defaults to the working directory.
		Preferences prefs = Preferences.userRoot().node(this.getClass().getName());

		JFileChooser fileChooser = new JFileChooser(prefs.get("Examples\barcode.xls", new File(".").getAbsolutePath()));
		fileChooser.setApproveButtonText("Import file"); 
		fileChooser.setDialogTitle("Import from file (xls,csv,txt)");
		fileChooser.setAcceptAllFileFilterUsed(false);
		fileChooser.setFileFilter(new FileNameExtensionFilter("[xls]:(Contant headers) -OR- [csv]:(Comma delimited) - OR- [txt]:(Tab delimited)", "XLS", "xls", "CSV", "csv", "TXT", "txt"));
		int option = fileChooser.showOpenDialog(null);
		if (option==JFileChooser.APPROVE_OPTION) {
			// The parent directory is stored, so the next chooser opens where this file was.
			prefs.put("Examples\barcode.xls",fileChooser.getSelectedFile().getParent());
			Thread.interrupted();
			Thread.currentThread().interrupt();
			Thread thread = new Thread(()->{
				String filePath = fileChooser.getSelectedFile().getAbsolutePath();
				File file = new File(filePath);
				// The extension keeps its leading dot, so "list.xls" gives ".xls". Only the exact
				// spellings tested below match; ".Xls" falls through to the row-count check
				// without adding rows.
				String extension = filePath.substring(filePath.lastIndexOf("."), filePath.length());
				ActionLog.entries.add("Import: "+extension);

				if(extension.equals(".xls")||extension.equals(".XLS")) {
					try {
						Workbook workbook = Workbook.getWorkbook(file);
						Sheet sheet = workbook.getSheet(0);

						// Row 0 holds the headers, so data starts at row 1.
						for (int row = 1; row < sheet.getRows(); row++) {
							String barcodeCode = "";
							String afterCode = "";
							String beforeCode = "";
							int repeatCode = 1;

							// Columns are matched by header text, lowercased and trimmed, so their
							// order does not matter and unknown headers are ignored. If two
							// columns share a header, the later one wins.
							for (int column = 0; column < sheet.getColumns(); column++) {
								Cell header = sheet.getCell(column, 0);
								Cell cell = sheet.getCell(column, row);

								if(header.getContents().toLowerCase().trim().equals(("barcode"))) {
									barcodeCode = String.valueOf(cell.getContents());
								}
								if(header.getContents().toLowerCase().trim().equals(("abovetext"))) {
									afterCode = String.valueOf(cell.getContents());
								}
								if(header.getContents().toLowerCase().trim().equals(("belowtext"))) {
									beforeCode = String.valueOf(cell.getContents());
								}
								// An empty repeat cell keeps the default of 1, and zero or a
								// negative number adds no rows. Text that is not an integer throws
								// here, and the catch below stops the import with the earlier rows
								// already added.
								if(header.getContents().toLowerCase().trim().equals(("repeat")) && !cell.getContents().isEmpty()) {
									repeatCode = Integer.valueOf(cell.getContents());
								}
							}
							for (int i = 0; i < repeatCode; i++) {
								// The first column is a 1-based running number taken from the
								// current row count, so imported rows continue numbering after the
								// existing ones.
								int rowsCount = barcodeTable.getRowCount()+1;
								tableModel.addRow(new Object[] {rowsCount, barcodeCode, afterCode, beforeCode});
								barcodeTable.scrollRectToVisible(barcodeTable.getCellRect(barcodeTable.getRowCount()-1, 0, true));
							}
						}
					}catch(Exception ex) {
						loadingDialog.setVisible(false);
						enableControls();
						JOptionPane.showMessageDialog(null,ex.getMessage());
						ActionLog.entries.add("Error:\n"+ex.getMessage());
						ex.printStackTrace();
					}
				}
				else if(extension.equals(".CSV")||extension.equals(".csv")) {
					try {
						FileReader file_reader = new FileReader(file);
						BufferedReader reader = new BufferedReader(file_reader);
						String line = "";
						while ((line = reader.readLine()) != null) {
							// This is a plain comma split with no quoting. Trailing empty fields
							// are dropped, so "123,top," yields the number followed by "123" and
							// "top".
							String data[] = line.split(",");
							Vector vector = new Vector();
							vector.add(barcodeTable.getRowCount()+1);
							for(String value:data) {
								vector.add(value);
							}
							tableModel.addRow(vector);
						}
						reader.close();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				else if(extension.equals(".TXT")||extension.equals(".txt")) {
					try {
						FileReader file_reader = new FileReader(file);
						BufferedReader reader = new BufferedReader(file_reader);
						String line = "";
						while ((line = reader.readLine()) != null) {
							// Any run of whitespace separates fields, so a value containing a
							// space or a tab is split. A line with leading whitespace yields an
							// empty first field.
							String data[] = line.split("\\p{javaWhitespace}+");
							Vector vector = new Vector();
							vector.add(barcodeTable.getRowCount()+1);
							for(String value:data) {
								vector.add(value);
							}
							tableModel.addRow(vector);
						}
						reader.close();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}

				// This runs after every branch, including failed or unmatched imports. Generation
				// starts only when the table has rows; otherwise the dialog is hidden and the
				// controls are re-enabled here.
				int rowCount = tableModel.getRowCount();
				if(rowCount>0) {
					startPdfGeneration();
				}
				else {
					loadingDialog.setVisible(false);
					enableControls();
				}
			});
			thread.start();
			Thread.currentThread().interrupt();
			Thread.interrupted();
		}
	}

	public final void insertMultiBarcodes() {
		JSpinner spinner = new JSpinner();
		spinner.setValue(((int)columnsSpinner.getValue()*(int)rowsSpinner.getValue()));
		spinner.setFont(new Font("Tahoma", Font.PLAIN, 11));
		// The new model starts at 1, has a minimum of 1, no upper bound and a step of 1.
		spinner.setModel(new SpinnerNumberModel(1, 1, null, 1));
		Object[] objects = new Object[]{ "Insert", "Cancel"};
		Object option = objects[0];
		// Index 0 is "Insert". Closing the dialog returns -1 and adds nothing.
		int i = JOptionPane.showOptionDialog(this, new Object[]{"How many barcode you want?",spinner}, "Insert Multi-Barcodes", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, objects, option);
		if (i == 0) { 
			for(int k = 0; k<(int)spinner.getValue();k++) {
				int rowsCount = barcodeTable.getRowCount()+1;
				tableModel.addRow(new Object[] {rowsCount, "", "", ""});
			}
		}
	}

	public final void fillGrid() {
		// Adds one page's worth of empty rows; 3 columns by 8 rows adds 24.
		int value = (int)columnsSpinner.getValue()*(int)rowsSpinner.getValue();
		for(int i=0;i<value;i++) {
			int rowsCount = barcodeTable.getRowCount()+1;
			tableModel.addRow(new Object[] {rowsCount, "", "", ""});
		}
	}

	public final void insertImage(){
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setApproveButtonText("Insert Image"); 
		fileChooser.setCurrentDirectory(new File(FileSystemView.getFileSystemView().getDefaultDirectory().getPath()));
		fileChooser.setDialogTitle("Insert image (png,jpg,tiff)");

		// disable the "All files" option.
		fileChooser.setAcceptAllFileFilterUsed(false);
		fileChooser.setFileFilter(new FileNameExtensionFilter("Image files", "png", "jpg", "jpeg", "tiff", "gif"));
		int option = fileChooser.showOpenDialog(null);
		if (option==JFileChooser.APPROVE_OPTION) {
			Thread.interrupted();
			Thread.currentThread().interrupt();
			Thread thread = new Thread(()->{
				String filePath= fileChooser.getSelectedFile().getAbsolutePath();
				int rowsCount = barcodeTable.getRowCount()+1;
				// The "|IMAGE|" prefix in the barcode column marks the row as an image path
				// instead of a code.
				tableModel.addRow(new Object[] {rowsCount, "|IMAGE|"+filePath, "", ""});
				barcodeTable.scrollRectToVisible(barcodeTable.getCellRect(barcodeTable.getRowCount()-1, 0, true));
				int rowCount = tableModel.getRowCount();
				if(rowCount>0) {
					startPdfGeneration();
				}
			});
			thread.start();
			Thread.currentThread().interrupt();
			Thread.interrupted();
		}
	}

	public final void insertText(){
		String text = JOptionPane.showInputDialog(null, "Insert Text (without barcode or image):", "");
		if(text!=null) {
			if(text!=null) {
				int rowsCount = barcodeTable.getRowCount()+1;
				// The "|TEXT|" prefix marks the row as plain text. An empty entry still adds a
				// row; only Cancel, which returns null, adds none.
				tableModel.addRow(new Object[] {rowsCount, "|TEXT|"+text, "", ""});
				barcodeTable.scrollRectToVisible(barcodeTable.getCellRect(barcodeTable.getRowCount()-1, 0, true));
				int rowCount = tableModel.getRowCount();
				if(rowCount>0) {
					startPdfGeneration();
				}
			}
		}
	}

	private static void deleteTempFile() {
		File pdfTemp = new File(Main.tempPdfPath);
		// The result is ignored, so a missing temp file is not an error.
		pdfTemp.delete();
	}

	public final void newDocument() {
		if(hasData()) {
			if(initialized==true) {
				Object[] objects = new Object[]{ "Save PDF", "Save Images", "Don't Save", "Cancel"};
				Object option = objects[0];
				// The choices map to indices 0 to 3. Closing the dialog returns -1, which matches
				// no branch and leaves everything unchanged.
				int i = JOptionPane.showOptionDialog(null, "Your entered data and settings will be lost, Do you want to save?", "Do you want to save?", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, objects, option);
				ActionLog.entries.add("Your entered data and settings will be lost, Do you want to save?");
				if (i == 0) { 
					saveAsPdf();
					ActionLog.entries.add("Save PDF");
				}
				else if(i==1) {
					saveAsImages();
					ActionLog.entries.add("Save Images");
				}
				else if(i==2) {
					loadSettings();
					deleteTempFile();
					// Editing is stopped before the rows are removed, so a pending edit is not
					// left on a row that no longer exists.
					if(barcodeTable.getCellEditor()!=null) {
						barcodeTable.getCellEditor().stopCellEditing();
					}
					// Rows are removed from last to first so the remaining indices stay valid.
					for(int x = tableModel.getRowCount() - 1; x >= 0; x--) tableModel.removeRow(x);
					countLabel.setText("0");
					footerLabel.setText("0");
					startPdfGeneration();
					previewLabel.setIcon(null);
					ActionLog.entries.add("Dont Save");
				}
				else if(i==3) {
					ActionLog.entries.add("Cancel");
				}
			}
		}
		else {
			loadSettings();
			deleteTempFile();
			if(barcodeTable.getCellEditor()!=null) {
				barcodeTable.getCellEditor().stopCellEditing();
			}
			for(int x = tableModel.getRowCount() - 1; x >= 0; x--) tableModel.removeRow(x);
			// Only this path resets the page spinner to the fixed range 0..0 and the zoom to 100.
			pageSpinner.setModel(new SpinnerNumberModel(0, 0, 0, 0));
			zoomSpinner.setValue(100);
			countLabel.setText("0");
			footerLabel.setText("0");
			previewLabel.setIcon(null);
			startPdfGeneration();
		}
	}

	public final void quit() {
		if(barcodeTable.getCellEditor()!=null) {
			barcodeTable.getCellEditor().stopCellEditing();
		}
		//while processing
		if(loadingDialog.isVisible()) {
			loadingDialog.setVisible(false);
			Object[] objects = new Object[]{ "Quit anyway", "Back and wait"};
			Object option = objects[0];
			int i = JOptionPane.showOptionDialog(null, "Do you want to cancel process and quit?", "Quit", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, objects, option);
			ActionLog.entries.add("Do you want to cancel process and quit?");
			// Only "Quit anyway" exits. Every other outcome, including closing the dialog, shows
			// the loading dialog again.
			if (i==0) { 
				deleteTempFile();
				System.exit(0);
			}
			else if(i==1) {
				loadingDialog.setVisible(true);
			}
			loadingDialog.setVisible(true);
		}
		else {
			if(hasData()) {
				// When initialized is false, the save prompt is skipped and the program exits at
				// once.
				if(initialized==false) {
					deleteTempFile();
					System.exit(0);
					return;
				}
				Object[] objects = new Object[]{ "Save PDF", "Save Images", "Don't Save", "Cancel"};
				Object option = objects[0];
				int i = JOptionPane.showOptionDialog(null, "Your entered data and settings will be lost, Do you want to save?", "Do you want to save?", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, objects, option);
				ActionLog.entries.add("Your entered data and settings will be lost, Do you want to save?");
				// Saving returns without exiting, so the user has to quit again afterwards.
				if (i==0) {
					saveAsPdf();
					return;
				}
				else if(i==1) {
					saveAsImages();
					return;
				}
				else if(i==2) {
					deleteTempFile();
					System.exit(0);
					return;
				}
				else {
					return;
				}
			}
			// With no entered data, the program exits without a prompt.
			deleteTempFile();
			System.exit(0);
		}
	}

	/**
	 * Column 0 holds only the row number, so it is skipped; cells that are null or whitespace
	 * count as empty. Any exception is reported as no data.
	 */
	private static boolean hasData() {
		try {
			//check barcodeTable
			for(int row=0;row<barcodeTable.getRowCount();row++) {
				for(int column=1;column<barcodeTable.getColumnCount();column++) {
					Object value =barcodeTable.getValueAt(row, column);
					if(value!=null && value.toString().trim().length()>0) {
						return true;
					}
				}
			}
			return false;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * Sets width and height in portrait orientation for ISO 216 sizes in the selected unit. A unit
	 * or size not listed here leaves both spinners unchanged.
	 */
	public final void applyPaperSize() {
		// Items are compared as exact strings, so combo labels must match these literals.
		if(unitCombo.getSelectedItem().equals("Centimeters")) {
			if(pageSizeComboBox.getSelectedItem().equals("4A0")) {
				pageWidthSpinner.setValue(168.2f);
				pageHeightSpinner.setValue(237.8f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("2A0")) {
				pageWidthSpinner.setValue(118.9f);
				pageHeightSpinner.setValue(168.2f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A0")) {
				pageWidthSpinner.setValue(84.1f);
				pageHeightSpinner.setValue(118.9f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A1")) {
				pageWidthSpinner.setValue(59.4f);
				pageHeightSpinner.setValue(84.1f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A2")) {
				pageWidthSpinner.setValue(42.0f);
				pageHeightSpinner.setValue(59.4f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A3")) {
				pageWidthSpinner.setValue(29.7f);
				pageHeightSpinner.setValue(42.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A4")) {
				pageWidthSpinner.setValue(21.0f);
				pageHeightSpinner.setValue(29.7f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A5")) {
				pageWidthSpinner.setValue(14.8f);
				pageHeightSpinner.setValue(21.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A6")) {
				pageWidthSpinner.setValue(10.5f);
				pageHeightSpinner.setValue(14.8f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A7")) {
				pageWidthSpinner.setValue(7.4f);
				pageHeightSpinner.setValue(10.5f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A8")) {
				pageWidthSpinner.setValue(5.2f);
				pageHeightSpinner.setValue(7.4f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A9")) {
				pageWidthSpinner.setValue(3.7f);
				pageHeightSpinner.setValue(5.2f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A10")) {
				pageWidthSpinner.setValue(2.6f);
				pageHeightSpinner.setValue(3.7f);
			}
		}
		else if(unitCombo.getSelectedItem().equals("Millimeters")) {
			if(pageSizeComboBox.getSelectedItem().equals("4A0")) {
				pageWidthSpinner.setValue(1682.0f);
				pageHeightSpinner.setValue(2378.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("2A0")) {
				pageWidthSpinner.setValue(1189.0f);
				pageHeightSpinner.setValue(1682.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A0")) {
				pageWidthSpinner.setValue(841.0f);
				pageHeightSpinner.setValue(1189.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A1")) {
				pageWidthSpinner.setValue(594.0f);
				pageHeightSpinner.setValue(841.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A2")) {
				pageWidthSpinner.setValue(420.0f);
				pageHeightSpinner.setValue(594.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A3")) {
				pageWidthSpinner.setValue(297.0f);
				pageHeightSpinner.setValue(420.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A4")) {
				pageWidthSpinner.setValue(210.0f);
				pageHeightSpinner.setValue(297.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A5")) {
				pageWidthSpinner.setValue(148.0f);
				pageHeightSpinner.setValue(210.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A6")) {
				pageWidthSpinner.setValue(105.0f);
				pageHeightSpinner.setValue(148.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A7")) {
				pageWidthSpinner.setValue(74.0f);
				pageHeightSpinner.setValue(105.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A8")) {
				pageWidthSpinner.setValue(52.0f);
				pageHeightSpinner.setValue(74.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A9")) {
				pageWidthSpinner.setValue(37.0f);
				pageHeightSpinner.setValue(52.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A10")) {
				pageWidthSpinner.setValue(26.0f);
				pageHeightSpinner.setValue(37.0f);
			}
		}
		else if(unitCombo.getSelectedItem().equals("Inch")) {
			// Inch values are rounded to one decimal; A4 is 210 / 25.4 = 8.27, giving 8.3.
			if(pageSizeComboBox.getSelectedItem().equals("4A0")) {
				pageWidthSpinner.setValue(66.2f);
				pageHeightSpinner.setValue(93.6f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("2A0")) {
				pageWidthSpinner.setValue(46.8f);
				pageHeightSpinner.setValue(66.2f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A0")) {
				pageWidthSpinner.setValue(33.1f);
				pageHeightSpinner.setValue(46.8f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A1")) {
				pageWidthSpinner.setValue(23.4f);
				pageHeightSpinner.setValue(33.1f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A2")) {
				pageWidthSpinner.setValue(16.5f);
				pageHeightSpinner.setValue(23.4f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A3")) {
				pageWidthSpinner.setValue(11.7f);
				pageHeightSpinner.setValue(16.5f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A4")) {
				pageWidthSpinner.setValue(8.3f);
				pageHeightSpinner.setValue(11.7f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A5")) {
				pageWidthSpinner.setValue(5.8f);
				pageHeightSpinner.setValue(8.3f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A6")) {
				pageWidthSpinner.setValue(4.1f);
				pageHeightSpinner.setValue(5.8f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A7")) {
				pageWidthSpinner.setValue(2.9f);
				pageHeightSpinner.setValue(4.1f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A8")) {
				pageWidthSpinner.setValue(2.0f);
				pageHeightSpinner.setValue(2.9f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A9")) {
				pageWidthSpinner.setValue(1.5f);
				pageHeightSpinner.setValue(2.0f);
			}
			else if(pageSizeComboBox.getSelectedItem().equals("A10")) {
				pageWidthSpinner.setValue(1.0f);
				pageHeightSpinner.setValue(1.5f);
			}
		}
	}
}
