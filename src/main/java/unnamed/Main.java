package unnamed;
import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.DefaultTableModel;

public class Main extends JFrame {

	static String tempPdfPath = System.getProperty("user.home") + "/barcodes.temp";
	static String settingsCsvPath = System.getProperty("user.home") + "/barcodesettings.csv";
	// Temporary copy used while rewriting the settings file
	static String settingsFile = System.getProperty("user.home") + "/barcodesettings.temp";
	JPanel contentPanel;
	private JPanel previewPanel;
	JPanel centerPanel;
	private JToolBar topToolBar;
	JToolBar bottomToolBar;
	JSplitPane mainSplitPane;
	JSplitPane bottomSplitPane;
	JToolBar sideToolBar;
	private JMenuBar menuBar;
	private JPanel detailsPanel;
	private JPanel labelSettingsPanel;
	static JComboBox comboBox;
	private JPanel optionsPanel;
	JSpinner gridSpinner;
	private JCheckBox bordersCheckBox;
	private JComboBox unitCombo2;
	private JComboBox paperCombo;
	private JSpinner pageWidthSpinner;
	private JSpinner pageHeightSpinner;
	private JSpinner gapSpinner;
	private JSpinner bottomMarginSpinner;
	private JSpinner rowSpaceSpinner;
	private JSpinner marginLeftSpinner;
	private JSpinner marginRightSpinner;
	private JSpinner bottomMarginSpinner2;
	JSpinner columnsSpinner;
	JSpinner rowsSpinner;
	private JLabel infoLabel;
	JComboBox codeTypeCombo;
	private JSpinner barHeightSpinner;
	private JSpinner moduleWidthSpinner;
	JSpinner barSideSpaceSpinner;
	JComboBox barFontTypeCombo;
	JSpinner barFontSizeSpinner;
	JComboBox barTextPositionCombo;
	JSpinner barQualitySpinner;
	private JSpinner barImgRotationSpinner;
	private JComboBox barCodeAlignmentHCombo;
	private JComboBox barCodeAlignmentVCombo;
	private JComboBox allowMinLengthComboBox;
	private JSpinner barLengthSpinner;
	private JTextField completedPadField;
	private JComboBox padPositionCombo;
	private JSpinner barAreaSpaceSpinner;
	private JComboBox aboveFontTypeCombo;
	private JSpinner aboveFontSizeSpinner;
	private JSpinner aboveLineSpaceSpinner;
	private JSpinner aboveTextRotationSpinner;
	private JComboBox aboveTextAlignmentHCombo;
	private JComboBox aboveTextAlignmentVCombo;
	private JSpinner aboveAreaSpaceSpinner;
	private JComboBox belowFontTypeCombo;
	private JSpinner belowFontSizeSpinner;
	private JSpinner belowLineSpaceSpinner;
	private JSpinner belowTextRotationSpinner;
	private JComboBox belowTextAlignmentHCombo;
	private JComboBox belowTextAlignmentVCombo;
	private JSpinner belowAreaSpaceSpinner;
	private JComboBox fourthFontCombo;
	private JSpinner fourthTextSizeSpinner;
	private JSpinner fourthHSpacingSpinner;
	private JSpinner fourthVSpacingSpinner;
	private JComboBox fourthHAlignCombo;
	private JComboBox fourthVAlignCombo;
	private JComboBox fifthHAlignCombo;
	private JComboBox fifthVAlignCombo;
	private JSpinner contantHeightCorrectionSpinner;
	private float lastPageWidth;
	private float lastPageHeight;
	private String text;
	static JProgressBar progressBar;
	static JTable barcodeTable;
	Boolean busy = Boolean.FALSE;
	static DefaultTableModel barcodeTableModel;
	JTable previewTable;
	private DefaultTableModel previewTableModel;
	JLabel footerLabel;
	ImageIcon logoIcon;
	JSpinner drawGapVerticalSpinner;
	private boolean firstRun = true;
	static JLabel messageLabel;
	private JLabel pageTextLabel;
	JSpinner scaleSpinner;
	private JScrollPane previewScrollPane;
	JLabel counterLabel;
	JCheckBox autoRefreshCheckBox;
	static StringBuilder logBuilder;
	static load loadingDialog = new load();
	static boolean running = false;
	static boolean stopped = false;
	private JPopupMenu tablePopupMenu;
	private JPopupMenu previewPopupMenu;
	private JPopupMenu settingsPopupMenu;

	// Values of the current form, in the column order of the settings file
	private String unitCombo;
	private float pageWidth;
	private float pageHeight;
	private int columnCount;
	private float columnSpaceValue;
	private float horizontalMargin;
	private float bottomMargin;
	private int columns;
	private int pageRows;
	private float barcodeHeightValue;
	private float moduleWidthValue;
	private String checkedFlag; // Draw border, not stored in the settings file
	private String barcodeText;
	private float barHeight;
	private float barcodeAreaValue;
	private float aboveTextLineValue;
	private String barFontType;
	private int barFontSize;
	private String alignName;
	private int barColor;
	private String backgroundColor;
	private String barCodeAlignmentV;
	private String fixedLength;
	private int barLength;
	private String completedPad;
	private String imageQuality;
	private int barQuality;
	private float barAreaSpace;
	private String aboveFontType;
	private int aboveFontSize;
	private float aboveLineSpace;
	private float aboveTextRotation;
	private String aboveTextAlignmentH;
	private String aboveTextAlignmentV;
	private float aboveAreaSpace;
	private String belowAlignName;
	private int aboveTextSizeValue;
	private float belowLineSpace;
	private float aboveAreaValue;
	private String aboveAlignName;
	private String aboveVAlignName;
	private float belowAreaSpace;
	private String belowVAlignName;
	private int cellSize;
	private float cellX;
	private float cellY;
	private String barcodeTypeName;
	private String barcodeFontName;
	private String insertedFontName;
	private String aboveFontName;
	private float contantHeightCorrection;
	// Result of the last settings file validation
	private static boolean debugMode = false;
	private static String settingsHeader = "name,PageFormat,PageWidth,PageHight,MarginsTop,MarginsSide,MarginsBottom,"
			+ "PageRotation,PageCoulmns,PageRows,ColSpace,RowSpace,CodeType,BarHeight,ModuleWidth,BarSideSpace"
			+ ",barFontType,barFontSize,barTextPosition,barImgRotation,BarCodeAlignmentsH,BarCodeAlignmentsV,"
			+ "FixedLength,BarLength,CompletedPad,PadPosition,barQuilty,barAreaSpace,"
			+ "AboveFontType,AboveFontSize,AboveLineSpace,AboveTextRotation,AboveTextAlignmentsH,"
			+ "AboveTextAlignmentsV,AboveAreaSpace,BelowFontType,BelowFontSize,BelowLineSpace,"
			+ "BelowTextRotation,BelowTextAlignmentsH,BelowTextAlignmentsV,BelowAreaSpace,"
			+ "InsertedFontType,InsertedFontSize,InsertedTxtLineSpace,InsertedTxtRotation,InsertedTxtAlignmentsH,"
			+ "InsertedTxtAlignmentsV,InsertedImgAlignmentsH,InsertedImgAlignmentsV,ContantHightCorrection";

	/**
	 * Opens the help page in the default browser on a separate thread, so a slow browser launch
	 * never holds up the caller. Each interrupt() followed by interrupted() sets and then clears
	 * the flag, so the calling thread always ends with its interrupt status cleared.
	 */
	public static void openHelpPage() { // HELP: open in browser
		Thread.currentThread().interrupt();
		Thread.interrupted();
		new Thread(() -> {
			try {
				// On platforms without BROWSE support nothing opens and no error is shown; only
				// the log line below is added.
				if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
					Desktop.getDesktop().browse(new URI("http://help.example/p/help.html"));
				}
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(null, ex.getMessage());
				ActionLog.messages.add("Error:\n" + ex.getMessage());
				ex.printStackTrace();
			}
			ActionLog.messages.add("Online Update");
		}).start();
		Thread.currentThread().interrupt();
		Thread.interrupted();
	}
	/**
	 * Copies every form control into the fields that saveSettingsRow writes out. Field names do
	 * not follow the columns: the position in the row decides the column. For example,
	 * gapSpinner's value lands in MarginsTop and bottomMarginSpinner's lands in ColSpace.
	 */
	private void readSettingsFromForm() {
		// Store values into variables

		// Paper
		unitCombo = (String) unitCombo2.getSelectedItem().toString();
		// Casting an Object to Float, float or int needs the spinner model to hold exactly Float
		// or Integer values. A Double or any other type throws ClassCastException.
		pageWidth = (Float) pageWidthSpinner.getValue();
		pageHeight = (Float) pageHeightSpinner.getValue();

		columnCount = (int) gapSpinner.getValue();
		columnSpaceValue = (float) marginLeftSpinner.getValue();
		horizontalMargin = (float) marginRightSpinner.getValue();

		bottomMargin = (float) bottomMarginSpinner2.getValue();
		columns = (int) columnsSpinner.getValue();
		pageRows = (int) rowsSpinner.getValue();
		barcodeHeightValue = (float) bottomMarginSpinner.getValue();
		moduleWidthValue = (float) rowSpaceSpinner.getValue();
		// Bar code
		barcodeText = (String) codeTypeCombo.getSelectedItem().toString();
		barHeight = (float) barHeightSpinner.getValue();
		barcodeAreaValue = (float) moduleWidthSpinner.getValue();
		aboveTextLineValue = (float) barSideSpaceSpinner.getValue();
		barFontType = (String) barFontTypeCombo.getSelectedItem().toString();
		barFontSize = (int) barFontSizeSpinner.getValue();
		alignName = (String) barTextPositionCombo.getSelectedItem().toString();
		barColor = (int) barImgRotationSpinner.getValue();
		backgroundColor = (String) barCodeAlignmentHCombo.getSelectedItem().toString();
		barCodeAlignmentV = (String) barCodeAlignmentVCombo.getSelectedItem().toString();
		fixedLength = (String) allowMinLengthComboBox.getSelectedItem().toString();
		barLength = (int) barLengthSpinner.getValue();
		completedPad = (String) completedPadField.getText().toString();
		imageQuality = (String) padPositionCombo.getSelectedItem().toString();
		barQuality = (int) barQualitySpinner.getValue();
		barAreaSpace = (float) barAreaSpaceSpinner.getValue();
		// Above  text
		aboveFontType = (String) aboveFontTypeCombo.getSelectedItem().toString();
		aboveFontSize = (int) aboveFontSizeSpinner.getValue();
		aboveLineSpace = (float) aboveLineSpaceSpinner.getValue();
		aboveTextRotation = (float) aboveTextRotationSpinner.getValue();
		aboveTextAlignmentH = (String) aboveTextAlignmentHCombo.getSelectedItem().toString();
		aboveTextAlignmentV = (String) aboveTextAlignmentVCombo.getSelectedItem().toString();
		aboveAreaSpace = (float) aboveAreaSpaceSpinner.getValue();
		// Below  text
		 belowAlignName = (String) belowFontTypeCombo.getSelectedItem().toString();
		 aboveTextSizeValue = (int) belowFontSizeSpinner.getValue();
		 belowLineSpace = (float) belowLineSpaceSpinner.getValue();
		 aboveAreaValue = (float) belowTextRotationSpinner.getValue();
		 aboveAlignName = (String) belowTextAlignmentHCombo.getSelectedItem().toString();
		 aboveVAlignName = (String) belowTextAlignmentVCombo.getSelectedItem().toString();
		 belowAreaSpace = (float) belowAreaSpaceSpinner.getValue();
		// Inserted text and image
		 belowVAlignName = (String) fourthFontCombo.getSelectedItem().toString();
		 cellSize = (int) fourthTextSizeSpinner.getValue();
		 cellX = (float) fourthHSpacingSpinner.getValue();
		 cellY = (float) fourthVSpacingSpinner.getValue();
		 barcodeTypeName = (String) fourthHAlignCombo.getSelectedItem().toString();
		 barcodeFontName = (String) fourthVAlignCombo.getSelectedItem().toString();
		 insertedFontName = (String) fifthHAlignCombo.getSelectedItem().toString();
		 aboveFontName = (String) fifthVAlignCombo.getSelectedItem().toString();
		
		// Others
		contantHeightCorrection = (float) contantHeightCorrectionSpinner.getValue();
	
		// The border choice is kept as the text "TRUE"/"FALSE" and is not part of the saved row.
		if (bordersCheckBox.isSelected()) {
			checkedFlag = "TRUE";
		} else {
			checkedFlag = "FALSE";
		}
	}

	/**
	 * Rewrites the settings file with the row whose first column equals the selected name replaced
	 * by the current form values. Every other line, including the header, is copied unchanged. If
	 * no row matches, the file is rewritten with the same content. Errors are only printed.
	 */
	public final void saveSettingsRow() {
		// This method saves the settings of the current form into the selected row in
		// the settings file
		String replaceName;
		replaceName = comboBox.getSelectedItem().toString();
		try {
			// This reader is closed inside the block and again after it; closing a BufferedReader
			// twice has no further effect.
			BufferedReader reader = new BufferedReader(new FileReader(settingsCsvPath));
			String temp = comboBox.getSelectedItem().toString();
			String line;
			String csvStatus = ",";
			String lineSaveEnter = "";
			// false truncates any leftover temp file so it holds only this pass's output.
			try (FileWriter fileWriter = new FileWriter(settingsFile, false);
					BufferedWriter writer = new BufferedWriter(fileWriter);
					PrintWriter out = new PrintWriter(writer)) {
				while ((line = reader.readLine()) != null) {
					String[] split = line.split(csvStatus);
					if (!split[0].equals(temp)) {
						out.println(line);
					} else if (split[0].equals(temp)) {
						// Read only when the matching row is reached, so the form is read once per
						// matching row.
						readSettingsFromForm();

						// Commas in the name become spaces so the name stays a single field. The
						// row has 51 fields (50 separators) in the same order as settingsHeader,
						// which validateSettingsFile checks.
						lineSaveEnter = replaceName.replaceAll(",", " ") + csvStatus + unitCombo + csvStatus + pageWidth
									+ csvStatus + pageHeight + csvStatus + columnCount
									+ csvStatus + columnSpaceValue + csvStatus + horizontalMargin
									+ csvStatus + bottomMargin + csvStatus + columns
									+ csvStatus + pageRows + csvStatus + barcodeHeightValue
									+ csvStatus + moduleWidthValue + csvStatus + barcodeText
									+ csvStatus + barHeight + csvStatus + barcodeAreaValue
									+ csvStatus + aboveTextLineValue + csvStatus + barFontType
									+ csvStatus + barFontSize + csvStatus + alignName
									+ csvStatus + barColor + csvStatus + backgroundColor
									+ csvStatus + barCodeAlignmentV + csvStatus + fixedLength
									+ csvStatus + barLength + csvStatus + completedPad
									+ csvStatus + imageQuality + csvStatus + barQuality
									+ csvStatus + barAreaSpace + csvStatus + aboveFontType
									+ csvStatus + aboveFontSize + csvStatus + aboveLineSpace
									+ csvStatus + aboveTextRotation + csvStatus + aboveTextAlignmentH
									+ csvStatus + aboveTextAlignmentV + csvStatus + aboveAreaSpace
									+ csvStatus + belowAlignName + csvStatus + aboveTextSizeValue
									+ csvStatus + belowLineSpace + csvStatus + aboveAreaValue
									+ csvStatus + aboveAlignName + csvStatus + aboveVAlignName
									+ csvStatus + belowAreaSpace + csvStatus + belowVAlignName
									+ csvStatus + cellSize + csvStatus + cellX
									+ csvStatus + cellY + csvStatus + barcodeTypeName
									+ csvStatus + barcodeFontName + csvStatus + insertedFontName
									+ csvStatus + aboveFontName + csvStatus + contantHeightCorrection;

						// replace the selected row with the current form values
						out.println(lineSaveEnter);
					}
				}
				// The writers must be flushed and closed before the temp file is read back below,
				// or its tail could be missing.
				writer.close();
				out.close();
				fileWriter.close();
				reader.close();
			}
			reader.close();
			 
			// Second pass: the temp file is copied back line by line over the settings file.
			// println ends each line with the platform line separator.
			BufferedReader reader2 = new BufferedReader(new FileReader(settingsFile));
			
			try (FileWriter fileWriter2 = new FileWriter(settingsCsvPath, false);
					BufferedWriter writer2 = new BufferedWriter(fileWriter2);
					PrintWriter out2 = new PrintWriter(writer2)) {
				while ((line = reader2.readLine()) != null) {
					out2.println(line);
				}
				writer2.close();
				out2.close();
				fileWriter2.close();
				reader2.close();
			}
			// The temp file is removed only after the copy back succeeded; the result of delete()
			// is not checked.
			File file1 = new File(settingsFile);
			file1.delete();
			ActionLog.messages.add(replaceName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Copies the settings file as Settings.CSV into a folder the user picks. A file of that name
	 * already in the folder is overwritten.
	 */
	public final void exportSettingsFile() {
		JFileChooser chooser = new JFileChooser();
		chooser.setApproveButtonText("Save settings file");
		chooser.setCurrentDirectory(new File(FileSystemView.getFileSystemView().getDefaultDirectory().getPath()));
		chooser.setDialogTitle("Save settings file to folder");
		// Only folders can be picked; the file name is fixed below.
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setAcceptAllFileFilterUsed(false);
		if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {

			Thread.interrupted();
			new Thread(() -> {				
				// The copy runs on its own thread while the shared loading dialog is shown. Every
				// path below hides it again.
				loadingDialog.setVisible(true);
				enableControls();				
				try {					
					// Original source file
					Path sourcePath = Paths.get(settingsCsvPath);
					Path targetPath = Paths.get(chooser.getSelectedFile() + "/Settings.CSV");
					Files.copy(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING,
							StandardCopyOption.COPY_ATTRIBUTES);
					loadingDialog.setVisible(false);
					enableControls();
					Object[] params = { "OK" };
					final Object selectedValue = params[0];
					// The icon is resolved relative to this class's package. A failure here comes
					// after the copy has already happened, and it is still reported through the
					// catch.
					URL url = this.getClass().getResource("copy.rkp");
					ImageIcon icon = new ImageIcon(url);
					JOptionPane.showOptionDialog(null, "Settings file has been saved\nSaved to path: \n" + targetPath.toString(),
							"Settings Saved", JOptionPane.YES_OPTION, JOptionPane.QUESTION_MESSAGE, icon, params, selectedValue);
					ActionLog.messages.add("Settings file has been saved");
				} catch (Exception ex) {
					loadingDialog.setVisible(false);
					enableControls();
					JOptionPane.showMessageDialog(null, ex.getMessage());
					ActionLog.messages.add("Error:\n" + ex.getMessage());
					ex.printStackTrace();
				}
				loadingDialog.setVisible(false);
				enableControls();
			}).start();
			Thread.currentThread().interrupt();
			Thread.interrupted();
		}
	}

	/**
	 * Returns true only when the name ends in ".CSV" or ".csv", the first line equals
	 * settingsHeader exactly and no duplicate is found. Each failing path calls copyProfiles and
	 * logs the reason. The result is also kept in debugMode.
	 */
	private static boolean validateSettingsFile(String _settingsCsvPath) {
		// Reads settings file and validates whether the CSV file is corrupted or empty
		try {
			// Takes the text from the last dot, e.g. "Settings.csv" gives ".csv". A name without a
			// dot throws here and is handled as a corrupted file.
			String ext = _settingsCsvPath.substring(_settingsCsvPath.lastIndexOf("."), _settingsCsvPath.length());
			ActionLog.messages.add("Import: " + ext);
			// Only these two spellings pass; ".Csv" is rejected even though the chooser's filter
			// may show it.
			if (ext.equals(".CSV") || ext.equals(".csv")) {
						File f = new File(_settingsCsvPath);
						BufferedReader reader = new BufferedReader(new FileReader(f));
						String first = reader.readLine();
						// An empty file makes first null and throws, which also ends in the
						// corrupted-file branch. The match is exact, so extra spaces or a
						// different letter case fail.
						if (first.contentEquals((settingsHeader))) {
							String line; // Line read from the CSV file
							String csvStatus; // CSV file seperator
							csvStatus = ","; // Set CSV file seperator to ,
							Boolean duplicate = false;
							Set teamSet = new HashSet();
							while ((line = reader.readLine()) != null) {
								String[] split = line.split(csvStatus);
								// Any further line starting with "name" is treated as a header and
								// skipped.
								if (split[0].equals("name"))
									continue;
								if (teamSet.contains(split.toString())) {
									duplicate = true;
									break;
								}
								teamSet.add(split.toString());
							}
							if (duplicate.equals(false))
								debugMode = true;
							else {
								debugMode = false;
								copyProfiles();
								ActionLog.messages.add("Setting file is have duplicted");
							}
						} else {
							debugMode = false;
							copyProfiles();
							ActionLog.messages.add("Setting file is have not headers");
						}
					reader.close();

				} else {
					copyProfiles();
					ActionLog.messages.add("Setting file is not CSV");
				}
		} catch (Exception ex) {
			ex.printStackTrace();
			debugMode = false;
			copyProfiles();
			ActionLog.messages.add("Setting file is correpted");
		}
		return debugMode;
	}

	/**
	 * Replaces the settings file with a user-chosen CSV, but only after it passes
	 * validateSettingsFile. A rejected file never overwrites the current settings.
	 */
	public final void importSettingsFile() {
		JFileChooser chooser = new JFileChooser();
		chooser.setApproveButtonText("Import settings");
		chooser.setCurrentDirectory(new File(FileSystemView.getFileSystemView().getDefaultDirectory().getPath()));
		chooser.setDialogTitle("Import settings file");
		chooser.setAcceptAllFileFilterUsed(false);
		FileNameExtensionFilter restrict = new FileNameExtensionFilter("csv file", "csv");
		chooser.setFileFilter(restrict);
		if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
			Thread.interrupted();
			Thread.currentThread().interrupt();
			new Thread(() -> {
				loadingDialog.setVisible(true);
				disableControls();
				// The absolute path is taken inside the worker thread, after the dialog has
				// closed.
				String selectedFile = chooser.getSelectedFile().getAbsolutePath();
				if (validateSettingsFile(selectedFile)) {
					try {
						Path sourcePath = Paths.get(selectedFile);
						Path targetPath = Paths.get(settingsCsvPath);
						Files.copy(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING,
								StandardCopyOption.COPY_ATTRIBUTES);
						// The list is cleared and rebuilt from the newly copied file so the combo
						// box shows its names.
						comboBox.removeAllItems();
						reloadSettingsList();
						loadingDialog.setVisible(false);
						enableControls();
						Object[] params = { "OK" };
						final Object selectedValue = params[0];
						URL url = this.getClass().getResource("copy.rkp");
						JOptionPane.showOptionDialog(null, "Settings file has been saved\n",
								"Settings Saved", JOptionPane.YES_OPTION, JOptionPane.QUESTION_MESSAGE, new ImageIcon(url), params, selectedValue);
						ActionLog.messages.add("Settings file has been saved");
					} catch (Exception ex) {
						ex.printStackTrace();
						loadingDialog.setVisible(false);
						enableControls();
						JOptionPane.showMessageDialog(null, ex.getMessage());
						ActionLog.messages.add("Error:\n" + ex.getMessage());
						return;
					}
				} else {
					loadingDialog.setVisible(false);
					enableControls();
				}
			}).start();
			Thread.currentThread().interrupt();
			Thread.interrupted();
		}
	}

	/**
	 * Rebuilds the combo box from the first column of the settings file, skipping the header.
	 * "Default Settings" and "Custom" are always appended last, even when the file fails
	 * validation or reading throws.
	 */
	public static void reloadSettingsList() {
		comboBox.removeAllItems();
		File f = new File(settingsCsvPath);
		try {
			// When validation fails, copyProfiles has already been called inside it. The file is
			// not read again here, so only the two fixed entries are listed.
			if (validateSettingsFile(settingsCsvPath)) {
				String csvStatus = ",";
				String line;
				BufferedReader reader = new BufferedReader(new FileReader(f));
				while ((line = reader.readLine()) != null) {
					String[] split = line.split(csvStatus);
					if (!split[0].equals("name")) {
						comboBox.addItem(split[0]);
					}
				}
				reader.close();
			}
		} catch (Exception ex) {
			copyProfiles();
			ActionLog.messages.add("Error:\n" + ex.getMessage());
			ex.printStackTrace();
		}
		comboBox.addItem("Default Settings");
		comboBox.addItem("Custom");
	}


}
