package unnamed;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileWriter;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;
import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.SpinnerNumberModel;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.printing.PDFPrintable;
import org.apache.pdfbox.printing.Scaling;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * Main window holding the barcode table. Every output except the table export is taken from the
 * temp PDF, not from the table itself.
 */
public class Main extends JFrame {

	//temp file used when generating barcodes
	static String tempPdfPath = System.getProperty("user.home") + "/barcodes.temp";

	JPanel contentPanel;

	private JToolBar mainToolBar;
	JToolBar bottomToolBar;
	JSplitPane leftSplitPane;
	JSplitPane bottomSplitPane;
	JToolBar sideToolBar;
	
	static JComboBox comboBox;

	private JSpinner pageHeightSpinner;
	private JSpinner gapSpinner;
	private JSpinner bottomMarginSpinner;
	private JSpinner marginRightSpinner;

	JSpinner columnsSpinner;
	JSpinner rowsSpinner;

	/**
	 * Page size in the unit named by unitName. It is converted to points only when printing.
	 */
	private float lastPageWidth;
	private float lastPageHeight;
	
	private String unitName;

	static JProgressBar progressBar;

	static JTable barcodeTable;
	Boolean fontFlag = false;
	
	static DefaultTableModel tableModel;

	private boolean initialized = true;
	
	static StringBuilder logBuffer;
	
	static load loadingDialog = new load();

	public final void moveSelectedRowsDown() {
		// stop cell editor
		if(barcodeTable.getCellEditor()!=null)
			barcodeTable.getCellEditor().stopCellEditing();

		int firstSelectedRow = barcodeTable.getSelectedRow();
		// there is nothing selected, skip
		if (firstSelectedRow == -1) {
			return;
		}
		
		JSpinner pageSpinner = new JSpinner();
		pageSpinner.setValue((Integer)columnsSpinner.getValue()*(Integer)rowsSpinner.getValue());
		pageSpinner.setFont(new Font("Tahoma", Font.PLAIN, 11));
		pageSpinner.setModel(new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));
		
		Object[] options = {"Move", "Cancel"};
		int dialog = JOptionPane.showOptionDialog(this,new Object[] { "Move selection down steps:", pageSpinner }, "Move selection down",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
		if(dialog==0) {
			int steps = (Integer)pageSpinner.getValue();

			DefaultTableModel model=(DefaultTableModel)(barcodeTable.getModel());
			int selectedRowCount = barcodeTable.getSelectedRowCount();
			int[] selectedRows = barcodeTable.getSelectedRows();
			// The move runs only when the last selected row is not already the bottom row.
			if (selectedRows[selectedRowCount - 1] < barcodeTable.getRowCount() - 1) {
				// DefaultTableModel.moveRow shifts the whole span from the first to the last
				// selected row, including any unselected rows between them. It rejects a target
				// that would push the span past the end. For example, rows 2..4 moved 3 steps end
				// up at 5..7.
				model.moveRow(selectedRows[0], selectedRows[selectedRowCount - 1], selectedRows[0] + steps);
				barcodeTable.setRowSelectionInterval(selectedRows[selectedRowCount - 1] + steps, selectedRows[0] + steps);
			}
			startPdfGeneration();
		}
	}

	public final void removeSelectedRows() {
		// stop cell editor
		if(barcodeTable.getCellEditor()!=null)
			barcodeTable.getCellEditor().stopCellEditing();
		
		int selectedRow = barcodeTable.getSelectedRow();

		// The selection is read again after each removal because removing a row shifts the indices
		// of the rows below it.
		while (selectedRow != -1) {
			// The view may be sorted or filtered, so the view index is converted before removing
			// from the model.
			int modelRow = barcodeTable.convertRowIndexToModel(selectedRow);
			tableModel.removeRow(modelRow);
			selectedRow = barcodeTable.getSelectedRow();
		}
		// While fontFlag is set, removal does not regenerate the PDF.
		if(!fontFlag)
			startPdfGeneration();
	}
	
	public final void printDocument() {
		
		if(!hasData()) {
			JOptionPane.showMessageDialog(null, "No data avaliable for this action" );
			return;
		}

		JComboBox printerCombo = new JComboBox();
		printerCombo.setFont(new Font("Tahoma", Font.PLAIN, 10));

		DocFlavor flavor = DocFlavor.INPUT_STREAM.AUTOSENSE;
		PrintService pservices[] = PrintServiceLookup.lookupPrintServices(flavor,null);
		PrintService defaultService = PrintServiceLookup.lookupDefaultPrintService();

		if (pservices.length > 0) {
			for (PrintService printName : pservices) {
				printerCombo.addItem(printName.getName());
			}
			printerCombo.setSelectedItem(defaultService.getName());
		} else {
			System.out.println("No printer available.");
			ActionLog.entries.add("No printer available.");
		}

		JSpinner pageSpinner = new JSpinner();
		pageSpinner.setFont(new Font("Tahoma", Font.PLAIN, 11));
		pageSpinner.setModel(new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));

		Object[] options = {"Print", "Properties", "Cancel"};
		Object[] message = { "Printer:", printerCombo, "Copies:", pageSpinner };

		URL iconDialog = getClass().getResource("printjob.rkp");
		int dialog = JOptionPane.showOptionDialog(this,message, "Print Details",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,new ImageIcon(iconDialog), options, options[0]);

		ActionLog.entries.add("File has been saved as PDF Saved to path:");
		pageSpinner.setPreferredSize(new Dimension(1, pageSpinner.getPreferredSize().height));
		pageSpinner.setMaximumSize(pageSpinner.getPreferredSize());

		Thread.currentThread().interrupt();
		Thread.interrupted();
		// Printing runs on its own thread so the Swing UI stays responsive. The dialog result and
		// the selected printer are read from the values captured when the dialog closed.
		new Thread(() -> {
			int copies = (Integer)pageSpinner.getValue();
			try {
				PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
				PrintService defaultPrinterService = PrintServiceLookup.lookupDefaultPrintService();
				for (PrintService service : services) {
					// Matching is by substring, so the last service whose name contains the chosen
					// name wins. If none matches, the system default printer stays.
					if (service.getName().contains(printerCombo.getSelectedItem().toString())) {
						defaultPrinterService = service;
					}
				}
				
				// points per unit
				double unitMultiplier = 0;
				// Points per unit: 72 points to the inch, so 1 mm is 72 / 25.4 ≈ 2.8346 pt and 1
				// cm is ten times that. A 100 mm page width becomes about 283.46 pt. Only these
				// three unit names set a multiplier.
				if(unitName.equals("Millimeters"))				
					unitMultiplier = 2.8346456692913;
				else if (unitName.equals("Centimeters") )
					unitMultiplier = 28.346456692913;
				else if (unitName.equals("Inch") )
					unitMultiplier = 72.0;
				
				double widthPt = unitMultiplier * lastPageWidth;
				double heightPt = unitMultiplier * lastPageHeight;

				//load document temp file
				PDDocument pdfDoc = PDDocument.load(new File(tempPdfPath));
				PrinterJob job = PrinterJob.getPrinterJob();
				
				Paper paperSize = new Paper();
				paperSize.setSize(widthPt, heightPt);
				// The imageable area covers the whole sheet, so there are no printer margins. With
				// Scaling.ACTUAL_SIZE, one PDF point lands on one paper point.
				paperSize.setImageableArea(0, 0, paperSize.getWidth(), paperSize.getHeight());
				PageFormat pageFormat = new PageFormat();
				pageFormat.setPaper(paperSize);
				Book book = new Book();
				// Every page of the temp PDF shares this one page format, sized from the last page
				// dimensions.
				book.append(new PDFPrintable(pdfDoc, Scaling.ACTUAL_SIZE), pageFormat, pdfDoc.getNumberOfPages());

				job.setPageable(book);
				job.setPrintService(defaultPrinterService);
				job.setCopies(copies);
				
				//printing setup
				if(dialog == JOptionPane.YES_OPTION) {					
					loadingDialog.setVisible(true);
					disableControls();
					job.print();
					loadingDialog.setVisible(false);
					enableControls();
				} else if(dialog==JOptionPane.NO_OPTION) {		
					loadingDialog.setVisible(false);
					enableControls();
					if(job.printDialog()) {
						try { 
							job.print();
						} catch (PrinterException e) {
							e.printStackTrace();
						}
					}					
				} else {
					loadingDialog.setVisible(false);
					enableControls();
				}				
				pdfDoc.close();
				ActionLog.entries.add("Printer: " + defaultPrinterService);

			} catch(InvalidPasswordException e) { 
				loadingDialog.setVisible(false);
				enableControls();
				JOptionPane.showMessageDialog(null, e.getMessage());
				ActionLog.entries.add("Error:\n" + e.getMessage());
				e.printStackTrace();
			} catch(Exception e) { 
				loadingDialog.setVisible(false);
				enableControls();
				JOptionPane.showMessageDialog(null, e.getMessage());
				ActionLog.entries.add("Error:\n" + e.getMessage());
				e.printStackTrace();
			}
		}).start();
		Thread.currentThread().interrupt();
		Thread.interrupted();
	}


	public final void saveAsPdf() {

		if(!hasData()) {
			JOptionPane.showMessageDialog(null, "No data avaliable for this action" );
			ActionLog.entries.add("No data avaliable for this action");
			return;
		}

		final JFileChooser chooser = new JFileChooser();
		chooser.setApproveButtonText("Save as PDF");
		chooser.setCurrentDirectory(new File(FileSystemView.getFileSystemView().getDefaultDirectory().getPath()));
		chooser.setDialogTitle("Save PDF file to folder");
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setAcceptAllFileFilterUsed(false);
		if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
			Thread.interrupted();
			// The copy and the follow-up dialog run off the event thread.
			new Thread(() -> {
				loadingDialog.setVisible(true);
				enableControls();
				try {
					Path source = Paths.get(tempPdfPath);
					Path pdfFile = Paths.get(chooser.getSelectedFile() + "/barcodes.pdf");
					// REPLACE_EXISTING overwrites a barcodes.pdf left in the same folder by an
					// earlier export.
					Files.copy(source, pdfFile, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);			
					loadingDialog.setVisible(false);
					enableControls();
					initialized = false;
					Object[] options = {"Open PDF", "OK"};
					URL iconDialog = getClass().getResource("copy.rkp");
					int result = JOptionPane.showOptionDialog(this,"File has been saved as PDF\nSaved to path: \n" + pdfFile.toString(), "PDF Saved", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, new ImageIcon(iconDialog), options, options[0]);

					if (result == JOptionPane.YES_OPTION) {
						File file = new File(pdfFile.toString());
						if(!Desktop.isDesktopSupported())
							System.out.println("not supported");

						Desktop desktop = Desktop.getDesktop();
						if(file.exists()) desktop.open(file);
					}			
					ActionLog.entries.add("File has been saved as PDF");
										
				} catch (Exception e) {			
					loadingDialog.setVisible(false);
					enableControls();
					JOptionPane.showMessageDialog(null, e.getMessage());
					ActionLog.entries.add("Error:\n" + e.getMessage());
					e.printStackTrace();
				}
				loadingDialog.setVisible(false);
				enableControls();
			}).start();
			Thread.currentThread().interrupt();
			Thread.interrupted();
		}
	}
	public final void saveAsImages() {

		if(!hasData()) {
			JOptionPane.showMessageDialog(null, "No data avaliable for this action" );
			ActionLog.entries.add("No data avaliable for this action");
			return;
		}

		String[] types = {"PNG","JPG","TIFF"};
		JComboBox typeCombo = new JComboBox(types);

		String[] options = {"OK", "Cancel"};
		int dialog = JOptionPane.showOptionDialog(null, typeCombo,"Image Type", JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null,options, options[0]);

		ActionLog.entries.add("Image Type");
		Object selectedType = typeCombo.getSelectedItem();
		if((selectedType!=null) & (dialog==JOptionPane.OK_OPTION)) {
			final JFileChooser chooser = new JFileChooser();
			chooser.setApproveButtonText("Save Images");
			chooser.setCurrentDirectory(new File(FileSystemView.getFileSystemView().getDefaultDirectory().getPath()));
			chooser.setDialogTitle("Save Images files to folder");
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			chooser.setAcceptAllFileFilterUsed(false);
			FileNameExtensionFilter filter = new FileNameExtensionFilter(selectedType.toString(), selectedType.toString());
			chooser.setFileFilter(filter);

			if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
				Thread.currentThread().interrupt();
				Thread.interrupted();
				// Rendering and writing the images run off the event thread. The loading dialog
				// stays up until all pages are written.
				new Thread(() -> {
					loadingDialog.setVisible(true);
					disableControls();
					try {
						File imageFolder = chooser.getSelectedFile();
						PDDocument document = PDDocument.load(new File(tempPdfPath));
						PDFRenderer renderer = new PDFRenderer(document);
						BufferedImage bim;				
						for(int i=0;i<document.getNumberOfPages();i++) {
							// Rendered at 100 DPI, so a 72 pt (one inch) page becomes 100 pixels
							// wide.
							bim = renderer.renderImageWithDPI(i, 100, ImageType.RGB);
							// Files are numbered from zero, e.g. Barcodes(0).PNG, Barcodes(1).PNG.
							// The combo text is also the ImageIO format name.
							ImageIO.write(bim, selectedType.toString(),new File(imageFolder, "Barcodes(" + i + ")." + selectedType.toString()));
						}

						document.close();
						loadingDialog.setVisible(false);
						enableControls();
						initialized = false;

						Object[] optionsToOpen = {"Open folder", "OK"};
						URL iconDialog = getClass().getResource("copy.rkp");
						int result = JOptionPane.showOptionDialog(this,"Images has been saved as " + selectedType.toString() + "\nSaved to path: \n" + imageFolder.toString(), "Images Saved", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, new ImageIcon(iconDialog), optionsToOpen, optionsToOpen[0]);
						ActionLog.entries.add("Images has been saved as " + selectedType.toString() + "\n");
						
						if (result == JOptionPane.YES_OPTION) {
							Desktop.isDesktopSupported();
							
							Desktop desktop = Desktop.getDesktop();
							if(imageFolder.exists()) desktop.open(imageFolder);
						}
						
						ActionLog.entries.add(selectedType.toString());
						
					} catch (Exception e) {			
						loadingDialog.setVisible(false);
						enableControls();
						JOptionPane.showMessageDialog(null, e.getMessage());
						ActionLog.entries.add("Error:\n" + e.getMessage());
						e.printStackTrace();
					}				
					loadingDialog.setVisible(false);
					enableControls();
				}).start();
				Thread.currentThread().interrupt();
				Thread.interrupted();
			}
		}
	}

	public final void exportTable() {

		String[] types = {"xls (Excel file)", "csv (Comma delimited)","txt (Tab delimited)"};
		JComboBox typeCombo = new JComboBox(types);

		String[] options = {"OK", "Cancel"};
		int dialog = JOptionPane.showOptionDialog(null, typeCombo,"File Type", JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null,options, options[0]);

		ActionLog.entries.add("Export Settings File Type");
		Object selectedType = typeCombo.getSelectedItem();
		if(selectedType!=null) {
			ActionLog.entries.add("null");
		}
		if (dialog == JOptionPane.OK_OPTION) {
			final JFileChooser chooser = new JFileChooser();
			chooser.setApproveButtonText("Save as " + selectedType.toString());
			chooser.setCurrentDirectory(new File(FileSystemView.getFileSystemView().getDefaultDirectory().getPath()));
			chooser.setDialogTitle("Save file to folder");
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			chooser.setAcceptAllFileFilterUsed(false);

			if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {

				ActionLog.entries.add(selectedType.toString());
				loadingDialog.setVisible(true);
				disableControls();
				try {

					if(selectedType.toString().equals("xls (Excel file)")) {
						//write to excel
						WritableWorkbook workbook;
						// The file is always named barcodes.xls inside the chosen folder,
						// replacing any earlier export.
						workbook = Workbook.createWorkbook(new File(chooser.getSelectedFile(), "barcodes.xls"));
						WritableSheet sheet = workbook.createSheet("First Sheet", 0);

						TableModel model = barcodeTable.getModel();
						// header
						for (int i = 1; i < model.getColumnCount(); i++) {
							Label column = new Label(i, 0, model.getColumnName(i));
							sheet.addCell(column);
						}

						// data
						for (int i = 0; i < model.getRowCount(); i++) {
							for (int j = 1; j < model.getColumnCount(); j++) {
								Object obj;
								if ((obj=barcodeTable.getValueAt(i, j)) != null) {
									// Row i + 1 leaves row 0 for the header. Line breaks are
									// removed so each value stays on one spreadsheet row.
									Label row = new Label(j, i + 1, obj.toString().replace("\n", "").replace("\r", ""));
									sheet.addCell(row);
								}
							}
						}
						workbook.write();
						workbook.close();
					} else if(selectedType.toString().equals("csv (Comma delimited)")) {
						// write our string to a file.
						Object obj;
						TableModel model = barcodeTable.getModel();
						FileWriter fstream;
						fstream = new FileWriter(new File(chooser.getSelectedFile(), "barcodes.csv"));
						for(int i=2;i<model.getColumnCount();i++) {
							fstream.write(model.getColumnName(i) + ",");
						}
						fstream.write("\n");
						for (int i = 0; i < model.getRowCount(); i++) {
							for (int j = 0; j < model.getColumnCount(); j++) {
								if ((obj=barcodeTable.getValueAt(i, j)) != null) {
									// Commas and line breaks inside a value become spaces, so a
									// value can neither split a cell nor end a record. Each value
									// is followed by a comma, including the last one.
									fstream.write(obj.toString().replace("\n", " ").replace("\r", " ").replace(",", " ") + ",");
								}
							}
							fstream.write("\n");
						}

						fstream.close();
					} else if(selectedType.toString().equals("txt (Tab delimited)")) {
						// write our string to a file.
						Object obj;
						TableModel model = barcodeTable.getModel();
						FileWriter fstream;
						fstream = new FileWriter(new File(chooser.getSelectedFile(), "barcodes.txt"));
						for(int i=2;i<model.getColumnCount();i++) {
							fstream.write(model.getColumnName(i) + "\t");
						}
						fstream.write("\n");
						for (int i = 0; i < model.getRowCount(); i++) {
							for (int j = 0; j < model.getColumnCount(); j++) {
								if ((obj=barcodeTable.getValueAt(i, j)) != null) {
									// Line breaks inside a value become spaces so each table row
									// stays on one line. Each value is followed by a tab.
									fstream.write(obj.toString().replace("\n", " ").replace("\r", " ").replace(",", " ") + "\t");
								}
							}
							fstream.write("\n");
						}
						fstream.close();
					}
					loadingDialog.setVisible(false);
					enableControls();
					// The file extension is the first word of the type label, e.g. "csv (Comma
					// delimited)" gives "csv". This matches the names written above.
					Path source = Paths.get(chooser.getSelectedFile() + "/barcodes." + selectedType.toString().split(" ")[0]);

					Object[] optionsFiles = {"Open File", "OK"};
					URL iconDialog = getClass().getResource("copy.rkp");
					ImageIcon icon = new ImageIcon(iconDialog);
					int result = JOptionPane.showOptionDialog(this,"File has been saved as " + selectedType.toString() + "\nSaved to path: \n" + source.toString(), selectedType.toString() + " Saved", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, icon, optionsFiles, optionsFiles[0]);
					ActionLog.entries.add("File has been saved as " + selectedType.toString());
					if (result == JOptionPane.YES_OPTION) {
						File file = new File(source.toString());
						if(!Desktop.isDesktopSupported())
							return;
						Desktop desktop = Desktop.getDesktop();
						if(file.exists()) desktop.open(file);
					}

				} catch (Exception e) {			
					loadingDialog.setVisible(false);
					enableControls();
					e.printStackTrace();
				}
				loadingDialog.setVisible(false);
				enableControls();
			}

		}
	}
	
}
