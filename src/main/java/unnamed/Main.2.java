package unnamed;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.StringTokenizer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

  public class Main extends JFrame {
	  
	/**
	 * The generated PDF read by the page preview and the fit-to-window zoom.
	 */
	static String tempPdfPath = System.getProperty("user.home") + "/barcodes.temp";
	/**
	 * The CSV holding one line per saved profile, read by loadSettings.
	 */
	static String settingsCsvPath = System.getProperty("user.home") + "/barcodesettings.csv";
	private JPanel labelsPanel;
	JPanel contentPanel;
	static JComboBox comboBox;
	JSpinner copiesSpinner;
	private JComboBox unitCombo;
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
	JComboBox codeTypeCombo;
	private JSpinner barHeightSpinner;
	private JSpinner moduleWidthSpinner;
	JSpinner barSideSpaceSpinner;
	JComboBox barFontCombo;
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
	static JProgressBar progressBar;
	static JTable barcodeTable;
	Boolean fontFlag = false;
	static DefaultTableModel tableModel;
	JTable previewTable;
	private DefaultTableModel gridModel;
	JLabel previewLabel;
	ImageIcon logoIcon;
	JSpinner zoomSpinner;
	static JLabel countLabel;
	JSpinner pageSpinner;
	private JScrollPane previewScrollPane;
	static StringBuilder logBuffer;
	static load loadingDialog = new load();
	static boolean isLoading = false, isBusy = false;

    /**
     * Copies profiles.rkc from the working directory over the settings CSV in the user's home. If
     * that file is absent, the CSV only gets a header line.
     */
    public static void copyProfiles() {
    	String profilesPath = "profiles.rkc";
		File file = new File(profilesPath);
		ActionLog.entries.add("CopyProfiles: " + file);
		if (file.exists() && !file.isDirectory()) { 
			try {
				Path src = Paths.get(profilesPath);
				Path dest = Paths.get(settingsCsvPath);
				// The settings file is replaced outright and not merged, and the profile list is
				// cleared before reloading so names are not listed twice.
				Files.copy(src, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
				comboBox.removeAllItems();
				reloadSettingsList();
			} catch (Exception e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog( null, e.getMessage());
			}
		} 
		else {
			// The file is opened for append, so each call without a profiles file adds another
			// header line.
			try (FileWriter fw = new FileWriter(settingsCsvPath, true);
		    		BufferedWriter bw = new BufferedWriter(fw);
		    		PrintWriter out = new PrintWriter(bw)) {
	    		out.println(settingsHeader);
	    		bw.close();
	    		out.close();
		    } catch (Exception e) {
		    	e.printStackTrace();
		    	JOptionPane.showMessageDialog( null, e.getMessage());
		    }	
		}
	}
	
	public final void loadSettings() {
		String line = "";
		String splitBy = ",";
	
		File file = new File(settingsCsvPath);
		if (file.exists() && !file.isDirectory()) {
			try {
				BufferedReader br = new BufferedReader(new FileReader(file));
				while ((line = br.readLine()) != null) {
				    // Splitting is on bare commas with no quoting, so a profile value containing a
				    // comma shifts every later field. Fields are read by position, where 0 is the
				    // profile name and 1 to 49 are the controls in this order.
				    String[] barcodeSettings = line.split(splitBy);
		            // A line with fewer than 50 fields, or a number that does not parse, throws
		            // partway through. Controls set before that point keep their new values, and
		            // the error is shown in a dialog.
		            if (comboBox.getSelectedItem().equals(barcodeSettings[0])) {
		            	copiesSpinner.setValue(0);
		    			unitCombo.setSelectedItem(String.valueOf(barcodeSettings[1]));
		    			pageWidthSpinner.setValue(Float.valueOf(barcodeSettings[2]));
		    			pageHeightSpinner.setValue(Float.valueOf(barcodeSettings[3]));
		    			gapSpinner.setValue(Integer.valueOf(barcodeSettings[4]));
		    			marginLeftSpinner.setValue(Float.valueOf(barcodeSettings[5]));
		    			marginRightSpinner.setValue(Float.valueOf(barcodeSettings[6]));
		    			bottomMarginSpinner2.setValue(Float.valueOf(barcodeSettings[7]));
		    			columnsSpinner.setValue(Integer.valueOf(barcodeSettings[8]));
		    			rowsSpinner.setValue(Integer.valueOf(barcodeSettings[9]));
		    			bottomMarginSpinner.setValue(Float.valueOf(barcodeSettings[10]));
		    			rowSpaceSpinner.setValue(Float.valueOf(barcodeSettings[11]));
		    			codeTypeCombo.setSelectedItem(String.valueOf(barcodeSettings[12]));
		    			barHeightSpinner.setValue(Float.valueOf(barcodeSettings[13]));
		    			moduleWidthSpinner.setValue(Float.valueOf(barcodeSettings[14]));
		    			barSideSpaceSpinner.setValue(Float.valueOf(barcodeSettings[15]));
		    			barFontCombo.setSelectedItem(String.valueOf(barcodeSettings[16]));
		    			barFontSizeSpinner.setValue(Integer.valueOf(barcodeSettings[17]));
		    			barTextPositionCombo.setSelectedItem(String.valueOf(barcodeSettings[18]));
		    			barImgRotationSpinner.setValue(Integer.valueOf(barcodeSettings[19]));
		    			barCodeAlignmentHCombo.setSelectedItem(String.valueOf(barcodeSettings[20]));
		    			barCodeAlignmentVCombo.setSelectedItem(String.valueOf(barcodeSettings[21]));
		    			allowMinLengthComboBox.setSelectedItem(String.valueOf(barcodeSettings[22]));
		    			barLengthSpinner.setValue(Integer.valueOf(barcodeSettings[23]));
		    			completedPadField.setText(String.valueOf(barcodeSettings[24]));
		    			padPositionCombo.setSelectedItem(String.valueOf(barcodeSettings[25]));
		    			barQualitySpinner.setValue(Integer.valueOf(barcodeSettings[26]));
		    			barAreaSpaceSpinner.setValue(Float.valueOf(barcodeSettings[27]));
		    			aboveFontTypeCombo.setSelectedItem(String.valueOf(barcodeSettings[28]));
		    			aboveFontSizeSpinner.setValue(Integer.valueOf(barcodeSettings[29]));
		    			aboveLineSpaceSpinner.setValue(Float.valueOf(barcodeSettings[30]));
		    			aboveTextRotationSpinner.setValue(Float.valueOf(barcodeSettings[31]));
		    			aboveTextAlignmentHCombo.setSelectedItem(String.valueOf(barcodeSettings[32]));
		    			aboveTextAlignmentVCombo.setSelectedItem(String.valueOf(barcodeSettings[33]));
		    			aboveAreaSpaceSpinner.setValue(Float.valueOf(barcodeSettings[34]));
		    			belowFontTypeCombo.setSelectedItem(String.valueOf(barcodeSettings[35]));
		    			belowFontSizeSpinner.setValue(Integer.valueOf(barcodeSettings[36]));
		    			belowLineSpaceSpinner.setValue(Float.valueOf(barcodeSettings[37]));
		    			belowTextRotationSpinner.setValue(Float.valueOf(barcodeSettings[38]));
		    			belowTextAlignmentHCombo.setSelectedItem(String.valueOf(barcodeSettings[39]));
		    			belowTextAlignmentVCombo.setSelectedItem(String.valueOf(barcodeSettings[40]));
		    			belowAreaSpaceSpinner.setValue(Float.valueOf(barcodeSettings[41]));
		    			fourthFontCombo.setSelectedItem(String.valueOf(barcodeSettings[42]));
		    			fourthTextSizeSpinner.setValue(Integer.valueOf(barcodeSettings[43]));
		    			fourthHSpacingSpinner.setValue(Float.valueOf(barcodeSettings[44]));
		    			fourthVSpacingSpinner.setValue(Float.valueOf(barcodeSettings[45]));
		    			fourthHAlignCombo.setSelectedItem(String.valueOf(barcodeSettings[46]));
		    			fourthVAlignCombo.setSelectedItem(String.valueOf(barcodeSettings[47]));
		    			fifthHAlignCombo.setSelectedItem(String.valueOf(barcodeSettings[48]));
		    			fifthVAlignCombo.setSelectedItem(String.valueOf(barcodeSettings[49]));
		            }
		            else if (comboBox.getSelectedItem().equals("Default Settings")) {
		            	copiesSpinner.setValue(0);
		    			unitCombo.setSelectedItem(String.valueOf("Millimeters"));
		    			pageWidthSpinner.setValue(210f);
		    			pageHeightSpinner.setValue(297f);
		    			gapSpinner.setValue(0);
		    			marginLeftSpinner.setValue(0f);
		    			marginRightSpinner.setValue(0f);
		    			bottomMarginSpinner2.setValue(0f);
		    			columnsSpinner.setValue(1);
		    			rowsSpinner.setValue(1);
		    			bottomMarginSpinner.setValue(0f);
		    			rowSpaceSpinner.setValue(0f);
		    			codeTypeCombo.setSelectedItem(String.valueOf( "CodeQR"));
		    			barHeightSpinner.setValue(500f);
		    			moduleWidthSpinner.setValue(500f);
		    			barSideSpaceSpinner.setValue(0f);
		    			barFontCombo.setSelectedItem(String.valueOf("Arial"));
		    			barFontSizeSpinner.setValue(10);
		    			barTextPositionCombo.setSelectedItem(String.valueOf("Below"));
		    			barImgRotationSpinner.setValue(0);
		    			barCodeAlignmentHCombo.setSelectedItem(String.valueOf("CENTER"));
		    			barCodeAlignmentVCombo.setSelectedItem(String.valueOf( "MIDDLE"));
		    			barQualitySpinner.setValue(100);
		    			barAreaSpaceSpinner.setValue(40f);
		    			aboveFontTypeCombo.setSelectedItem(String.valueOf("HELVETICA"));
		    			aboveFontSizeSpinner.setValue(40);
		    			aboveLineSpaceSpinner.setValue(1f);
		    			aboveTextRotationSpinner.setValue(0f);
		    			aboveTextAlignmentHCombo.setSelectedItem(String.valueOf( "CENTER"));
		    			aboveTextAlignmentVCombo.setSelectedItem(String.valueOf( "MIDDLE"));
		    			aboveAreaSpaceSpinner.setValue(30f);
		    			belowFontTypeCombo.setSelectedItem(String.valueOf( "HELVETICA"));
		    			belowFontSizeSpinner.setValue(40);
		    			belowLineSpaceSpinner.setValue(1f);
		    			belowTextRotationSpinner.setValue(0f);
		    			belowTextAlignmentHCombo.setSelectedItem(String.valueOf( "CENTER"));
		    			belowTextAlignmentVCombo.setSelectedItem(String.valueOf( "MIDDLE"));
		    			belowAreaSpaceSpinner.setValue(30f);
		    			fourthFontCombo.setSelectedItem(String.valueOf( "HELVETICA"));
		    			fourthTextSizeSpinner.setValue(40);
		    			fourthHSpacingSpinner.setValue(1f);
		    			fourthVSpacingSpinner.setValue(0f);
		    			fourthHAlignCombo.setSelectedItem(String.valueOf("CENTER"));
		    			fourthVAlignCombo.setSelectedItem(String.valueOf("MIDDLE"));
		    			fifthHAlignCombo.setSelectedItem(String.valueOf("CENTER"));
		    			fifthVAlignCombo.setSelectedItem(String.valueOf("MIDDLE"));
		            }
				}
				br.close();
				// Build a fresh grid so the table matches the loaded columns and rows
			    rebuildGrid();
			    ActionLog.entries.add("LoadSettings");
			} catch (Exception e) {
				JOptionPane.showMessageDialog( null, e.getMessage());
				ActionLog.entries.add("Error:\n" + e.getMessage());
				e.printStackTrace();
			}
		} 
	}
	
	public final void rebuildGrid() {
		int cols = (Integer) columnsSpinner.getValue();
	    int rows = (Integer) rowsSpinner.getValue();
	
	    // Columns are cleared and re-added before the rows are rebuilt, so every new row is
	    // created with the current column count.
	    gridModel.setColumnCount(0);
	
	    // Replace the columns
	    for (int i = 0; i < cols; i++) {
	    	gridModel.addColumn("col");
	    }
	
	    // Replace the rows
	    gridModel.setRowCount(0);
	    for (int i = 0; i < rows; i++) {
	    	gridModel.addRow(new Object[0]);
	    }
	
	    // Number each cell
	    int count = 1;
	    // Cells are numbered across and then down. For example, 3 columns and 2 rows give 1 2 3 on
	    // the first row and 4 5 6 on the second.
	    for (int r = 0; r < rows; r++) {
	        for (int c = 0; c < cols; c++) {
	            gridModel.setValueAt(count++, r, c);
	        }
	    }
		// Center all text
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
	    renderer.setHorizontalAlignment(JLabel.CENTER);
	    // Renderers are set after the columns exist, one per column in the current column model.
	    for (int i = 0; i < cols; i++) {
	        previewTable.getColumnModel().getColumn(i).setCellRenderer(renderer);
	    }
	}
	
	public final void showPagePreview() {
		// The count label must hold a plain integer, and the preview only renders when at least
		// one page exists and the chosen page is within range.
		int numPages = Integer.valueOf(countLabel.getText());;
		int page_number = (Integer) pageSpinner.getValue();
		int zoomLevel = (Integer) zoomSpinner.getValue();
		if ((numPages > 0) & (page_number <= numPages)) {
			try {
				loadingDialog.setVisible(true);
				disableControls();
				
				PDDocument document = PDDocument.load(new File(tempPdfPath));
				// create a PDFRenderer class object
				PDFRenderer pdf_renderer = new PDFRenderer(document);
		 
				// create BufferedImage object to store the converted image
				BufferedImage buffered_image = pdf_renderer.renderImageWithDPI(page_number-1, zoomLevel);
				// The rendered image is kept in memory, so the document can be closed before the
				// image is shown.
				document.close();
				logoIcon = new ImageIcon(buffered_image);
				logoIcon.getImage().flush();
				// set the ImageIcon into label
				previewLabel.setIcon(logoIcon);
				loadingDialog.setVisible(false);
				enableControls();
				ActionLog.entries.add("PagePreview");
			} catch (Exception ex) {
				ActionLog.entries.add("Error:\n" + ex.getMessage());
				ex.printStackTrace();
			}
		}
	}

	public final void fitZoomToWindow() {
		loadingDialog.setVisible(true);
		disableControls();
		try {
			int page_number = (Integer) pageSpinner.getValue();
			PDDocument document = PDDocument.load(new File(tempPdfPath));
			// create a PDFRenderer class object
			PDFRenderer pdf_renderer = new PDFRenderer(document);
	 
			double zoomMultiplier = 100;
			
			// Render the page at 100 DPI to compare its size with the viewport
			BufferedImage buffered_image = pdf_renderer.renderImageWithDPI(page_number-1, 100);
			double render_image_height = buffered_image.getHeight();
			double render_image_width = buffered_image.getWidth();		
			double previewItemHeight = previewScrollPane.getViewport().getSize().height;
			double previewItemWidth = previewScrollPane.getViewport().getSize().width;
				
			
			if (render_image_height > render_image_width) {
				// If rendered item is larger than window, zoom out some % to fit
				if (render_image_height > previewItemHeight) {
						// Each branch works out to 100 * viewport / rendered size along the longer
						// side, and the height for a square page. For example, a page rendered
						// 1169 px high in an 800 px viewport gives 100 - (369 / 1169 * 100) =
						// 68.4, which becomes 68 after the int cast.
						zoomMultiplier -= ((double) ((render_image_height - previewItemHeight) / render_image_height) * 100);
				} else if (previewItemHeight > render_image_height) {
						zoomMultiplier += ((double) ((previewItemHeight - render_image_height ) / render_image_height) * 100);
				} else if (previewItemHeight == render_image_height) {
						zoomMultiplier = 100;
				} 
			} else if (render_image_width > render_image_height) {
				// If rendered item is larger than window, zoom out some % to fit
				if (render_image_width > previewItemWidth) {
						zoomMultiplier -= ((double) ((render_image_width - previewItemWidth) / render_image_width) * 100);
				} else if (previewItemWidth > render_image_width) {
						zoomMultiplier += ((double) ((previewItemWidth - render_image_width ) / render_image_width) * 100);
				} else if (previewItemWidth == render_image_width) {
						zoomMultiplier = 100;
				} 
			} else if (render_image_height == render_image_width) {
				// If rendered item is larger than window, zoom out some % to fit
				if (render_image_height > previewItemHeight) {
						zoomMultiplier -= ((double) ((render_image_height - previewItemHeight) / render_image_height) * 100);
				} else if (previewItemHeight > render_image_height) {
						zoomMultiplier += ((double) ((previewItemHeight - render_image_height ) / render_image_height) * 100);
				} else if (render_image_height == previewItemHeight) {
						zoomMultiplier = 100;
				} 
			} else {
					zoomMultiplier = 100;
			}
			// The zoom value is a DPI, because showPagePreview passes it straight to
			// renderImageWithDPI. Scaling from the 100 DPI trial render therefore gives the
			// fitting DPI.
			zoomSpinner.setValue((int)zoomMultiplier);
			document.close();
			showPagePreview();
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		// These run after the try block, so the dialog is hidden and the controls are re-enabled
		// even when loading or rendering throws.
		loadingDialog.setVisible(false);
		enableControls();
		ActionLog.entries.add("ZoomValue" + ": Fit");
	}
	
	public static void copySelection() {
      	if (barcodeTable.getCellEditor() != null) {
			barcodeTable.getCellEditor().stopCellEditing();
		}
		
      	int row = barcodeTable.getSelectedRow();
      	if (row != -1) {
			StringBuffer sbf = new StringBuffer();
			// Check to ensure we have selected only a contiguous block of
			// cells
			int selectedColCount = barcodeTable.getSelectedColumnCount();
			int selectedRowCount = barcodeTable.getSelectedRowCount();
			int[] rows = barcodeTable.getSelectedRows();
			int[] cols = barcodeTable.getSelectedColumns();
			// A block counts as contiguous only when the index span equals the count minus one and
			// the count equals the array length. For example, rows 2, 3 and 4 pass because 4 - 2 =
			// 3 - 1, while rows 2 and 4 fail because 4 - 2 is not 2 - 1.
			if ((selectedRowCount-1 != rows[rows.length-1] - rows[0] || selectedRowCount != rows.length)
				|| ((selectedColCount-1 != (cols[cols.length - 1] - cols[0]) || selectedColCount != cols.length))) {
				JOptionPane.showMessageDialog(null, "Invalid Copy Selection","Invalid Copy Selection", JOptionPane.ERROR_MESSAGE);
				return;
			}
			// Use start at column 1, as column 0 is the row count (to avoid being copied and pasted if selected)
			for (int i = 0; i < selectedRowCount; i++) {
				// The first selected column never reaches the clipboard text. Cells are joined by
				// tabs with no trailing tab, and every row ends with a newline, so pasteSelection
				// can split on the same two delimiters.
				for (int j = 1; j < selectedColCount; j++) {
					sbf.append(barcodeTable.getValueAt(rows[i], cols[j]));
					if (j < selectedColCount - 1)
						sbf.append("\t");
				}
				sbf.append("\n");
			}
			TableClipboardListener.clipboardSelection = new StringSelection(sbf.toString());
			Clipboard clipboard = TableClipboardListener.clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			// The selection object is also passed as the clipboard owner.
			clipboard.setContents(TableClipboardListener.clipboardSelection, TableClipboardListener.clipboardSelection);
		}
	}
	public final void pasteSelection() {
      	int r = 0, c = 0;

		if (barcodeTable.getCellEditor() != null) {
			barcodeTable.getCellEditor().stopCellEditing();
		}
		
      	int row = barcodeTable.getSelectedRow();
		if (row != -1) {
			r = barcodeTable.getSelectedRows()[0];
			c = barcodeTable.getSelectedColumns()[0];
		
			try {
				String trstring = (String) (TableClipboardListener.clipboard.getContents(this).getTransferData(DataFlavor.stringFlavor));
				// StringTokenizer treats runs of delimiters as one and drops empty tokens. A blank
				// line or an empty cell between tabs therefore produces no value, and later values
				// shift up or left.
				StringTokenizer st1 = new StringTokenizer(trstring, "\n");
				for (int i = 0; st1.hasMoreTokens(); i++) {
					TableClipboardListener.pastedRow = st1.nextToken();
					StringTokenizer st2 = new StringTokenizer(TableClipboardListener.pastedRow, "\t");
					for (int j = 0; st2.hasMoreTokens(); j++) {
						TableClipboardListener.pastedCell = st2.nextToken();
						// Pasting is anchored at the first selected row and column. Values that
						// would land past the last row or column are dropped rather than growing
						// the table.
						if (r + i < barcodeTable.getRowCount() && c + j < barcodeTable.getColumnCount()) {
							barcodeTable.setValueAt(TableClipboardListener.pastedCell, r + i, c + j);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Regenerate the PDF only while the flag is not set
			if (!fontFlag) {
				startPdfGeneration();
			}
		}	

	}
	public final void duplicateRows() {
      	if (barcodeTable.getCellEditor() != null) {
			barcodeTable.getCellEditor().stopCellEditing();
		}
		
      	int row = barcodeTable.getSelectedRow();
      	if (row != -1) {
      		int selectedRowTotal = barcodeTable.getSelectedRowCount();
      		int[] selectedRowsArray = barcodeTable.getSelectedRows();
			for (int i = 0; i < selectedRowTotal; i++) {
				// The row count is read again on each pass, so each copy gets the next number. For
				// example, duplicating two rows in a five-row table appends rows numbered 6 and 7.
				int rowCount = barcodeTable.getRowCount() + 1;
				
				// Only model columns 1 to 3 are copied, and column 0 holds the new row number.
				tableModel.addRow(new Object[] {rowCount, tableModel.getValueAt(selectedRowsArray[i],1), tableModel.getValueAt(selectedRowsArray[i],2), tableModel.getValueAt(selectedRowsArray[i],3)});
				
				barcodeTable.scrollRectToVisible(barcodeTable.getCellRect(barcodeTable.getRowCount() - 1, 0, true));
			}
			
			startPdfGeneration();
		}
	}
	public final void moveSelectionUp() {
      	if (barcodeTable.getCellEditor() != null) {
			barcodeTable.getCellEditor().stopCellEditing();
		}
		
      	int row = barcodeTable.getSelectedRow();
      	if (row != -1) {
			JSpinner numrowsSpinner = new JSpinner();
			numrowsSpinner.setValue((Integer) columnsSpinner.getValue() * (Integer) rowsSpinner.getValue());
			numrowsSpinner.setFont(new Font("Tahoma", Font.PLAIN, 11));
			// Steps start at 1 with no upper limit, and moveSelectionUp checks the range itself.
			numrowsSpinner.setModel(new SpinnerNumberModel(1, 1, null, 1));
			Object[] msgBoxButtonStrings = {"Move", "Cancel"};
			Object msgBoxDefaultButton = msgBoxButtonStrings[0];
			Object[] msgBoxMessageStrings = {"Move selection up steps:", numrowsSpinner};
			int msgBoxReply = JOptionPane.showOptionDialog(Main.this,
					msgBoxMessageStrings, "Move selection up", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, msgBoxButtonStrings, msgBoxDefaultButton);
			if (msgBoxReply == JOptionPane.YES_OPTION) { // Move
				DefaultTableModel model = (DefaultTableModel) barcodeTable.getModel();
				int selectedRowTotal = barcodeTable.getSelectedRowCount();
				int[] selectedRowsArray = barcodeTable.getSelectedRows();
				int steps = (Integer) numrowsSpinner.getValue();
				for (int i = 0; i < selectedRowTotal; i++) {
					// Only move when the top selected row stays inside the table
					if (selectedRowTotal > 0 & selectedRowsArray[0] >= steps) {
						// Rows are moved in ascending order, so each row's target index is not
						// disturbed by the rows moved before it.
						model.moveRow(selectedRowsArray[i], selectedRowsArray[i], selectedRowsArray[i]-steps);
						barcodeTable.setRowSelectionInterval(selectedRowsArray[0]-steps,selectedRowsArray[i]-steps);
					}
				}
				
				startPdfGeneration();
			}
		}
	}

}
