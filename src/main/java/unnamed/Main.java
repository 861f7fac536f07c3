/*
 * Builds the main Swing window for barcode labels: a table of rows with serial number, barcode,
 * above text and below text; a form of page, grid, barcode and text layout settings; and a preview
 * of pages rendered from the PDF at tempPdfPath. Profiles live in a CSV file under the home
 * folder: reloadSettingsList lists them, loadSettings copies the selected row into the form and
 * saveSettingsRow writes the form back. Most table actions call startPdfGeneration, which queues a
 * build on one worker thread that reads the form and calls BarcodePdfWriter. Long tasks show a
 * busy dialog between disableControls and enableControls.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.prefs.Preferences;
import javax.imageio.ImageIO;
import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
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
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import net.miginfocom.swing.MigLayout;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.printing.PDFPrintable;
import org.apache.pdfbox.printing.Scaling;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

// Main window: menus, toolbars, label preview, barcode list and the settings panels.
public class Main extends JFrame {

    /**
     * Right-hand column of the window. Row 1 holds the profile combo and the settings manager
     * button, growing row 3 holds the scrolling labels panel, and row 4 holds the Apply & Save,
     * Preview and Reset buttons. disableControls and enableControls switch only its direct
     * children.
     */
    JPanel settingsPanel;
    /**
     * Viewport content of the labels scroll pane. It stacks the columns and rows spinners, the
     * numbered sheet grid, the skip-cells spinner and, in row 5, labelSettingsPanel. Because
     * labelSettingsPanel is a container of its own, the two enable methods list it separately.
     */
    private JPanel labelsPanel;
    /**
     * Left side of leftSplitPane. The barcode table's scroll pane grows in row 0, the refresh
     * button and the two check boxes share row 1, and the filter label, field and buttons share
     * row 2.
     */
    JPanel contentPanel;
    /**
     * Vertical toolbar at the north edge of the content pane; its single child is bottomToolBar,
     * which holds the action buttons.
     */
    private JToolBar mainToolBar;
    /**
     * Horizontal strip of action buttons grouped by separators, with glue pushing the settings,
     * help and update buttons and the logo to the far end. disableControls switches its buttons
     * off while the busy dialog is up.
     */
    JToolBar bottomToolBar;
    /**
     * Outer split: contentPanel on the left, rightSplitPane on the right. A resize weight of 0
     * gives all extra width to the right side, so the data table keeps its width when the window
     * grows.
     */
    JSplitPane leftSplitPane;
    /**
     * Inner split: preview on the left, settings on the right. A resize weight of 1.0 sends all
     * extra width to the preview.
     */
    JSplitPane rightSplitPane;
    /**
     * Status strip at the south edge showing counterLabel, the single-label size, the page count
     * and the label count, separated by toolbar separators.
     */
    JToolBar statusToolBar;
    /**
     * Window menu bar. Its direct children are the six top-level menus, so disableControls
     * disables whole menus rather than single items.
     */
    private JMenuBar menuBar;
    /**
     * Form of 61 MigLayout rows holding the unit, page, margin, spacing, rotation, barcode, text,
     * image and correction controls that readSettingsFromForm copies into the fields.
     */
    private JPanel labelSettingsPanel;
    /**
     * Holds the preview scroll pane across row 0 and, in the 20-pixel row 1, the progress bar,
     * borders box, page navigation, page spinner, zoom spinner and zoom buttons.
     */
    private JPanel previewPanel;
    /**
     * Profile selector. It is static so the static reloadSettingsList and copyProfiles can refill
     * it. Its selected text decides which CSV row loadSettings reads and which row saveSettingsRow
     * replaces; "Default Settings" and "Custom" are appended after the names from the file.
     */
    static JComboBox profileCombo;
    private JPanel detailsPanel;
    /**
     * Count of label cells to leave empty before the first label. It is the first argument of the
     * PDF build, the sheet grid repaints on each change, and every profile load sets it back to 0.
     */
    JSpinner skipCellsSpinner;
    /**
     * Its state reaches the build as the string "TRUE" or "FALSE" in drawBorders; it is not part
     * of any settings row.
     */
    private JCheckBox bordersCheckBox;
    /**
     * Unit for every length in the form. It picks the size table in applyPaperSize and
     * selectMatchingPaperSize, and, once a build has copied it into unitName, the points-per-unit
     * factor used for printing.
     */
    private JComboBox unitCombo;
    /**
     * ISO A sizes from 4A0 to A10 plus "Custom". applyPaperSize turns a choice into width and
     * height; selectMatchingPaperSize goes the other way.
     */
    private JComboBox pageSizeComboBox;
    /**
     * Page width and height spinners hold Float values with a minimum of 0.0001 and a step of
     * 0.01. readSettingsFromForm casts their values to Float and selectMatchingPaperSize compares
     * them with Float.equals, so any value written into them must stay a Float.
     */
    private JSpinner pageWidthSpinner;
    private JSpinner pageHeightSpinner;
    /**
     * Integer angle from 0 to 270 in steps of 90, so the spinner offers 0, 90, 180 and 270.
     */
    private JSpinner pageRotationSpinner;
    private JSpinner columnSpaceSpinner;
    private JSpinner rowSpaceSpinner;
    private JSpinner topMarginSpinner;
    private JSpinner sideMarginSpinner;
    private JSpinner bottomMarginSpinner;
    /**
     * Labels across and down one page, each at least 1. rebuildGrid sizes the sheet grid from
     * these two, and their product is one page of labels: 3 columns by 8 rows gives 24, the count
     * fillGrid adds and insertMultiBarcodes offers.
     */
    JSpinner columnsSpinner;
    JSpinner rowsSpinner;
    private JLabel singleLabelSizeLabel;
    /**
     * Barcode type; enableControls reads it to disable the options the chosen type does not use.
     */
    JComboBox codeTypeCombo;
    private JSpinner barHeightSpinner;
    private JSpinner moduleWidthSpinner;
    JSpinner barSideSpaceSpinner;
    JComboBox barFontTypeCombo;
    JSpinner barFontSizeSpinner;
    JComboBox barTextPositionCombo;
    /**
     * Integer from 10 to 9999; enableControls disables it for CodeQR.
     */
    JSpinner barQualitySpinner;
    private JSpinner barImgRotationSpinner;
    private JComboBox barCodeAlignmentHCombo;
    private JComboBox barCodeAlignmentVCombo;
    /**
     * Offers the strings "FALSE" and "TRUE", which are stored as text in fixedLength rather than
     * as a boolean.
     */
    private JComboBox allowMinLengthComboBox;
    private JSpinner barLengthSpinner;
    private JTextField completedPadField;
    private JComboBox padPositionCombo;
    /**
     * Percent of a label cell given to the barcode, 0 to 100. Together with the above and below
     * text areas it is brought to a total of 100 before each build.
     */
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
    private JComboBox insertedFontTypeCombo;
    private JSpinner insertedFontSizeSpinner;
    private JSpinner insertedLineSpaceSpinner;
    private JSpinner insertedTextRotationSpinner;
    private JComboBox insertedTextAlignmentHCombo;
    private JComboBox insertedTextAlignmentVCombo;
    private JComboBox imageAlignmentHCombo;
    private JComboBox imageAlignmentVCombo;
    /**
     * Float from 0 to 100 in steps of 0.001, starting at 0.001; it becomes the last field of a
     * settings row.
     */
    private JSpinner contantHeightCorrectionSpinner;
    /**
     * While true, pasteSelection and removeSelectedRows change the table without calling
     * startPdfGeneration. It is a boxed Boolean, read through auto-unboxing.
     */
    Boolean filterActive = false;
    /**
     * Read-only sheet grid with one cell per label position, numbered row by row by rebuildGrid.
     * It is disabled and does not allow row selection, so it only displays the layout.
     */
    JTable previewTable;
    /**
     * Model of the sheet grid; it stays empty until rebuildGrid runs, which loadSettings calls
     * after reading a profile.
     */
    private DefaultTableModel gridModel;
    /**
     * Shows the rendered page as an icon; set to null when the table has no data or a new document
     * starts.
     */
    JLabel previewLabel;
    /**
     * Icon of the most recently rendered page, replaced on each preview.
     */
    ImageIcon previewIcon;
    /**
     * Preview zoom, an integer of at least 1 with no upper bound. showPagePreview renders at this
     * many dots per inch, so 100 means 100 DPI and 200 doubles the pixel size.
     */
    JSpinner zoomSpinner;
    /**
     * Starts true and is set true after each successful build; saveAsPdf and saveAsImages set it
     * false. When false, newDocument clears without asking and quit exits without the save prompt.
     */
    private boolean unsaved = true;
    /**
     * Page count as text, static. showPagePreview and the build parse it with Integer.valueOf, so
     * it must hold a plain integer such as "0" or "12".
     */
    static JLabel countLabel;
    /**
     * Shows the number of table rows after a build, blank rows included, and "0" after clearing.
     */
    private JLabel labelCountLabel;
    /**
     * Current preview page, 1-based. Its model is (0, 0, 0, 0) while there is nothing to show and
     * (1, 1, pages, 1) after a build; the renderer receives the value minus 1.
     */
    JSpinner pageSpinner;
    private JScrollPane previewScrollPane;
    /**
     * Status text at the left of the status strip; it starts empty.
     */
    JLabel counterLabel;
    /**
     * Selected at start. When cleared, startPdfGeneration returns at once, so edits neither
     * renumber rows nor rebuild the PDF until a refresh runs with it selected.
     */
    JCheckBox autoRefreshCheckBox;
    /**
     * Right-click menu on the labels scroll pane with a single Reset Settings item.
     */
    private JPopupMenu resetPopupMenu;
    /**
     * Right-click menu on the preview label with page navigation and zoom items.
     */
    private JPopupMenu panelPopupMenu;
    /**
     * Right-click menu on the table's scroll pane with the insert and import items.
     */
    private JPopupMenu tablePopupMenu;
    /**
     * Page width, height and unit copied from the fields after each successful build.
     * printDocument sizes the paper from these three, so printing uses the layout of the last
     * built PDF, not later edits to the form.
     */
    private float lastPageWidth;
    private float lastPageHeight;
    private String unitName;
    /**
     * Static progress bar in the fixed 50-pixel first cell of the preview control row.
     */
    static JProgressBar progressBar;
    /**
     * Static data table with columns SN, Barcode, AboveText and BelowText. Column 0 holds the
     * serial number, which startPdfGeneration rewrites as 1 to n; the other three hold the label
     * content. Being static lets copySelection and hasData reach it without an instance.
     */
    static JTable barcodeTable;
    /**
     * Static model behind barcodeTable; the insert, import, duplicate and remove methods add and
     * remove rows through it.
     */
    static DefaultTableModel tableModel;
    /**
     * Static buffer, created in the constructor.
     */
    static StringBuilder logBuffer;
    // Values of the current form, in the column order of the settings file
    private String unit;
    /**
     * Page width and height in the selected unit, as read from the Float spinners.
     */
    private float pageWidth;
    private float pageHeight;
    /**
     * Page rotation angle, one of 0, 90, 180 or 270.
     */
    private int pageRotation;
    private float topMargin;
    private float sideMargin;
    private float bottomMargin;
    /**
     * Labels across and down one page; both are at least 1 when read from their spinners.
     */
    private int columns;
    private int pageRows;
    private float columnSpace;
    private float rowSpace;
    private String drawBorders; // Draw border, not stored in the settings file
    /**
     * Barcode height and module width in the selected unit; module width has a floor of 0.01 in
     * its spinner.
     */
    private float barHeight;
    private float moduleWidth;
    private float barSideSpace;
    private String barFontType;
    private int barFontSize;
    private String barTextPosition;
    private int barImgRotation;
    private String barCodeAlignmentH;
    private String barCodeAlignmentV;
    /**
     * The string "FALSE" or "TRUE" from the minimum-length combo.
     */
    private String fixedLength;
    private int barLength;
    /**
     * Pad text exactly as typed, which starts as a single space.
     */
    private String completedPad;
    private String padPosition;
    private int barQuality;
    /**
     * The three area shares, barAreaSpace, aboveAreaSpace and belowAreaSpace, are percentages that
     * startPdfGeneration brings to a total of 100 before they are read.
     */
    private float barAreaSpace;
    private String aboveFontType;
    private int aboveFontSize;
    private float aboveLineSpace;
    private float aboveTextRotation;
    private String aboveTextAlignmentH;
    private String aboveTextAlignmentV;
    private float aboveAreaSpace;
    private String belowFontType;
    private int belowFontSize;
    private float belowLineSpace;
    private float belowTextRotation;
    private String belowTextAlignmentH;
    private String belowTextAlignmentV;
    private float belowAreaSpace;
    private String insertedFontType;
    private int insertedFontSize;
    private float insertedLineSpace;
    private float insertedTextRotation;
    private String insertedTextAlignmentH;
    private String insertedTextAlignmentV;
    private String imageAlignmentH;
    private String imageAlignmentV;
    /**
     * Constant height correction, read last and written as the last settings column.
     */
    private float contantHeightCorrection;
    // Result of the last settings file validation
    private static boolean settingsFileValid = false;

	/**
	 * Working PDF in the user's home folder. Preview, fit-to-window, printing, Save as PDF and
	 * Save as Images all read this one file; deleteTempFile removes it at startup, on a new
	 * document and on quit.
	 */
	static String tempPdfPath = System.getProperty("user.home") + "/barcodes.temp";
	/**
	 * Settings CSV in the user's home folder: the header line, then one row of 51 comma-separated
	 * fields per profile, the profile name first.
	 */
	static String settingsCsvPath = System.getProperty("user.home") + "/barcodesettings.csv";
	// Temporary copy used while rewriting the settings file
	static String settingsTempPath = System.getProperty("user.home") + "/barcodesettings.temp";
	/**
	 * Static busy dialog created when the class loads; long tasks show it before their work and
	 * hide it afterwards.
	 */
	static load loadingDialog = new load();
	// The one thread that builds the PDF; startPdfGeneration queues each build on it.
	private final ExecutorService pdfBuilder = Executors.newSingleThreadExecutor();
	static boolean isLoading = false, isBusy = false;
	private String codeType;
	/**
	 * Exact first line of a valid settings file. validateSettingsFile compares it character for
	 * character and copyProfiles writes it alone when no profiles file exists. It holds 51 names,
	 * one per field of a row, so changing any name makes existing files fail validation.
	 */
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
     * Builds the whole window in one pass: frame setup, the six menus, the preview panel, status
     * strip, data table, settings forms, split panes, toolbar, popup menus and filter row. The
     * closing calls come last because they need every widget: the profile list must be filled
     * before loadSettings matches its selection, and loadSettings ends in rebuildGrid, which needs
     * previewTable and its model.
     */
    public Main() {
        setTitle(LicenseManager.appName);
        setSize(1010, 500);
        setLocationRelativeTo(null);
        // With DO_NOTHING_ON_CLOSE the frame does not close by itself when the close box is used;
        // the window listener added below receives that event instead.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // Adds the maximized bits to the current state, so the window opens maximized; the 1010 by
        // 500 size applies when it is restored.
        setExtendedState(getExtendedState() | MAXIMIZED_BOTH);
        // getResource resolves names relative to this class's package, so each icon file must sit
        // in the same package folder as the class.
        URL resource = getClass().getResource("icon.png");
        setIconImage(new ImageIcon(resource).getImage());
        addWindowListener(new MainWindowCloseListener(this));
        addWindowStateListener(new MinimizeWindowListener(this));
        // Menu bar built first. Each item gets an icon, a tooltip naming its shortcut, a mnemonic,
        // an action listener and a hover listener, all in a 12-point Segoe UI font.
        menuBar = new JMenuBar();
        setJMenuBar(menuBar);
        JMenu fileMenu;
        (fileMenu = new JMenu("File")).setMnemonic('L');
        fileMenu.setFont(new Font("Segoe UI", 0, 12));
        fileMenu.addMouseListener(new FileMenuTooltipListener(this));
        menuBar.add(fileMenu);
        // Icons loaded for the menus are kept in locals and reused by the toolbar buttons and
        // popup items built further down.
        URL resetUrl = getClass().getResource("reset.rkp");
        ImageIcon resetIcon = new ImageIcon(resetUrl);
        JMenuItem newItem;
        (newItem = new JMenuItem(resetIcon)).setText("New");
        newItem.setToolTipText("New (Alt+N)");
        newItem.setMnemonic('N');
        newItem.addActionListener(new NewDocumentCommand(this));
        newItem.addMouseListener(new NewPageTooltipListener(this));
        newItem.setFont(new Font("Segoe UI", 0, 12));
        fileMenu.add(newItem);
        URL pdfUrl = getClass().getResource("pdf.rkp");
        ImageIcon pdfIcon = new ImageIcon(pdfUrl);
        JMenuItem savePdfItem;
        (savePdfItem = new JMenuItem(pdfIcon)).setText("Save as PDF");
        savePdfItem.setToolTipText("Save PDF (Alt+S)");
        savePdfItem.setMnemonic('S');
        savePdfItem.addActionListener(new SavePdfListener(this));
        savePdfItem.addMouseListener(new SavePdfHintListener(this));
        savePdfItem.setFont(new Font("Segoe UI", 0, 12));
        fileMenu.add(savePdfItem);
        URL printUrl = getClass().getResource("print.rkp");
        ImageIcon printIcon = new ImageIcon(printUrl);
        JMenuItem directPrintItem;
        (directPrintItem = new JMenuItem(printIcon)).setText("Direct Print");
        directPrintItem.setToolTipText("Direct Print (Alt+P)");
        directPrintItem.setMnemonic('P');
        directPrintItem.addActionListener(new DirectPrintListener(this));
        directPrintItem.addMouseListener(new DirectPrintHelp(this));
        directPrintItem.setFont(new Font("Segoe UI", 0, 12));
        fileMenu.add(directPrintItem);
        URL imgUrl = getClass().getResource("img.rkp");
        ImageIcon imgIcon = new ImageIcon(imgUrl);
        JMenuItem saveImagesItem;
        (saveImagesItem = new JMenuItem(imgIcon)).addActionListener(new SaveImagesListener(this));
        saveImagesItem.addMouseListener(new SaveImagesHintListener(this));
        saveImagesItem.setToolTipText("Save Images (Alt+M)");
        saveImagesItem.setText("Save as Images");
        saveImagesItem.setMnemonic('M');
        saveImagesItem.setFont(new Font("Segoe UI", 0, 12));
        fileMenu.add(saveImagesItem);
        URL closeUrl = getClass().getResource("close.rkp");
        ImageIcon closeIcon = new ImageIcon(closeUrl);
        JMenuItem quitItem;
        (quitItem = new JMenuItem(closeIcon)).setText("Quit");
        quitItem.setToolTipText("Quit (Alt+F4)");
        quitItem.addActionListener(new QuitListener(this));
        quitItem.addMouseListener(new QuitHintListener(this));
        quitItem.setFont(new Font("Segoe UI", 0, 12));
        fileMenu.add(quitItem);
        JMenu editMenu;
        (editMenu = new JMenu("Edit")).setMnemonic('T');
        editMenu.setFont(new Font("Segoe UI", 0, 12));
        editMenu.addMouseListener(new EditMenuHint(this));
        menuBar.add(editMenu);
        URL copyingUrl = getClass().getResource("copying.rkp");
        ImageIcon copyingIcon = new ImageIcon(copyingUrl);
        JMenuItem copyItem;
        (copyItem = new JMenuItem(copyingIcon)).addActionListener(new CopySelectionAction(this));
        copyItem.setToolTipText("Copy (Ctrl+C)");
        copyItem.setText("Copy");
        copyItem.setFont(new Font("Segoe UI", 0, 12));
        copyItem.addMouseListener(new CopyHint(this));
        editMenu.add(copyItem);
        URL pasteUrl = getClass().getResource("paste.rkp");
        ImageIcon pasteIcon = new ImageIcon(pasteUrl);
        JMenuItem pasteItem;
        (pasteItem = new JMenuItem(pasteIcon)).addActionListener(new PasteMenuAction(this));
        pasteItem.setToolTipText("Paste (Ctrl+V)");
        pasteItem.setText("Paste");
        pasteItem.setFont(new Font("Segoe UI", 0, 12));
        pasteItem.addMouseListener(new PasteHint(this));
        editMenu.add(pasteItem);
        URL dupUrl = getClass().getResource("dup.rkp");
        ImageIcon dupIcon = new ImageIcon(dupUrl);
        JMenuItem duplicateItem;
        (duplicateItem = new JMenuItem(dupIcon)).addActionListener(new DuplicateRowsAction(this));
        duplicateItem.setToolTipText("Duplicate (Ctrl+D)");
        duplicateItem.setText("Duplicate");
        duplicateItem.setFont(new Font("Segoe UI", 0, 12));
        duplicateItem.addMouseListener(new DuplicateHint(this));
        editMenu.add(duplicateItem);
        URL stupUrl = getClass().getResource("stup.rkp");
        ImageIcon stupIcon = new ImageIcon(stupUrl);
        JMenuItem moveUpItem;
        (moveUpItem = new JMenuItem(stupIcon)).addActionListener(new MoveUpMenuAction(this));
        moveUpItem.setToolTipText("Move Selection up(Alt+UP)");
        moveUpItem.setText("Move Selection up");
        moveUpItem.setFont(new Font("Segoe UI", 0, 12));
        moveUpItem.addMouseListener(new MoveUpStepHint(this));
        editMenu.add(moveUpItem);
        URL stdoUrl = getClass().getResource("stdo.rkp");
        ImageIcon stdoIcon = new ImageIcon(stdoUrl);
        JMenuItem moveDownItem;
        (moveDownItem = new JMenuItem(stdoIcon)).addActionListener(new MoveDownMenuAction(this));
        moveDownItem.setToolTipText("Move Selection down (Alt+Down)");
        moveDownItem.setText("Move Selection down");
        moveDownItem.setFont(new Font("Segoe UI", 0, 12));
        moveDownItem.addMouseListener(new MoveDownHint(this));
        editMenu.add(moveDownItem);
        URL csvUrl = getClass().getResource("csv.rkp");
        ImageIcon csvIcon = new ImageIcon(csvUrl);
        JMenuItem exportListItem;
        (exportListItem = new JMenuItem(csvIcon)).setText("Export List");
        exportListItem.setToolTipText("Export List (Alt+X)");
        exportListItem.setMnemonic('X');
        // Created here but added to the Edit menu after Delete Selection, so the menu lists Delete
        // Selection before Export List.
        exportListItem.addActionListener(new ExportTableAction(this));
        exportListItem.setFont(new Font("Segoe UI", 0, 12));
        exportListItem.addMouseListener(new ExportListHint(this));
        URL delUrl = getClass().getResource("del.rkp");
        ImageIcon delIcon = new ImageIcon(delUrl);
        JMenuItem deleteSelectionItem;
        (deleteSelectionItem = new JMenuItem(delIcon)).addActionListener(new RemoveSelectedRowsAction(this));
        deleteSelectionItem.setToolTipText("Delete Selection (Alt+Delete)");
        deleteSelectionItem.setText("Delete Selection");
        deleteSelectionItem.setMnemonic(KeyEvent.VK_DELETE);
        deleteSelectionItem.setFont(new Font("Segoe UI", 0, 12));
        deleteSelectionItem.addMouseListener(new DeleteSelectionHelp(this));
        editMenu.add(deleteSelectionItem);
        editMenu.add(exportListItem);
        URL clearUrl = getClass().getResource("clear.rkp");
        ImageIcon clearIcon = new ImageIcon(clearUrl);
        JMenuItem clearListItem;
        (clearListItem = new JMenuItem(clearIcon)).setText("Clear List");
        clearListItem.setToolTipText("Clear List (Alt+R)");
        clearListItem.setMnemonic('R');
        clearListItem.addActionListener(new ClearListMenuAction(this));
        clearListItem.setFont(new Font("Segoe UI", 0, 12));
        clearListItem.addMouseListener(new ClearListHelp(this));
        editMenu.add(clearListItem);
        // Insert menu: single and multiple barcode rows, a blank page of rows, an image row, a
        // text row, and imports from a file or a database.
        JMenu insertMenu;
        (insertMenu = new JMenu("Insert")).setMnemonic('I');
        insertMenu.setFont(new Font("Segoe UI", 0, 12));
        insertMenu.addMouseListener(new InsertMenuTooltipListener(this));
        menuBar.add(insertMenu);
        URL addUrl = getClass().getResource("add.rkp");
        ImageIcon addIcon = new ImageIcon(addUrl);
        JMenuItem insertBarCodeItem;
        (insertBarCodeItem = new JMenuItem(addIcon)).addActionListener(new AddRowMenuAction(this));
        insertBarCodeItem.setToolTipText("Insert BarCode (Alt+Plus)");
        insertBarCodeItem.setText("Insert BarCode");
        insertBarCodeItem.setMnemonic(KeyEvent.VK_ADD);
        insertBarCodeItem.setFont(new Font("Segoe UI", 0, 12));
        insertBarCodeItem.addMouseListener(new InsertBarcodePlusTooltipListener(this));
        insertMenu.add(insertBarCodeItem);
        URL multiUrl = getClass().getResource("multi.rkp");
        ImageIcon multiIcon = new ImageIcon(multiUrl);
        JMenuItem insertMultiBarcodeItem;
        (insertMultiBarcodeItem = new JMenuItem(multiIcon)).addActionListener(new InsertMultiBarcodesListener(this));
        insertMultiBarcodeItem.addMouseListener(new InsertMultiBarcodeTooltipListener(this));
        insertMultiBarcodeItem.setToolTipText("Insert Multi-BarCode (Alt+B)");
        insertMultiBarcodeItem.setText("Insert Multi-BarCode");
        insertMultiBarcodeItem.setMnemonic('B');
        insertMultiBarcodeItem.setFont(new Font("Segoe UI", 0, 12));
        insertMenu.add(insertMultiBarcodeItem);
        URL addpagUrl = getClass().getResource("addpag.rkp");
        ImageIcon addpagIcon = new ImageIcon(addpagUrl);
        JMenuItem insertBlankPageItem;
        (insertBlankPageItem = new JMenuItem(addpagIcon)).addActionListener(new InsertBlankPageListener(this));
        insertBlankPageItem.setToolTipText("Insert Blank Page (Alt+A)");
        insertBlankPageItem.setText("Insert Blank Page");
        insertBlankPageItem.setMnemonic('A');
        insertBlankPageItem.setFont(new Font("Segoe UI", 0, 12));
        insertBlankPageItem.addMouseListener(new InsertBlankPageTooltipListener(this));
        insertMenu.add(insertBlankPageItem);
        URL inimgUrl = getClass().getResource("inimg.rkp");
        ImageIcon inimgIcon = new ImageIcon(inimgUrl);
        JMenuItem insertImageItem;
        (insertImageItem = new JMenuItem(inimgIcon)).addActionListener(new InsertImageListener(this));
        insertImageItem.setToolTipText("Insert Image (Alt+G)");
        insertImageItem.setText("Insert Image");
        insertImageItem.setMnemonic('G');
        insertImageItem.setFont(new Font("Segoe UI", 0, 12));
        insertImageItem.addMouseListener(new InsertImageTooltipListener(this));
        insertMenu.add(insertImageItem);
        URL intxtUrl = getClass().getResource("intxt.rkp");
        ImageIcon intxtIcon = new ImageIcon(intxtUrl);
        JMenuItem insertTextItem;
        (insertTextItem = new JMenuItem(intxtIcon)).addActionListener(new InsertTextListener(this));
        insertTextItem.setToolTipText("Insert Text (Alt+X)");
        insertTextItem.setText("Insert Text");
        insertTextItem.setMnemonic('X');
        insertTextItem.setFont(new Font("Segoe UI", 0, 12));
        insertTextItem.addMouseListener(new InsertTextTooltipListener(this));
        insertMenu.add(insertTextItem);
        URL upUrl = getClass().getResource("up.rkp");
        ImageIcon upIcon = new ImageIcon(upUrl);
        JMenuItem importFileItem;
        (importFileItem = new JMenuItem(upIcon)).addActionListener(new ImportFileMenuAction(this));
        importFileItem.setToolTipText("Import from file (Alt+F)");
        importFileItem.setText("Import from file");
        importFileItem.setMnemonic('F');
        importFileItem.setFont(new Font("Segoe UI", 0, 12));
        importFileItem.addMouseListener(new ImportHintMouseListener(this));
        insertMenu.add(importFileItem);
        URL dbUrl = getClass().getResource("db.rkp");
        ImageIcon dbIcon = new ImageIcon(dbUrl);
        JMenuItem importDatabaseItem;
        (importDatabaseItem = new JMenuItem("Import from Database")).setToolTipText("Import from Database (Alt+O)");
        importDatabaseItem.addActionListener(new DatabaseOpenListener(this));
        importDatabaseItem.setIcon(dbIcon);
        importDatabaseItem.setMnemonic('O');
        importDatabaseItem.setFont(new Font("Segoe UI", 0, 12));
        importDatabaseItem.addMouseListener(new ImportFromDatabaseHelp(this));
        insertMenu.add(importDatabaseItem);
        // Settings menu: settings manager, export of the settings file and import of a settings
        // file.
        JMenu settingsMenu;
        (settingsMenu = new JMenu("Settings")).setMnemonic('E');
        settingsMenu.setFont(new Font("Segoe UI", 0, 12));
        settingsMenu.addMouseListener(new SettingsMenuHelp(this));
        menuBar.add(settingsMenu);
        URL setmanUrl = getClass().getResource("setman.rkp");
        ImageIcon setmanIcon = new ImageIcon(setmanUrl);
        JMenuItem settingsManagerItem;
        (settingsManagerItem = new JMenuItem(setmanIcon)).addActionListener(new SettingsManagerOpener(this));
        settingsManagerItem.setToolTipText("Settings Manager (Alt+F11)");
        settingsManagerItem.setText("Settings Manager");
        settingsManagerItem.setMnemonic(KeyEvent.VK_F11);
        settingsManagerItem.setFont(new Font("Segoe UI", 0, 12));
        settingsManagerItem.addMouseListener(new SettingsManagerHelp(this));
        settingsMenu.add(settingsManagerItem);
        URL exsetUrl = getClass().getResource("exset.rkp");
        ImageIcon exsetIcon = new ImageIcon(exsetUrl);
        JMenuItem exportSettingsItem;
        (exportSettingsItem = new JMenuItem(exsetIcon)).addActionListener(new ExportSettingsCommand(this));
        exportSettingsItem.setToolTipText("Export Settings file (Alt+F10)");
        exportSettingsItem.setText("Export Settings file");
        exportSettingsItem.setMnemonic(KeyEvent.VK_F10);
        exportSettingsItem.setFont(new Font("Segoe UI", 0, 12));
        exportSettingsItem.addMouseListener(new ExportSettingsHelp(this));
        settingsMenu.add(exportSettingsItem);
        URL imsetUrl = getClass().getResource("imset.rkp");
        ImageIcon imsetIcon = new ImageIcon(imsetUrl);
        JMenuItem importSettingsItem;
        (importSettingsItem = new JMenuItem(imsetIcon)).addActionListener(new ImportSettingsCommand(this));
        importSettingsItem.setToolTipText("Import Settings file (Alt+F9)");
        importSettingsItem.setText("Import Settings file");
        importSettingsItem.setMnemonic(KeyEvent.VK_F9);
        importSettingsItem.setFont(new Font("Segoe UI", 0, 12));
        importSettingsItem.addMouseListener(new ImportSettingsHelp(this));
        settingsMenu.add(importSettingsItem);
        // Navigate menu: page steps for the preview and the two zoom presets.
        JMenu navigateMenu;
        (navigateMenu = new JMenu("Navigate")).addMouseListener(new NavigateMenuHelp(this));
        navigateMenu.setMnemonic('V');
        navigateMenu.setFont(new Font("Segoe UI", 0, 12));
        menuBar.add(navigateMenu);
        URL nextUrl = getClass().getResource("next.rkp");
        ImageIcon nextIcon = new ImageIcon(nextUrl);
        JMenuItem nextPageItem;
        (nextPageItem = new JMenuItem(nextIcon)).addActionListener(new NextPageMenuAction(this));
        nextPageItem.addMouseListener(new NextPageHelpB(this));
        nextPageItem.setToolTipText("Next page preview (Alt+Right)");
        nextPageItem.setText("Next Page");
        nextPageItem.setMnemonic(KeyEvent.VK_RIGHT);
        nextPageItem.setFont(new Font("Segoe UI", 0, 12));
        navigateMenu.add(nextPageItem);
        URL backUrl = getClass().getResource("back.rkp");
        ImageIcon backIcon = new ImageIcon(backUrl);
        JMenuItem previousPageItem;
        (previousPageItem = new JMenuItem(backIcon)).setToolTipText("Previos page preview (Alt+Left)");
        previousPageItem.setText("Previeos Page");
        previousPageItem.addActionListener(new PreviousPageMenuAction(this));
        previousPageItem.addMouseListener(new PreviousPageTooltipListener(this));
        previousPageItem.setMnemonic(KeyEvent.VK_LEFT);
        previousPageItem.setFont(new Font("Segoe UI", 0, 12));
        navigateMenu.add(previousPageItem);
        URL firstUrl = getClass().getResource("first.rkp");
        ImageIcon firstIcon = new ImageIcon(firstUrl);
        JMenuItem firstPageItem;
        (firstPageItem = new JMenuItem(firstIcon)).setToolTipText("First Page (Alt+PageUp)");
        firstPageItem.addActionListener(new FirstPageMenuAction(this));
        firstPageItem.addMouseListener(new FirstPageTooltipListener(this));
        firstPageItem.setText("First Page");
        firstPageItem.setMnemonic(KeyEvent.VK_PAGE_UP);
        firstPageItem.setFont(new Font("Segoe UI", 0, 12));
        navigateMenu.add(firstPageItem);
        URL lastUrl = getClass().getResource("last.rkp");
        ImageIcon lastIcon = new ImageIcon(lastUrl);
        JMenuItem lastPageItem;
        (lastPageItem = new JMenuItem(lastIcon)).setToolTipText("Last Page (Alt+PageDown)");
        lastPageItem.addActionListener(new LastPageMenuAction(this));
        lastPageItem.addMouseListener(new LastPageTooltipListener(this));
        lastPageItem.setText("Last Page");
        lastPageItem.setMnemonic(KeyEvent.VK_PAGE_DOWN);
        lastPageItem.setFont(new Font("Segoe UI", 0, 12));
        navigateMenu.add(lastPageItem);
        URL sizeUrl = getClass().getResource("size.rkp");
        ImageIcon sizeIcon = new ImageIcon(sizeUrl);
        JMenuItem actualSizeItem;
        (actualSizeItem = new JMenuItem(sizeIcon)).setToolTipText("Actual Size (Alt+End)");
        actualSizeItem.setText("Actual size");
        actualSizeItem.addActionListener(new ZoomActualSizeListener(this));
        actualSizeItem.addMouseListener(new ActualSizeTooltipListener(this));
        actualSizeItem.setMnemonic(KeyEvent.VK_END);
        actualSizeItem.setFont(new Font("Segoe UI", 0, 12));
        navigateMenu.add(actualSizeItem);
        URL fitingUrl = getClass().getResource("fiting.rkp");
        ImageIcon fitingIcon = new ImageIcon(fitingUrl);
        JMenuItem zoomFitItem;
        (zoomFitItem = new JMenuItem(fitingIcon)).setToolTipText("Zoom to fit (Alt+Home)");
        zoomFitItem.setText("Zoom to fit");
        zoomFitItem.addActionListener(new ZoomFitMenuListener(this));
        zoomFitItem.addMouseListener(new ZoomFitTooltipListener(this));
        zoomFitItem.setMnemonic(KeyEvent.VK_HOME);
        zoomFitItem.setFont(new Font("Segoe UI", 0, 12));
        navigateMenu.add(zoomFitItem);
        // View menu of check items that show or hide the toolbar, data panel, settings panel and
        // status bar; each starts selected and its listener receives the item itself.
        JMenu viewMenu;
        (viewMenu = new JMenu("View")).setMnemonic('W');
        viewMenu.setFont(new Font("Segoe UI", 0, 12));
        viewMenu.addMouseListener(new ViewMenuTooltipListener(this));
        menuBar.add(viewMenu);
        URL toptoolUrl = getClass().getResource("toptool.rkp");
        ImageIcon toptoolIcon = new ImageIcon(toptoolUrl);
        JCheckBoxMenuItem mainToolBarItem;
        (mainToolBarItem = new JCheckBoxMenuItem(toptoolIcon)).addMouseListener(new ToolbarToggleTooltipListener(this));
        mainToolBarItem.addActionListener(new ToolbarVisibilityListener(this, mainToolBarItem));
        mainToolBarItem.setSelected(true);
        mainToolBarItem.setToolTipText("Show/Hide main toolbar tools");
        mainToolBarItem.setText("Main ToolBar");
        mainToolBarItem.setFont(new Font("Segoe UI", 0, 12));
        viewMenu.add(mainToolBarItem);
        URL leftpanUrl = getClass().getResource("leftpan.rkp");
        ImageIcon leftpanIcon = new ImageIcon(leftpanUrl);
        JCheckBoxMenuItem dataPanelItem;
        (dataPanelItem = new JCheckBoxMenuItem(leftpanIcon)).addMouseListener(new DataPanelHintListener(this));
        dataPanelItem.addActionListener(new DataPanelToggleListener(this, dataPanelItem));
        dataPanelItem.setSelected(true);
        dataPanelItem.setToolTipText("Show/Hide Data Panel");
        dataPanelItem.setText("Data Panel");
        dataPanelItem.setFont(new Font("Segoe UI", 0, 12));
        viewMenu.add(dataPanelItem);
        URL setpanUrl = getClass().getResource("setpan.rkp");
        ImageIcon setpanIcon = new ImageIcon(setpanUrl);
        JCheckBoxMenuItem settingsPanelItem;
        (settingsPanelItem = new JCheckBoxMenuItem(setpanIcon)).addMouseListener(new SettingsPanelHintListener(this));
        settingsPanelItem.addActionListener(new SettingsPanelToggleListener(this, settingsPanelItem));
        settingsPanelItem.setSelected(true);
        settingsPanelItem.setToolTipText("Show/Hide Settings Panel");
        settingsPanelItem.setText("Settings Panel");
        settingsPanelItem.setFont(new Font("Segoe UI", 0, 12));
        viewMenu.add(settingsPanelItem);
        URL statusbarUrl = getClass().getResource("statusbar.rkp");
        ImageIcon statusbarIcon = new ImageIcon(statusbarUrl);
        JCheckBoxMenuItem statusToolBarItem;
        (statusToolBarItem = new JCheckBoxMenuItem(statusbarIcon)).addMouseListener(new StatusBarHintListener(this));
        statusToolBarItem.addActionListener(new StatusBarToggleListener(this, statusToolBarItem));
        statusToolBarItem.setSelected(true);
        statusToolBarItem.setToolTipText("Show/Hide Status ToolBar");
        statusToolBarItem.setText("Status ToolBar");
        statusToolBarItem.setFont(new Font("Segoe UI", 0, 12));
        viewMenu.add(statusToolBarItem);
        // Help menu: update check, online help and the about item whose text is built from
        // LicenseManager.appName.
        JMenu helpMenu;
        (helpMenu = new JMenu("Help")).setMnemonic('H');
        helpMenu.setFont(new Font("Segoe UI", 0, 12));
        helpMenu.addMouseListener(new HelpMenuHintListener(this));
        menuBar.add(helpMenu);
        URL updateUrl = getClass().getResource("update.rkp");
        ImageIcon updateIcon = new ImageIcon(updateUrl);
        JMenuItem checkUpdateItem;
        (checkUpdateItem = new JMenuItem(updateIcon)).setText("Check Update");
        checkUpdateItem.setToolTipText("Check Update (Alt+F12)");
        checkUpdateItem.setMnemonic(KeyEvent.VK_F12);
        checkUpdateItem.addActionListener(new CheckUpdateListener(this));
        checkUpdateItem.addMouseListener(new UpdateHintListener(this));
        checkUpdateItem.setFont(new Font("Segoe UI", 0, 12));
        helpMenu.add(checkUpdateItem);
        URL helpUrl = getClass().getResource("help.rkp");
        ImageIcon helpIcon = new ImageIcon(helpUrl);
        JMenuItem onlineHelpItem;
        (onlineHelpItem = new JMenuItem(helpIcon)).addActionListener(new OnlineHelpListener(this));
        onlineHelpItem.setToolTipText("Online Help (Alt+F1)");
        onlineHelpItem.setText("Online Help");
        onlineHelpItem.setFont(new Font("Segoe UI", 0, 12));
        onlineHelpItem.setMnemonic(KeyEvent.VK_F1);
        onlineHelpItem.addMouseListener(new OnlineHelpHintListener(this));
        helpMenu.add(onlineHelpItem);
        URL aboutUrl = getClass().getResource("about.rkp");
        ImageIcon aboutIcon = new ImageIcon(aboutUrl);
        JMenuItem aboutItem;
        (aboutItem = new JMenuItem(aboutIcon)).setText(new StringBuilder("About ").append(LicenseManager.appName).toString());
        aboutItem.setToolTipText(new StringBuilder("About ").append(LicenseManager.appName).toString());
        aboutItem.addActionListener(new AboutDialogListener(this));
        aboutItem.addMouseListener(new AboutHintListener(this));
        aboutItem.setFont(new Font("Segoe UI", 0, 12));
        helpMenu.add(aboutItem);
        // Content pane with BorderLayout: the toolbar goes north, the split panes in the center
        // and the status strip south.
        detailsPanel = new JPanel();
        detailsPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        detailsPanel.setLayout(new BorderLayout(0, 0));
        setContentPane(detailsPanel);
        previewLabel = new JLabel();
        previewLabel.setHorizontalAlignment(SwingConstants.CENTER);
        previewPanel = new JPanel();
        // Three columns: a fixed 50-pixel cell for the progress bar and two growing cells for the
        // controls. Two rows: the preview grows and the control row is 20 pixels high.
        previewPanel.setLayout(new MigLayout("", "[50px:50px:50px][grow][grow]", "[grow][20px]"));
        previewScrollPane = new JScrollPane(previewLabel);
        // The preview scroll pane spans all three columns of row 0 and fills it.
        previewPanel.add(previewScrollPane, "cell 0 0 3 1,grow");
        JButton firstPageButton;
        (firstPageButton = new JButton(firstIcon)).setBackground(new Color(245, 245, 245));
        firstPageButton.setToolTipText("First Page (Alt+PageUp)");
        firstPageButton.setMnemonic(KeyEvent.VK_PAGE_UP);
        firstPageButton.addActionListener(new FirstPageListener(this));
        firstPageButton.addMouseListener(new FirstPageHoverListener(this));
        bordersCheckBox = new JCheckBox("Borders");
        bordersCheckBox.addActionListener(new BordersListener(this));
        bordersCheckBox.setToolTipText("Borders (Alt+F5");
        bordersCheckBox.setMnemonic(KeyEvent.VK_F5);
        bordersCheckBox.setFont(new Font("Tahoma", 0, 10));
        // flowx starts a horizontal flow in cell 1 1, so the later components added to that cell
        // sit side by side after the check box.
        previewPanel.add(bordersCheckBox, "flowx,cell 1 1,alignx right");
        // Preferred and minimum sizes of 20 by 20 keep the icon buttons square in the 20-pixel
        // control row.
        firstPageButton.setPreferredSize(new Dimension(20, 20));
        firstPageButton.setMinimumSize(new Dimension(firstPageButton.getPreferredSize()));
        previewPanel.add(firstPageButton, "cell 1 1,alignx right");
        JButton previousPageButton;
        (previousPageButton = new JButton(backIcon)).setToolTipText("Previous Page (Alt+Left)");
        previousPageButton.addActionListener(new PreviousPageListener(this));
        previousPageButton.addMouseListener(new PreviousPageHoverListener(this));
        previousPageButton.setPreferredSize(new Dimension(20, 20));
        previousPageButton.setMnemonic(KeyEvent.VK_LEFT);
        previousPageButton.setMinimumSize(new Dimension(20, 20));
        previousPageButton.setBackground(new Color(245, 245, 245));
        previewPanel.add(previousPageButton, "cell 1 1");
        JButton nextPageButton;
        (nextPageButton = new JButton(nextIcon)).addActionListener(new NextPageListener(this));
        nextPageButton.addMouseListener(new NextPageHoverListener(this));
        nextPageButton.setToolTipText("Next Page (Alt+Right)");
        nextPageButton.setPreferredSize(new Dimension(20, 20));
        nextPageButton.setMnemonic(KeyEvent.VK_RIGHT);
        nextPageButton.setMinimumSize(new Dimension(20, 20));
        nextPageButton.setBackground(new Color(245, 245, 245));
        previewPanel.add(nextPageButton, "cell 1 1");
        JButton lastPageButton;
        (lastPageButton = new JButton(lastIcon)).addActionListener(new LastPageListener(this));
        lastPageButton.addMouseListener(new LastPageHoverListener(this));
        lastPageButton.setToolTipText("Last Page (Alt+PageDown)");
        lastPageButton.setPreferredSize(new Dimension(20, 20));
        lastPageButton.setMnemonic(KeyEvent.VK_PAGE_DOWN);
        lastPageButton.setMinimumSize(new Dimension(20, 20));
        lastPageButton.setBackground(new Color(245, 245, 245));
        previewPanel.add(lastPageButton, "cell 1 1,alignx right");
        pageSpinner = new JSpinner();
        pageSpinner.setToolTipText("Page No.");
        pageSpinner.addChangeListener(new PageChangeListener(this));
        // A model of (0, 0, 0, 0) pins the value at 0 with a step of 0, so the spinner cannot move
        // until a build installs the range 1 to the page count.
        pageSpinner.setModel(new SpinnerNumberModel(0, 0, 0, 0));
        pageSpinner.setPreferredSize(new Dimension(40, 20));
        pageSpinner.setMinimumSize(new Dimension(40, 20));
        pageSpinner.setFont(new Font("Tahoma", 0, 9));
        previewPanel.add(pageSpinner, "cell 1 1,alignx right");
        URL gopageUrl = getClass().getResource("gopage.rkp");
        ImageIcon gopageIcon = new ImageIcon(gopageUrl);
        JButton goToPageButton;
        (goToPageButton = new JButton(gopageIcon)).setBackground(new Color(245, 245, 245));
        goToPageButton.setToolTipText("Go to page(Alt+Up)");
        goToPageButton.setMnemonic(KeyEvent.VK_UP);
        goToPageButton.addActionListener(new GoToPageListener(this));
        goToPageButton.addMouseListener(new GoToPageHintListener(this));
        goToPageButton.setPreferredSize(new Dimension(20, 20));
        goToPageButton.setMinimumSize(new Dimension(goToPageButton.getPreferredSize()));
        previewPanel.add(goToPageButton, "cell 1 1,alignx right");
        zoomSpinner = new JSpinner();
        zoomSpinner.setToolTipText("Zoom Presintage%");
        zoomSpinner.setFont(new Font("Tahoma", 0, 9));
        zoomSpinner.setPreferredSize(new Dimension(40, 20));
        zoomSpinner.setMinimumSize(new Dimension(zoomSpinner.getPreferredSize()));
        // Starts at 100 with a minimum of 1, no maximum and a step of 1; the "#" editor pattern
        // shows whole numbers without grouping.
        zoomSpinner.setModel(new SpinnerNumberModel(100, 1, null, 1));
        JSpinner.NumberEditor numberEditor = new JSpinner.NumberEditor(zoomSpinner, "#");
        zoomSpinner.setEditor(numberEditor);
        zoomSpinner.addMouseListener(new ZoomHintListener(this));
        previewPanel.add(zoomSpinner, "cell 2 1,alignx right");
        URL fitUrl = getClass().getResource("fit.rkp");
        ImageIcon fitIcon = new ImageIcon(fitUrl);
        JButton zoomButton;
        (zoomButton = new JButton(fitIcon)).setBackground(new Color(245, 245, 245));
        zoomButton.addActionListener(new ZoomListener(this));
        zoomButton.setToolTipText("Zoom (Alt+Z)");
        zoomButton.setMnemonic('Z');
        zoomButton.setPreferredSize(new Dimension(20, 20));
        zoomButton.setMinimumSize(new Dimension(zoomButton.getPreferredSize()));
        zoomButton.addMouseListener(new ZoomPreviewHintListener(this));
        previewPanel.add(zoomButton, "cell 2 1,alignx right");
        JButton actualSizeButton;
        (actualSizeButton = new JButton(sizeIcon)).setBackground(new Color(245, 245, 245));
        actualSizeButton.setToolTipText("Actual size (Alt+End)");
        actualSizeButton.setMnemonic(KeyEvent.VK_END);
        actualSizeButton.addActionListener(new ResetZoomListener2(this));
        actualSizeButton.addMouseListener(new ResetSizeHintListener(this));
        actualSizeButton.setPreferredSize(new Dimension(20, 20));
        actualSizeButton.setMinimumSize(new Dimension(actualSizeButton.getPreferredSize()));
        actualSizeButton.addMouseListener(new ActualSizeTooltipListener(this));
        previewPanel.add(actualSizeButton, "cell 2 1,alignx right");
        JButton zoomFitButton;
        (zoomFitButton = new JButton(fitingIcon)).setBackground(new Color(245, 245, 245));
        zoomFitButton.setToolTipText("Zoom to Fit (Alt+Home)");
        zoomFitButton.setMnemonic(KeyEvent.VK_HOME);
        zoomFitButton.addActionListener(new ZoomFitListener(this));
        zoomFitButton.addMouseListener(new ZoomFitTooltipListener(this));
        zoomFitButton.setPreferredSize(new Dimension(20, 20));
        zoomFitButton.setMinimumSize(new Dimension(zoomFitButton.getPreferredSize()));
        previewPanel.add(zoomFitButton, "cell 2 1,alignx right");
        (progressBar = new JProgressBar()).setForeground(Color.GREEN);
        progressBar.setBackground(Color.WHITE);
        previewPanel.add(progressBar, "cell 0 1");
        statusToolBar = new JToolBar();
        statusToolBar.setFloatable(false);
        // The status strip sits at the south edge of the content pane, below the split panes.
        detailsPanel.add(statusToolBar, BorderLayout.SOUTH);
        counterLabel = new JLabel("");
        logBuffer = new StringBuilder();
        counterLabel.setFont(new Font("Tahoma", 0, 10));
        counterLabel.setForeground(Color.DARK_GRAY);
        statusToolBar.add(counterLabel);
        Component sideGlue = Box.createHorizontalGlue();
        statusToolBar.add(sideGlue);
        statusToolBar.addSeparator();
        URL sizeoneUrl = getClass().getResource("sizeone.rkp");
        ImageIcon sizeoneIcon = new ImageIcon(sizeoneUrl);
        JLabel singleSizeIconLabel = new JLabel(sizeoneIcon);
        statusToolBar.add(singleSizeIconLabel);
        singleSizeIconLabel.setToolTipText("Single Label Size: ");
        // Placeholder text until the first build writes the computed single-label size.
        singleLabelSizeLabel = new JLabel(" 000.00 X 000.00 ");
        statusToolBar.add(singleLabelSizeLabel);
        singleLabelSizeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        singleLabelSizeLabel.setToolTipText("Single Label Size");
        singleLabelSizeLabel.setFont(new Font("Tahoma", 0, 10));
        singleLabelSizeLabel.addMouseListener(new SingleLabelHoverListener(this));
        statusToolBar.addSeparator();
        URL pagesUrl = getClass().getResource("pages.rkp");
        ImageIcon pagesIcon = new ImageIcon(pagesUrl);
        JLabel pagesIconLabel = new JLabel(pagesIcon);
        statusToolBar.add(pagesIconLabel);
        pagesIconLabel.setText("Pages: ");
        pagesIconLabel.setFont(new Font("Tahoma", 0, 10));
        // Starts as "0", so showPagePreview renders nothing until a build sets a larger count.
        countLabel = new JLabel("0");
        statusToolBar.add(countLabel);
        countLabel.setFont(new Font("Tahoma", 0, 10));
        statusToolBar.addSeparator();
        URL barUrl = getClass().getResource("bar.rkp");
        ImageIcon barIcon = new ImageIcon(barUrl);
        JLabel labelsIconLabel = new JLabel(barIcon);
        statusToolBar.add(labelsIconLabel);
        labelsIconLabel.setText("labels: ");
        labelsIconLabel.setFont(new Font("Tahoma", 0, 10));
        labelCountLabel = new JLabel("0");
        statusToolBar.add(labelCountLabel);
        labelCountLabel.setFont(new Font("Tahoma", 0, 10));
        statusToolBar.addSeparator();
        // One column from 100 to 200 pixels that can grow; row 0 for the table grows, rows 1 and 2
        // hold the controls below it.
        contentPanel = new JPanel();
        contentPanel.setLayout(new MigLayout("", "[100px:200,grow]", "[grow][][]"));
        JScrollPane tableScrollPane;
        (tableScrollPane = new JScrollPane()).setBackground(Color.white);
        tableScrollPane.setOpaque(true);
        tableScrollPane.getViewport().setBackground(Color.WHITE);
        contentPanel.add(tableScrollPane, "cell 0 0,grow");
        (barcodeTable = new JTable()).setCellSelectionEnabled(true);
        barcodeTable.setBackground(new Color(245, 245, 245));
        new TableClipboardListener(barcodeTable);
        // The zero-length data array starts the model with no rows and the four column names.
        tableModel = new EditableTableModel(this, new Object[0][][][], new String[]{"SN", "Barcode", "AboveText", "BelowText"});
        barcodeTable.setModel(tableModel);
        // A null renderer and editor on column 0 make the table fall back to its defaults for the
        // column's class.
        barcodeTable.getColumnModel().getColumn(0).setCellRenderer(null);
        barcodeTable.getColumnModel().getColumn(0).setCellEditor(null);
        // Columns 1 to 3 each get their own TableTextFieldEditor instances, one used as renderer
        // and one as editor.
        barcodeTable.getColumnModel().getColumn(1).setCellRenderer(new TableTextFieldEditor(this, (byte) 0));
        barcodeTable.getColumnModel().getColumn(1).setCellEditor(new TableTextFieldEditor(this, (byte) 0));
        barcodeTable.getColumnModel().getColumn(2).setCellRenderer(new TableTextFieldEditor(this, (byte) 0));
        barcodeTable.getColumnModel().getColumn(2).setCellEditor(new TableTextFieldEditor(this, (byte) 0));
        barcodeTable.getColumnModel().getColumn(3).setCellRenderer(new TableTextFieldEditor(this, (byte) 0));
        barcodeTable.getColumnModel().getColumn(3).setCellEditor(new TableTextFieldEditor(this, (byte) 0));
        // Rows are 30 pixels high; column 0 is capped at 30 pixels, column 1 prefers 200 and the
        // two text columns prefer 1.
        barcodeTable.setRowHeight(30);
        barcodeTable.getColumnModel().getColumn(0).setMaxWidth(30);
        barcodeTable.getColumnModel().getColumn(1).setPreferredWidth(200);
        barcodeTable.getColumnModel().getColumn(2).setPreferredWidth(1);
        barcodeTable.getColumnModel().getColumn(3).setPreferredWidth(1);
        // Columns cannot be dragged into another order, so the indexes 0 to 3 that the rest of the
        // code reads by number stay fixed.
        barcodeTable.getTableHeader().setReorderingAllowed(false);
        barcodeTable.setFont(new Font("Tahoma", 0, 11));
        // With terminateEditOnFocusLost, an edit in progress ends when focus leaves the table, so
        // clicking a toolbar button does not leave a cell half edited.
        barcodeTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        tableScrollPane.setViewportView(barcodeTable);
        settingsPanel = new JPanel();
        // Rows 0 and 1 hold the title and profile selector, row 3 the labels scroll pane and row 4
        // the buttons; rows 3 and 4 grow.
        settingsPanel.setLayout(new MigLayout("", "[-140.00,grow][120px:n,grow]", "[][][][grow][grow]"));
        JLabel printingSettingsLabel = new JLabel("Printing Settings:");
        settingsPanel.add(printingSettingsLabel, "flowx,cell 1 0,alignx leading");
        printingSettingsLabel.setToolTipText("Printing Settings");
        printingSettingsLabel.setFont(new Font("Tahoma", 1, 10));
        // The static combo is replaced each time a Main is constructed.
        Main.profileCombo = new JComboBox<>();
        settingsPanel.add(Main.profileCombo, "flowx,cell 1 1,alignx leading");
        Main.profileCombo.setToolTipText("Printing Settings");
        Main.profileCombo.addMouseListener(new HintMouseListener(this));
        Main.profileCombo.addMouseListener(new SettingsDialogOpener(this));
        Main.profileCombo.setBackground(Color.WHITE);
        Main.profileCombo.setFont(new Font("Tahoma", 0, 10));
        Main.profileCombo.addActionListener(new ProfileComboListener(this));
        // Fixed preferred width of 210 pixels at the combo's own height; the minimum is set equal
        // so the layout does not shrink it.
        Main.profileCombo.setPreferredSize(new Dimension(210, Main.profileCombo.getPreferredSize().height));
        Main.profileCombo.setMinimumSize(Main.profileCombo.getPreferredSize());
        JScrollPane labelsScrollPane = new JScrollPane();
        // Spans both columns of row 3, one of the two growing rows of settingsPanel.
        settingsPanel.add(labelsScrollPane, "cell 0 3 2 1,grow");
        labelsPanel = new JPanel();
        labelsScrollPane.setViewportView(labelsPanel);
        // One growing column and six rows: title, columns and rows spinners, sheet grid,
        // skip-cells row, an empty row and labelSettingsPanel.
        labelsPanel.setLayout(new MigLayout("", "[100px:100px,grow]", "[][][][][][]"));
        JLabel labelsPerPageLabel;
        (labelsPerPageLabel = new JLabel("labels per page:")).setToolTipText("labels per page");
        labelsPerPageLabel.addMouseListener(new RowsLabelHintListener(this));
        labelsPerPageLabel.setFont(new Font("Tahoma", 1, 10));
        labelsPanel.add(labelsPerPageLabel, "cell 0 0");
        JLabel columnsLabel;
        (columnsLabel = new JLabel("Columns:")).setToolTipText("Columns");
        columnsLabel.addMouseListener(new ColumnsHintListener(this));
        columnsLabel.setFont(new Font("Tahoma", 0, 10));
        labelsPanel.add(columnsLabel, "flowx,cell 0 1");
        columnsSpinner = new JSpinner();
        columnsSpinner.setToolTipText("Columns");
        columnsSpinner.setBackground(Color.WHITE);
        columnsSpinner.setFont(new Font("Tahoma", 0, 11));
        // Minimum 1 and no maximum, so a page has at least one column; the rows spinner below
        // follows the same rule.
        columnsSpinner.setModel(new SpinnerNumberModel(1, 1, null, 1));
        columnsSpinner.addMouseListener(new ColumnsHintListenerAlt(this));
        columnsSpinner.addChangeListener(new ColumnsChangeListener(this));
        labelsPanel.add(columnsSpinner, "cell 0 1,growx");
        JLabel rowsLabel;
        (rowsLabel = new JLabel("Rows:")).setToolTipText("Rows");
        rowsLabel.addMouseListener(new RowsHintListener(this));
        rowsLabel.setFont(new Font("Tahoma", 0, 10));
        labelsPanel.add(rowsLabel, "cell 0 1");
        rowsSpinner = new JSpinner();
        rowsSpinner.setToolTipText("Rows");
        rowsSpinner.setBackground(Color.WHITE);
        rowsSpinner.setFont(new Font("Tahoma", 0, 11));
        rowsSpinner.setModel(new SpinnerNumberModel(1, 1, null, 1));
        rowsSpinner.addMouseListener(new RowsHintListenerAlt(this));
        rowsSpinner.addChangeListener(new RowsChangeListener(this));
        labelsPanel.add(rowsSpinner, "cell 0 1,growx");
        // Sheet grid placed in cell 0 2 and filled by rebuildGrid.
        previewTable = new ThresholdTable(this);
        previewTable.setEnabled(false);
        previewTable.setRowSelectionAllowed(false);
        previewTable.setForeground(Color.GRAY);
        previewTable.setBorder(new LineBorder(new Color(0, 0, 0)));
        previewTable.setFont(new Font("Tahoma", 1, 11));
        gridModel = new DefaultTableModel();
        previewTable.setModel(gridModel);
        previewTable.setToolTipText("Lable sheet preview");
        previewTable.addMouseListener(new SheetPreviewHintListener(this));
        labelsPanel.add(previewTable, "cell 0 2,grow");
        JLabel startPositionLabel;
        (startPositionLabel = new JLabel("Start print on position (Skip Cells)")).setToolTipText("Start print on position (Skip Cells)");
        startPositionLabel.addMouseListener(new StartLabelHintListener(this));
        startPositionLabel.setFont(new Font("Tahoma", 1, 10));
        labelsPanel.add(startPositionLabel, "flowx,cell 0 3");
        skipCellsSpinner = new JSpinner();
        skipCellsSpinner.setToolTipText("Start print on position (Skip Cells)");
        skipCellsSpinner.addMouseListener(new SkipLabelsHintListener(this));
        skipCellsSpinner.setFont(new Font("Tahoma", 0, 11));
        // Zero or more skipped cells, with no upper limit in the model.
        skipCellsSpinner.setModel(new SpinnerNumberModel(0, 0, null, 1));
        // The sheet grid shades the skipped cells when it paints, so it paints again on each change.
        skipCellsSpinner.addChangeListener(e -> previewTable.repaint());
        labelsPanel.add(skipCellsSpinner, "cell 0 3,growx");
        labelSettingsPanel = new JPanel();
        labelsPanel.add(labelSettingsPanel, "cell 0 5,growx");
        // Two columns, trailing labels and a growing control column of at least 90 pixels; 61
        // rows, one per line of the form, with section titles spanning both columns.
        labelSettingsPanel.setLayout(new MigLayout("", "[][90px:90px,grow]",
                "[][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][]"));
        JLabel unitHeaderLabel;
        (unitHeaderLabel = new JLabel("Unit of measure:")).setToolTipText("The appropriate unit of measure");
        unitHeaderLabel.setFont(new Font("Tahoma", 1, 10));
        unitHeaderLabel.addMouseListener(new MeasureUnitHintListener(this));
        labelSettingsPanel.add(unitHeaderLabel, "cell 0 0 2 1");
        JLabel unitLabel;
        (unitLabel = new JLabel("Unit of measure:")).setToolTipText("The appropriate unit of measure");
        unitLabel.setFont(new Font("Tahoma", 0, 10));
        unitLabel.addMouseListener(new MeasureUnitHintListener2(this));
        labelSettingsPanel.add(unitLabel, "cell 0 1,alignx trailing");
        unitCombo = new JComboBox<>();
        unitCombo.setToolTipText("The appropriate unit of measure");
        unitCombo.addActionListener(new UnitComboListener(this));
        unitCombo.addMouseListener(new MeasureUnitHintListener3(this));
        unitCombo.setBackground(Color.WHITE);
        unitCombo.setFont(new Font("Tahoma", 0, 11));
        // The three unit names; applyPaperSize, selectMatchingPaperSize and printDocument compare
        // against these exact strings.
        unitCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Centimeters", "Millimeters", "Inch"}));
        labelSettingsPanel.add(unitCombo, "cell 1 1,growx");
        JLabel pageSizeHeaderLabel;
        (pageSizeHeaderLabel = new JLabel("Page Size:")).setToolTipText("Page Size");
        pageSizeHeaderLabel.setFont(new Font("Tahoma", 1, 10));
        pageSizeHeaderLabel.addMouseListener(new PageSizeHintListener(this));
        labelSettingsPanel.add(pageSizeHeaderLabel, "flowx,cell 0 2 2 1");
        JLabel pageSizeLabel;
        (pageSizeLabel = new JLabel("Page:")).setToolTipText("Standard Paper Sizes");
        pageSizeLabel.setFont(new Font("Tahoma", 0, 10));
        pageSizeLabel.addMouseListener(new StandardSizeHintListener(this));
        labelSettingsPanel.add(pageSizeLabel, "cell 0 3,alignx trailing");
        pageSizeComboBox = new JComboBox<>();
        pageSizeComboBox.setToolTipText("Standard Paper Sizes");
        pageSizeComboBox.addActionListener(new PageSizeComboListener(this));
        // "Custom" has no size table, so choosing it leaves width and height as they are.
        pageSizeComboBox.setModel(new DefaultComboBoxModel<>(new String[]{"4A0", "2A0", "A0", "A1", "A2", "A3", "A4", "A5", "A6", "A7", "A8", "A9", "A10", "Custom"}));
        pageSizeComboBox.addMouseListener(new StandardSizeHintListener2(this));
        pageSizeComboBox.setFont(new Font("Tahoma", 0, 11));
        pageSizeComboBox.setBackground(Color.WHITE);
        labelSettingsPanel.add(pageSizeComboBox, "cell 1 3,growx");
        JLabel pageWidthLabel;
        (pageWidthLabel = new JLabel("Page Width:")).setToolTipText("Page width Size");
        pageWidthLabel.setFont(new Font("Tahoma", 0, 10));
        pageWidthLabel.addMouseListener(new PageWidthHintListener(this));
        labelSettingsPanel.add(pageWidthLabel, "cell 0 4,alignx trailing");
        pageWidthSpinner = new JSpinner();
        pageWidthSpinner.setToolTipText("Page width Size");
        pageWidthSpinner.setFont(new Font("Tahoma", 0, 11));
        // Boxing as Float matters: the Float model keeps getValue returning Float, which the casts
        // and Float.equals comparisons elsewhere require.
        pageWidthSpinner.setModel(new SpinnerNumberModel(new Float(1.0E-4), new Float(1.0E-4), null, new Float(0.01)));
        pageWidthSpinner.addChangeListener(new PageSizeChangeListener(this));
        pageWidthSpinner.addMouseListener(new PageWidthHintListener(this));
        labelSettingsPanel.add(pageWidthSpinner, "cell 1 4,growx");
        JLabel pageHeightLabel;
        (pageHeightLabel = new JLabel("Page Hight:")).setToolTipText("Page hight Size");
        pageHeightLabel.setFont(new Font("Tahoma", 0, 10));
        pageHeightLabel.addMouseListener(new PageHeightHintListener(this));
        labelSettingsPanel.add(pageHeightLabel, "cell 0 5,alignx trailing");
        pageHeightSpinner = new JSpinner();
        pageHeightSpinner.setToolTipText("Page hight Size");
        pageHeightSpinner.setFont(new Font("Tahoma", 0, 11));
        pageHeightSpinner.setModel(new SpinnerNumberModel(new Float(1.0E-4), new Float(1.0E-4), null, new Float(0.01)));
        pageHeightSpinner.addChangeListener(new PageSizeChangeListener(this));
        pageHeightSpinner.addMouseListener(new PageHeightHintListener(this));
        labelSettingsPanel.add(pageHeightSpinner, "cell 1 5,growx");
        JLabel pageMarginsHeaderLabel;
        (pageMarginsHeaderLabel = new JLabel("Page Margins:")).setToolTipText("Page Margins");
        pageMarginsHeaderLabel.setFont(new Font("Tahoma", 1, 10));
        pageMarginsHeaderLabel.addMouseListener(new PageMarginsHintListener(this));
        labelSettingsPanel.add(pageMarginsHeaderLabel, "cell 0 6 2 1");
        JLabel topMarginLabel;
        (topMarginLabel = new JLabel("Top:")).setToolTipText("Top Margins");
        topMarginLabel.setFont(new Font("Tahoma", 0, 10));
        topMarginLabel.addMouseListener(new PageTopMarginHintListener(this));
        labelSettingsPanel.add(topMarginLabel, "cell 0 7,alignx trailing");
        topMarginSpinner = new JSpinner();
        topMarginSpinner.setToolTipText("Top Margins");
        topMarginSpinner.setFont(new Font("Tahoma", 0, 11));
        topMarginSpinner.setModel(new SpinnerNumberModel(0.0f, 0.0f, null, new Float(0.01)));
        topMarginSpinner.addMouseListener(new PageTopMarginHintListener(this));
        labelSettingsPanel.add(topMarginSpinner, "cell 1 7,growx,aligny top");
        JLabel sideMarginLabel;
        (sideMarginLabel = new JLabel("Side:")).setToolTipText("Right and left Margins");
        sideMarginLabel.setFont(new Font("Tahoma", 0, 10));
        sideMarginLabel.addMouseListener(new PageSideMarginsHintListener(this));
        labelSettingsPanel.add(sideMarginLabel, "cell 0 8,alignx trailing");
        sideMarginSpinner = new JSpinner();
        sideMarginSpinner.setToolTipText("Right and left Margins");
        sideMarginSpinner.setFont(new Font("Tahoma", 0, 11));
        sideMarginSpinner.setModel(new SpinnerNumberModel(0.0f, 0.0f, null, new Float(0.01)));
        sideMarginSpinner.addMouseListener(new PageSideMarginsHintListener(this));
        labelSettingsPanel.add(sideMarginSpinner, "cell 1 8,growx");
        JLabel bottomMarginLabel;
        (bottomMarginLabel = new JLabel("Bottom:")).setToolTipText("bottom Margins");
        bottomMarginLabel.setFont(new Font("Tahoma", 0, 10));
        bottomMarginLabel.addMouseListener(new PageBottomMarginHintListener(this));
        labelSettingsPanel.add(bottomMarginLabel, "cell 0 9,alignx trailing");
        bottomMarginSpinner = new JSpinner();
        bottomMarginSpinner.setToolTipText("bottom Margins");
        bottomMarginSpinner.setFont(new Font("Tahoma", 0, 11));
        bottomMarginSpinner.setModel(new SpinnerNumberModel(0.0f, 0.0f, null, new Float(0.01)));
        bottomMarginSpinner.addMouseListener(new PageBottomMarginHintListener(this));
        labelSettingsPanel.add(bottomMarginSpinner, "cell 1 9,growx");
        JLabel spacesHeaderLabel;
        (spacesHeaderLabel = new JLabel("Spaces:")).setToolTipText("Spaces");
        spacesHeaderLabel.setFont(new Font("Tahoma", 1, 10));
        spacesHeaderLabel.addMouseListener(new ColumnRowSpacingHintListener(this));
        labelSettingsPanel.add(spacesHeaderLabel, "cell 0 10 2 1");
        JLabel spaceBetweenColumnsLabel;
        (spaceBetweenColumnsLabel = new JLabel("Space between coulmns:")).setToolTipText("Space between coulmns");
        spaceBetweenColumnsLabel.setFont(new Font("Tahoma", 0, 10));
        spaceBetweenColumnsLabel.addMouseListener(new ColumnSpacingHintListener(this));
        labelSettingsPanel.add(spaceBetweenColumnsLabel, "cell 0 11,alignx trailing");
        columnSpaceSpinner = new JSpinner();
        columnSpaceSpinner.setToolTipText("Space between coulmns");
        columnSpaceSpinner.setFont(new Font("Tahoma", 0, 11));
        columnSpaceSpinner.setModel(new SpinnerNumberModel(new Float(0.0), new Float(0.0), null, new Float(0.01)));
        columnSpaceSpinner.addMouseListener(new ColumnSpacingHintListener(this));
        labelSettingsPanel.add(columnSpaceSpinner, "cell 1 11,growx");
        JLabel spaceBetweenRowsLabel;
        (spaceBetweenRowsLabel = new JLabel("Space between rows:")).setToolTipText("Space between rows");
        spaceBetweenRowsLabel.setFont(new Font("Tahoma", 0, 10));
        spaceBetweenRowsLabel.addMouseListener(new RowSpacingHint(this));
        labelSettingsPanel.add(spaceBetweenRowsLabel, "cell 0 12,alignx trailing");
        rowSpaceSpinner = new JSpinner();
        rowSpaceSpinner.setToolTipText("Space between rows");
        rowSpaceSpinner.setFont(new Font("Tahoma", 0, 11));
        rowSpaceSpinner.setModel(new SpinnerNumberModel(new Float(0.0), new Float(0.0), null, new Float(0.01)));
        rowSpaceSpinner.addMouseListener(new RowSpacingTip(this));
        labelSettingsPanel.add(rowSpaceSpinner, "cell 1 12,growx");
        JLabel rotationHeaderLabel;
        (rotationHeaderLabel = new JLabel("Page Rotation (angel):")).setToolTipText("Page Rotation (angel)");
        rotationHeaderLabel.setFont(new Font("Tahoma", 1, 10));
        rotationHeaderLabel.addMouseListener(new RotatePageHint(this));
        labelSettingsPanel.add(rotationHeaderLabel, "cell 0 13 2 1");
        JLabel rotationLabel;
        (rotationLabel = new JLabel("Page Rotation:")).setToolTipText("Page Rotation (angel)");
        rotationLabel.setFont(new Font("Tahoma", 0, 10));
        rotationLabel.addMouseListener(new AngleRotateHint(this));
        labelSettingsPanel.add(rotationLabel, "cell 0 14,alignx trailing");
        pageRotationSpinner = new JSpinner();
        pageRotationSpinner.setToolTipText("Page Rotation (angel)");
        pageRotationSpinner.setFont(new Font("Tahoma", 0, 11));
        // Steps of 90 between 0 and 270.
        pageRotationSpinner.setModel(new SpinnerNumberModel(0, 0, 270, 90));
        pageRotationSpinner.addMouseListener(new AngleRotateTip(this));
        labelSettingsPanel.add(pageRotationSpinner, "cell 1 14,growx");
        JLabel barcodeHeaderLabel;
        (barcodeHeaderLabel = new JLabel("Barcode:")).setToolTipText("Custom BarCode settings");
        barcodeHeaderLabel.setFont(new Font("Tahoma", 1, 10));
        barcodeHeaderLabel.addMouseListener(new CustomBarcodeHint(this));
        labelSettingsPanel.add(barcodeHeaderLabel, "cell 0 16 2 1");
        JLabel barcodeTypeLabel;
        (barcodeTypeLabel = new JLabel("Type:")).setToolTipText("BarCode Type");
        barcodeTypeLabel.setFont(new Font("Tahoma", 0, 10));
        barcodeTypeLabel.addMouseListener(new BarcodeTypeHint(this));
        labelSettingsPanel.add(barcodeTypeLabel, "cell 0 17,alignx trailing");
        codeTypeCombo = new JComboBox<>();
        codeTypeCombo.setToolTipText("BarCode Type");
        codeTypeCombo.addActionListener(new BarcodeTypeToggle(this));
        codeTypeCombo.addMouseListener(new BarcodeTypeTip(this));
        codeTypeCombo.setFont(new Font("Tahoma", 0, 11));
        codeTypeCombo.setBackground(Color.WHITE);
        // The four type names; enableControls compares with "CodeQR" and "Codepdf417", and the
        // default profile selects "CodeQR".
        codeTypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Code128", "CodeQR", "Code39", "Codepdf417"}));
        labelSettingsPanel.add(codeTypeCombo, "cell 1 17,growx");
        JLabel barHeightLabel;
        (barHeightLabel = new JLabel("Hight:")).setToolTipText("BarCode Hight");
        barHeightLabel.setFont(new Font("Tahoma", 0, 10));
        barHeightLabel.addMouseListener(new BarcodeHeightHint(this));
        labelSettingsPanel.add(barHeightLabel, "cell 0 18,alignx trailing");
        barHeightSpinner = new JSpinner();
        barHeightSpinner.setToolTipText("BarCode Hight");
        barHeightSpinner.setFont(new Font("Tahoma", 0, 11));
        barHeightSpinner.setModel(new SpinnerNumberModel(0.0f, 0.0f, null, new Float(0.01)));
        barHeightSpinner.addMouseListener(new BarcodeHeightTip(this));
        labelSettingsPanel.add(barHeightSpinner, "cell 1 18,growx");
        JLabel moduleWidthLabel;
        (moduleWidthLabel = new JLabel("Module Width:")).setToolTipText("BarCode Width Settings");
        moduleWidthLabel.setFont(new Font("Tahoma", 0, 10));
        moduleWidthLabel.addMouseListener(new BarcodeSpacingHint(this));
        labelSettingsPanel.add(moduleWidthLabel, "cell 0 19,alignx trailing");
        moduleWidthSpinner = new JSpinner();
        moduleWidthSpinner.setToolTipText("BarCode Width Settings");
        moduleWidthSpinner.setFont(new Font("Tahoma", 0, 11));
        moduleWidthSpinner.setModel(new SpinnerNumberModel(new Float(0.01), new Float(0.01), null, new Float(0.01)));
        moduleWidthSpinner.addMouseListener(new BarcodeSpacingHint(this));
        labelSettingsPanel.add(moduleWidthSpinner, "cell 1 19,growx");
        JLabel sideSpaceLabel;
        (sideSpaceLabel = new JLabel("Side Space:")).setToolTipText("BarCode Side Space");
        sideSpaceLabel.setFont(new Font("Tahoma", 0, 10));
        sideSpaceLabel.addMouseListener(new BarcodeSideSpaceHintListener(this));
        labelSettingsPanel.add(sideSpaceLabel, "cell 0 20,alignx trailing");
        barSideSpaceSpinner = new JSpinner();
        barSideSpaceSpinner.setToolTipText("BarCode Side Space");
        barSideSpaceSpinner.setFont(new Font("Tahoma", 0, 11));
        barSideSpaceSpinner.setModel(new SpinnerNumberModel(0.0f, 0.0f, null, new Float(0.01)));
        barSideSpaceSpinner.addMouseListener(new BarcodeSideSpaceHintListener(this));
        labelSettingsPanel.add(barSideSpaceSpinner, "cell 1 20,growx");
        JLabel barFontTypeLabel;
        (barFontTypeLabel = new JLabel("Font Type:")).setToolTipText("BarCode's readable text font Type");
        barFontTypeLabel.setFont(new Font("Tahoma", 0, 10));
        barFontTypeLabel.addMouseListener(new ReadableTextFontHintListener(this));
        labelSettingsPanel.add(barFontTypeLabel, "cell 0 21,alignx trailing");
        barFontTypeCombo = new JComboBox<>();
        barFontTypeCombo.setToolTipText("BarCode's readable text font Type");
        barFontTypeCombo.setFont(new Font("Tahoma", 0, 11));
        barFontTypeCombo.setBackground(Color.WHITE);
        // Font families are read from the local graphics environment once; the same array backs
        // four separate combo models, for barcode, above, below and inserted text.
        String[] availableFontFamilyNames = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        barFontTypeCombo.setModel(new DefaultComboBoxModel<>(availableFontFamilyNames));
        // A non-editable combo ignores setSelectedItem for a name not in its list, so on a system
        // without Arial the first family stays selected.
        barFontTypeCombo.setSelectedItem("Arial");
        barFontTypeCombo.setPreferredSize(new Dimension(90, barFontTypeCombo.getPreferredSize().height));
        barFontTypeCombo.setMinimumSize(barFontTypeCombo.getPreferredSize());
        barFontTypeCombo.addMouseListener(new ReadableTextFontHintListener(this));
        labelSettingsPanel.add(barFontTypeCombo, "cell 1 21,growx");
        JLabel barTextSizeLabel;
        (barTextSizeLabel = new JLabel("Text Size:")).setToolTipText("BarCode's readable text font size");
        barTextSizeLabel.setFont(new Font("Tahoma", 0, 10));
        barTextSizeLabel.addMouseListener(new ReadableTextSizeHintListener(this));
        labelSettingsPanel.add(barTextSizeLabel, "cell 0 22,alignx trailing");
        barFontSizeSpinner = new JSpinner();
        barFontSizeSpinner.setToolTipText("BarCode's readable text font size");
        barFontSizeSpinner.setFont(new Font("Tahoma", 0, 11));
        barFontSizeSpinner.setModel(new SpinnerNumberModel(0, 0, null, 1));
        barFontSizeSpinner.addMouseListener(new ReadableTextSizeHintListener(this));
        labelSettingsPanel.add(barFontSizeSpinner, "cell 1 22,growx");
        JLabel barTextPositionLabel;
        (barTextPositionLabel = new JLabel("Text Position:")).setToolTipText("BarCode's readable text position");
        barTextPositionLabel.setFont(new Font("Tahoma", 0, 10));
        barTextPositionLabel.addMouseListener(new ReadableTextPositionHintListener(this));
        labelSettingsPanel.add(barTextPositionLabel, "cell 0 23,alignx trailing");
        barTextPositionCombo = new JComboBox<>();
        barTextPositionCombo.setToolTipText("BarCode's readable text position");
        barTextPositionCombo.setFont(new Font("Tahoma", 0, 11));
        barTextPositionCombo.setBackground(Color.WHITE);
        barTextPositionCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Above", "Below"}));
        barTextPositionCombo.addMouseListener(new ReadableTextPositionHintListener(this));
        labelSettingsPanel.add(barTextPositionCombo, "cell 1 23,growx");
        JLabel barRotationLabel;
        (barRotationLabel = new JLabel("BarCode Rotation:")).setToolTipText("BarCode Rotation");
        barRotationLabel.setFont(new Font("Tahoma", 0, 10));
        barRotationLabel.addMouseListener(new RotateAngleHintListener(this));
        labelSettingsPanel.add(barRotationLabel, "cell 0 24,alignx trailing");
        barImgRotationSpinner = new JSpinner();
        barImgRotationSpinner.setToolTipText("BarCode Rotation");
        barImgRotationSpinner.setFont(new Font("Tahoma", 0, 11));
        barImgRotationSpinner.setModel(new SpinnerNumberModel(0, 0, 270, 90));
        barImgRotationSpinner.addMouseListener(new RotateAngleHintListener(this));
        labelSettingsPanel.add(barImgRotationSpinner, "cell 1 24,growx");
        JLabel barHAlignLabel;
        (barHAlignLabel = new JLabel("Horizontal Alignment:")).setToolTipText("BarCode Horizontal Alignment");
        barHAlignLabel.setFont(new Font("Tahoma", 0, 10));
        barHAlignLabel.addMouseListener(new BarcodeAlignmentHintListener(this));
        labelSettingsPanel.add(barHAlignLabel, "cell 0 25,alignx trailing");
        barCodeAlignmentHCombo = new JComboBox<>();
        barCodeAlignmentHCombo.setToolTipText("BarCode Horizontal Alignment");
        barCodeAlignmentHCombo.setFont(new Font("Tahoma", 0, 11));
        barCodeAlignmentHCombo.setBackground(Color.WHITE);
        barCodeAlignmentHCombo.setModel(new DefaultComboBoxModel<>(new String[]{"CENTER", "RIGHT", "LEFT"}));
        barCodeAlignmentHCombo.addMouseListener(new BarcodeAlignmentHintListener(this));
        labelSettingsPanel.add(barCodeAlignmentHCombo, "cell 1 25,growx");
        JLabel barVAlignLabel;
        (barVAlignLabel = new JLabel("Vertical Alignment:")).setToolTipText("BarCode Vertical Alignment");
        barVAlignLabel.setFont(new Font("Tahoma", 0, 10));
        barVAlignLabel.addMouseListener(new BarcodeVerticalAlignmentHintListener(this));
        labelSettingsPanel.add(barVAlignLabel, "cell 0 26,alignx trailing");
        barCodeAlignmentVCombo = new JComboBox<>();
        barCodeAlignmentVCombo.setToolTipText("BarCode Vertical Alignment");
        barCodeAlignmentVCombo.setFont(new Font("Tahoma", 0, 11));
        barCodeAlignmentVCombo.setBackground(Color.WHITE);
        barCodeAlignmentVCombo.setModel(new DefaultComboBoxModel<>(new String[]{"MIDDLE", "TOP", "BOTTOM"}));
        barCodeAlignmentVCombo.addMouseListener(new BarcodeVerticalAlignmentHintListener(this));
        labelSettingsPanel.add(barCodeAlignmentVCombo, "cell 1 26,growx");
        JLabel allowMinLengthLabel;
        (allowMinLengthLabel = new JLabel("Allow Minimum Length:")).setToolTipText("Allow Minimum Length");
        allowMinLengthLabel.setFont(new Font("Tahoma", 0, 10));
        allowMinLengthLabel.addMouseListener(new SameSizeBarcodeHintListener(this));
        labelSettingsPanel.add(allowMinLengthLabel, "cell 0 27,alignx trailing");
        allowMinLengthComboBox = new JComboBox<>();
        allowMinLengthComboBox.setToolTipText("Allow Minimum Length");
        allowMinLengthComboBox.setFont(new Font("Tahoma", 0, 11));
        allowMinLengthComboBox.setBackground(Color.WHITE);
        // String choices "FALSE" and "TRUE", copied into fixedLength as text.
        allowMinLengthComboBox.setModel(new DefaultComboBoxModel<>(new String[]{"FALSE", "TRUE"}));
        allowMinLengthComboBox.addMouseListener(new SameSizeBarcodeHintListener(this));
        labelSettingsPanel.add(allowMinLengthComboBox, "cell 1 27,growx");
        JLabel minLengthLabel;
        (minLengthLabel = new JLabel("Minimum Lenght:")).setToolTipText("Minimum BarCode Lenght");
        minLengthLabel.setFont(new Font("Tahoma", 0, 10));
        minLengthLabel.addMouseListener(new FixedMinimumLengthHintListener(this));
        labelSettingsPanel.add(minLengthLabel, "cell 0 28,alignx trailing");
        barLengthSpinner = new JSpinner();
        barLengthSpinner.setToolTipText("BarCode Minimum Length");
        barLengthSpinner.setFont(new Font("Tahoma", 0, 11));
        barLengthSpinner.setModel(new SpinnerNumberModel(0, 0, null, 1));
        barLengthSpinner.addMouseListener(new FixedLengthHintListener(this));
        labelSettingsPanel.add(barLengthSpinner, "cell 1 28,growx");
        JLabel padLengthLabel;
        (padLengthLabel = new JLabel("Pad to Minimum Length:")).setToolTipText("Completed Pad to Minimum Length");
        padLengthLabel.setFont(new Font("Tahoma", 0, 10));
        padLengthLabel.addMouseListener(new CompletedPadHintListener(this));
        labelSettingsPanel.add(padLengthLabel, "cell 0 29,alignx trailing");
        completedPadField = new JTextField();
        completedPadField.setToolTipText("Completed Pad to Minimum Length");
        completedPadField.setFont(new Font("Tahoma", 0, 11));
        // Starts as a single space, which is the value saved if the user never edits the field.
        completedPadField.setText(" ");
        completedPadField.setBackground(Color.WHITE);
        completedPadField.setPreferredSize(new Dimension(90, completedPadField.getPreferredSize().height));
        completedPadField.addMouseListener(new CompletedPadHintListener(this));
        labelSettingsPanel.add(completedPadField, "cell 1 29,growx");
        JLabel padPositionLabel;
        (padPositionLabel = new JLabel("Pad Position:")).setToolTipText("Pad Position");
        padPositionLabel.setFont(new Font("Tahoma", 0, 10));
        padPositionLabel.addMouseListener(new PadPositionHintListener(this));
        labelSettingsPanel.add(padPositionLabel, "cell 0 30,alignx trailing");
        padPositionCombo = new JComboBox<>();
        padPositionCombo.setToolTipText("Pad Position");
        padPositionCombo.setFont(new Font("Tahoma", 0, 11));
        padPositionCombo.setBackground(Color.WHITE);
        padPositionCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Before", "After"}));
        padPositionCombo.addMouseListener(new PadPositionHintListener(this));
        labelSettingsPanel.add(padPositionCombo, "cell 1 30,growx");
        JLabel quiltyLabel;
        (quiltyLabel = new JLabel("Quilty:")).setToolTipText("BarCode Quilty");
        quiltyLabel.setFont(new Font("Tahoma", 0, 10));
        quiltyLabel.addMouseListener(new BarcodeQualityHint(this));
        labelSettingsPanel.add(quiltyLabel, "cell 0 31,alignx trailing");
        barQualitySpinner = new JSpinner();
        barQualitySpinner.setToolTipText("BarCode Quilty");
        barQualitySpinner.setFont(new Font("Tahoma", 0, 11));
        // Quality ranges from 10 to 9999 and starts at 10.
        barQualitySpinner.setModel(new SpinnerNumberModel(10, 10, 9999, 1));
        barQualitySpinner.addMouseListener(new BarcodeQualityHint(this));
        labelSettingsPanel.add(barQualitySpinner, "cell 1 31,growx");
        JLabel barAreaSpaceLabel;
        (barAreaSpaceLabel = new JLabel("Area Space (%):")).setToolTipText("BarCode Area Space");
        barAreaSpaceLabel.setFont(new Font("Tahoma", 0, 10));
        barAreaSpaceLabel.addMouseListener(new BarcodeAreaPercentHint(this));
        labelSettingsPanel.add(barAreaSpaceLabel, "cell 0 32,alignx trailing");
        barAreaSpaceSpinner = new JSpinner();
        barAreaSpaceSpinner.setToolTipText("BarCode Area Space");
        barAreaSpaceSpinner.setFont(new Font("Tahoma", 0, 11));
        // Area share from 0 to 100 percent in steps of 0.01; the two text area shares use steps of
        // 0.1.
        barAreaSpaceSpinner.setModel(new SpinnerNumberModel(Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(100.0F), new Float(0.01)));
        barAreaSpaceSpinner.addMouseListener(new BarcodeSpacingHint2(this));
        labelSettingsPanel.add(barAreaSpaceSpinner, "cell 1 32,growx");
        JLabel aboveHeaderLabel;
        (aboveHeaderLabel = new JLabel("Text Above Barcode:")).setToolTipText("Text Above Barcode Settings");
        aboveHeaderLabel.setFont(new Font("Tahoma", 1, 10));
        aboveHeaderLabel.addMouseListener(new AboveTextSettingsHint(this));
        labelSettingsPanel.add(aboveHeaderLabel, "cell 0 33 2 1");
        JLabel aboveFontTypeLabel;
        (aboveFontTypeLabel = new JLabel("Font Type:")).setToolTipText("Text Above Barcode Font Type");
        aboveFontTypeLabel.setFont(new Font("Tahoma", 0, 10));
        aboveFontTypeLabel.addMouseListener(new AboveTextFontTypeHint(this));
        labelSettingsPanel.add(aboveFontTypeLabel, "cell 0 34,alignx trailing");
        aboveFontTypeCombo = new JComboBox<>();
        aboveFontTypeCombo.setToolTipText("Text Above Barcode Font Type");
        aboveFontTypeCombo.setFont(new Font("Tahoma", 0, 11));
        aboveFontTypeCombo.setBackground(Color.WHITE);
        aboveFontTypeCombo.setModel(new DefaultComboBoxModel<>(availableFontFamilyNames));
        aboveFontTypeCombo.setSelectedItem("Arial");
        aboveFontTypeCombo.setPreferredSize(new Dimension(90, barFontTypeCombo.getPreferredSize().height));
        aboveFontTypeCombo.setMinimumSize(barFontTypeCombo.getPreferredSize());
        aboveFontTypeCombo.addMouseListener(new AboveTextFontHint(this));
        labelSettingsPanel.add(aboveFontTypeCombo, "cell 1 34,growx");
        JLabel aboveFontSizeLabel;
        (aboveFontSizeLabel = new JLabel("Font Size:")).setToolTipText("Text Above Barcode Font Size");
        aboveFontSizeLabel.setFont(new Font("Tahoma", 0, 10));
        aboveFontSizeLabel.addMouseListener(new AboveTextSizeHint(this));
        labelSettingsPanel.add(aboveFontSizeLabel, "cell 0 35,alignx trailing");
        aboveFontSizeSpinner = new JSpinner();
        aboveFontSizeSpinner.setToolTipText("Text Above Barcode Font Size");
        aboveFontSizeSpinner.setFont(new Font("Tahoma", 0, 11));
        aboveFontSizeSpinner.setModel(new SpinnerNumberModel(0, 0, null, 1));
        aboveFontSizeSpinner.addMouseListener(new AboveTextSizeHint2(this));
        labelSettingsPanel.add(aboveFontSizeSpinner, "cell 1 35,growx");
        JLabel aboveLineSpaceLabel;
        (aboveLineSpaceLabel = new JLabel("Text Line Space:")).setToolTipText("Text Above Barcode Line Space");
        aboveLineSpaceLabel.setFont(new Font("Tahoma", 0, 10));
        aboveLineSpaceLabel.addMouseListener(new AboveTextLineSpaceHint(this));
        labelSettingsPanel.add(aboveLineSpaceLabel, "cell 0 36,alignx trailing");
        aboveLineSpaceSpinner = new JSpinner();
        aboveLineSpaceSpinner.setToolTipText("Text Above Barcode Line Space");
        aboveLineSpaceSpinner.setFont(new Font("Tahoma", 0, 11));
        aboveLineSpaceSpinner.setModel(new SpinnerNumberModel(0.0f, 0.0f, null, new Float(0.1)));
        aboveLineSpaceSpinner.addMouseListener(new AboveTextLineSpaceHint2(this));
        labelSettingsPanel.add(aboveLineSpaceSpinner, "cell 1 36,growx");
        JLabel aboveRotationLabel;
        (aboveRotationLabel = new JLabel("Text Rotation:")).setToolTipText("Text Above Barcode Rotation");
        aboveRotationLabel.setFont(new Font("Tahoma", 0, 10));
        aboveRotationLabel.addMouseListener(new AboveTextRotationHint(this));
        labelSettingsPanel.add(aboveRotationLabel, "cell 0 37,alignx trailing");
        aboveTextRotationSpinner = new JSpinner();
        aboveTextRotationSpinner.setToolTipText("Text Above Barcode Rotation");
        aboveTextRotationSpinner.setFont(new Font("Tahoma", 0, 11));
        aboveTextRotationSpinner.setModel(new SpinnerNumberModel(0.0f, 0.0f, null, new Float(0.01)));
        aboveTextRotationSpinner.addMouseListener(new AboveTextRotationHint2(this));
        labelSettingsPanel.add(aboveTextRotationSpinner, "cell 1 37,growx");
        JLabel aboveHAlignLabel;
        (aboveHAlignLabel = new JLabel("Horizontal Alignment:")).setToolTipText("Text Above Barcode Horizontal Alignment");
        aboveHAlignLabel.setFont(new Font("Tahoma", 0, 10));
        aboveHAlignLabel.addMouseListener(new AboveTextAlignHorizontalHint(this));
        labelSettingsPanel.add(aboveHAlignLabel, "cell 0 38,alignx trailing");
        aboveTextAlignmentHCombo = new JComboBox<>();
        aboveTextAlignmentHCombo.setToolTipText("Text Above Barcode Horizontal Alignment");
        aboveTextAlignmentHCombo.setFont(new Font("Tahoma", 0, 11));
        aboveTextAlignmentHCombo.setBackground(Color.WHITE);
        aboveTextAlignmentHCombo.setModel(new DefaultComboBoxModel<>(new String[]{"CENTER", "RIGHT", "LEFT"}));
        aboveTextAlignmentHCombo.addMouseListener(new AboveTextAlignHorizontalHint2(this));
        labelSettingsPanel.add(aboveTextAlignmentHCombo, "cell 1 38,growx");
        JLabel aboveVAlignLabel;
        (aboveVAlignLabel = new JLabel("Vertical Alignment:")).setToolTipText("Text Above Barcode Vertical Alignment");
        aboveVAlignLabel.setFont(new Font("Tahoma", 0, 10));
        aboveVAlignLabel.addMouseListener(new AboveTextAlignVerticalHint(this));
        labelSettingsPanel.add(aboveVAlignLabel, "cell 0 39,alignx trailing");
        aboveTextAlignmentVCombo = new JComboBox<>();
        aboveTextAlignmentVCombo.setToolTipText("Text Above Barcode Vertical Alignment");
        aboveTextAlignmentVCombo.setFont(new Font("Tahoma", 0, 11));
        aboveTextAlignmentVCombo.setBackground(Color.WHITE);
        aboveTextAlignmentVCombo.setModel(new DefaultComboBoxModel<>(new String[]{"MIDDLE", "TOP", "BOTTOM"}));
        aboveTextAlignmentVCombo.addMouseListener(new AboveTextAlignVerticalHint2(this));
        labelSettingsPanel.add(aboveTextAlignmentVCombo, "cell 1 39,growx");
        JLabel aboveAreaSpaceLabel;
        (aboveAreaSpaceLabel = new JLabel("Area Space (%):")).setToolTipText("Text Above Barcode Area Space");
        aboveAreaSpaceLabel.setFont(new Font("Tahoma", 0, 10));
        aboveAreaSpaceLabel.addMouseListener(new AboveTextAlignVerticalHint3(this));
        labelSettingsPanel.add(aboveAreaSpaceLabel, "cell 0 40,alignx trailing");
        aboveAreaSpaceSpinner = new JSpinner();
        aboveAreaSpaceSpinner.setToolTipText("Text Above Barcode Area Space");
        aboveAreaSpaceSpinner.setFont(new Font("Tahoma", 0, 11));
        aboveAreaSpaceSpinner.setModel(new SpinnerNumberModel(Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(100.0F), new Float(0.1)));
        aboveAreaSpaceSpinner.addMouseListener(new AboveTextSpacePercentHint(this));
        labelSettingsPanel.add(aboveAreaSpaceSpinner, "cell 1 40,growx");
        JLabel belowHeaderLabel;
        (belowHeaderLabel = new JLabel("Text Below Barcode:")).setToolTipText("Text Below Barcode");
        belowHeaderLabel.setFont(new Font("Tahoma", 1, 10));
        belowHeaderLabel.addMouseListener(new BelowTextSettingsHint(this));
        labelSettingsPanel.add(belowHeaderLabel, "cell 0 41 2 1");
        JLabel belowFontTypeLabel;
        (belowFontTypeLabel = new JLabel("Font Type:")).setToolTipText("Text Below Barcode font type");
        belowFontTypeLabel.setFont(new Font("Tahoma", 0, 10));
        belowFontTypeLabel.addMouseListener(new BelowTextFontHint(this));
        labelSettingsPanel.add(belowFontTypeLabel, "cell 0 42,alignx trailing");
        belowFontTypeCombo = new JComboBox<>();
        belowFontTypeCombo.setToolTipText("Text Below Barcode font type");
        belowFontTypeCombo.setFont(new Font("Tahoma", 0, 11));
        belowFontTypeCombo.setBackground(Color.WHITE);
        belowFontTypeCombo.setModel(new DefaultComboBoxModel<>(availableFontFamilyNames));
        belowFontTypeCombo.setSelectedItem("Arial");
        belowFontTypeCombo.setPreferredSize(new Dimension(90, barFontTypeCombo.getPreferredSize().height));
        belowFontTypeCombo.setMinimumSize(barFontTypeCombo.getPreferredSize());
        belowFontTypeCombo.addMouseListener(new BelowTextFontHint2(this));
        labelSettingsPanel.add(belowFontTypeCombo, "cell 1 42,growx");
        JLabel belowFontSizeLabel;
        (belowFontSizeLabel = new JLabel("Font Size:")).setToolTipText("Text Below Barcode font size");
        belowFontSizeLabel.setFont(new Font("Tahoma", 0, 10));
        belowFontSizeLabel.addMouseListener(new BelowTextSizeHint2(this));
        labelSettingsPanel.add(belowFontSizeLabel, "cell 0 43,alignx trailing");
        belowFontSizeSpinner = new JSpinner();
        belowFontSizeSpinner.setToolTipText("Text Below Barcode font size");
        belowFontSizeSpinner.setFont(new Font("Tahoma", 0, 11));
        belowFontSizeSpinner.setModel(new SpinnerNumberModel(0, 0, null, 1));
        belowFontSizeSpinner.addMouseListener(new BelowTextSizeHint(this));
        labelSettingsPanel.add(belowFontSizeSpinner, "cell 1 43,growx");
        JLabel belowLineSpaceLabel;
        (belowLineSpaceLabel = new JLabel("Text Line Space:")).setToolTipText("Text Below Barcode line space");
        belowLineSpaceLabel.setFont(new Font("Tahoma", 0, 10));
        belowLineSpaceLabel.addMouseListener(new BelowTextLineSpaceHint(this));
        labelSettingsPanel.add(belowLineSpaceLabel, "cell 0 44,alignx trailing");
        belowLineSpaceSpinner = new JSpinner();
        belowLineSpaceSpinner.setToolTipText("Text Below Barcode line space");
        belowLineSpaceSpinner.setFont(new Font("Tahoma", 0, 11));
        belowLineSpaceSpinner.setModel(new SpinnerNumberModel(0.0f, 0.0f, null, new Float(0.1)));
        belowLineSpaceSpinner.addMouseListener(new BelowTextLineSpaceTip(this));
        labelSettingsPanel.add(belowLineSpaceSpinner, "cell 1 44,growx");
        JLabel belowRotationLabel;
        (belowRotationLabel = new JLabel("Text Rotation:")).setToolTipText("Text Below Barcode Rotation");
        belowRotationLabel.setFont(new Font("Tahoma", 0, 10));
        belowRotationLabel.addMouseListener(new BelowTextRotationHint(this));
        labelSettingsPanel.add(belowRotationLabel, "cell 0 45,alignx trailing");
        belowTextRotationSpinner = new JSpinner();
        belowTextRotationSpinner.setToolTipText("Text Below Barcode Rotation");
        belowTextRotationSpinner.setFont(new Font("Tahoma", 0, 11));
        belowTextRotationSpinner.setModel(new SpinnerNumberModel(0.0f, 0.0f, null, new Float(0.01)));
        belowTextRotationSpinner.addMouseListener(new BelowTextRotationTip(this));
        labelSettingsPanel.add(belowTextRotationSpinner, "cell 1 45,growx");
        JLabel belowHAlignLabel;
        (belowHAlignLabel = new JLabel("Horizontal Alignments:")).setToolTipText("Text Below Barcode Horizontal Alignments");
        belowHAlignLabel.setFont(new Font("Tahoma", 0, 10));
        belowHAlignLabel.addMouseListener(new BelowTextHAlignHint(this));
        labelSettingsPanel.add(belowHAlignLabel, "cell 0 46,alignx trailing");
        belowTextAlignmentHCombo = new JComboBox<>();
        belowTextAlignmentHCombo.setToolTipText("Text Below Barcode Horizontal Alignments");
        belowTextAlignmentHCombo.setFont(new Font("Tahoma", 0, 11));
        belowTextAlignmentHCombo.setBackground(Color.WHITE);
        belowTextAlignmentHCombo.setModel(new DefaultComboBoxModel<>(new String[]{"CENTER", "RIGHT", "LEFT"}));
        belowTextAlignmentHCombo.addMouseListener(new BelowTextHAlignTip(this));
        labelSettingsPanel.add(belowTextAlignmentHCombo, "cell 1 46,growx");
        JLabel belowVAlignLabel;
        (belowVAlignLabel = new JLabel("Vertical Alignment:")).setToolTipText("Text Below Barcode Vertical Alignments");
        belowVAlignLabel.setFont(new Font("Tahoma", 0, 10));
        belowVAlignLabel.addMouseListener(new BelowTextVAlignHint(this));
        labelSettingsPanel.add(belowVAlignLabel, "cell 0 47,alignx trailing");
        belowTextAlignmentVCombo = new JComboBox<>();
        belowTextAlignmentVCombo.setToolTipText("Text Below Barcode Vertical Alignments");
        belowTextAlignmentVCombo.setFont(new Font("Tahoma", 0, 11));
        belowTextAlignmentVCombo.setBackground(Color.WHITE);
        belowTextAlignmentVCombo.setModel(new DefaultComboBoxModel<>(new String[]{"MIDDLE", "TOP", "BOTTOM"}));
        belowTextAlignmentVCombo.addMouseListener(new BelowTextVAlignTip(this));
        labelSettingsPanel.add(belowTextAlignmentVCombo, "cell 1 47,growx");
        JLabel belowAreaSpaceLabel;
        (belowAreaSpaceLabel = new JLabel("Area Space (%):")).setToolTipText("Text Below Barcode Area Space");
        belowAreaSpaceLabel.setFont(new Font("Tahoma", 0, 10));
        belowAreaSpaceLabel.addMouseListener(new BelowTextAreaPercentHint(this));
        labelSettingsPanel.add(belowAreaSpaceLabel, "cell 0 48,alignx trailing");
        belowAreaSpaceSpinner = new JSpinner();
        belowAreaSpaceSpinner.setToolTipText("Text Below Barcode Area Space");
        belowAreaSpaceSpinner.setFont(new Font("Tahoma", 0, 11));
        belowAreaSpaceSpinner.setModel(new SpinnerNumberModel(Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(100.0F), new Float(0.1)));
        belowAreaSpaceSpinner.addMouseListener(new BelowTextAreaPercentTip(this));
        labelSettingsPanel.add(belowAreaSpaceSpinner, "cell 1 48,growx");
        JLabel insertedTextHeaderLabel;
        (insertedTextHeaderLabel = new JLabel("Inserted Text:")).setToolTipText("Inserted Text Settings");
        insertedTextHeaderLabel.setFont(new Font("Tahoma", 1, 10));
        insertedTextHeaderLabel.addMouseListener(new InsertedTextHint(this));
        labelSettingsPanel.add(insertedTextHeaderLabel, "cell 0 49 2 1");
        JLabel insertedFontTypeLabel;
        (insertedFontTypeLabel = new JLabel("Font Type:")).setToolTipText("Inserted Text Font Type");
        insertedFontTypeLabel.setFont(new Font("Tahoma", 0, 10));
        insertedFontTypeLabel.addMouseListener(new InsertedTextFontHint(this));
        labelSettingsPanel.add(insertedFontTypeLabel, "cell 0 50,alignx trailing");
        insertedFontTypeCombo = new JComboBox<>();
        insertedFontTypeCombo.setToolTipText("Inserted Text Font Type");
        insertedFontTypeCombo.setFont(new Font("Tahoma", 0, 11));
        insertedFontTypeCombo.setBackground(Color.WHITE);
        insertedFontTypeCombo.setModel(new DefaultComboBoxModel<>(availableFontFamilyNames));
        insertedFontTypeCombo.setSelectedItem("Arial");
        insertedFontTypeCombo.setPreferredSize(new Dimension(90, barFontTypeCombo.getPreferredSize().height));
        insertedFontTypeCombo.setMinimumSize(barFontTypeCombo.getPreferredSize());
        insertedFontTypeCombo.addMouseListener(new InsertedTextFontTip(this));
        labelSettingsPanel.add(insertedFontTypeCombo, "cell 1 50,growx");
        JLabel insertedFontSizeLabel;
        (insertedFontSizeLabel = new JLabel("Font Size:")).setToolTipText("Inserted Text Font Size");
        insertedFontSizeLabel.setFont(new Font("Tahoma", 0, 10));
        insertedFontSizeLabel.addMouseListener(new InsertedTextSizeHint(this));
        labelSettingsPanel.add(insertedFontSizeLabel, "cell 0 51,alignx trailing");
        insertedFontSizeSpinner = new JSpinner();
        insertedFontSizeSpinner.setToolTipText("Inserted Text Font Size");
        insertedFontSizeSpinner.setFont(new Font("Tahoma", 0, 11));
        insertedFontSizeSpinner.setModel(new SpinnerNumberModel(0, 0, null, 1));
        insertedFontSizeSpinner.addMouseListener(new InsertedTextSizeTip(this));
        labelSettingsPanel.add(insertedFontSizeSpinner, "cell 1 51,growx");
        JLabel insertedLineSpaceLabel;
        (insertedLineSpaceLabel = new JLabel("Text Line Space:")).setToolTipText("Inserted Text Line Space");
        insertedLineSpaceLabel.setFont(new Font("Tahoma", 0, 10));
        insertedLineSpaceLabel.addMouseListener(new InsertedLineSpaceHint(this));
        labelSettingsPanel.add(insertedLineSpaceLabel, "cell 0 52,alignx trailing");
        insertedLineSpaceSpinner = new JSpinner();
        insertedLineSpaceSpinner.setToolTipText("Inserted Text Line Space");
        insertedLineSpaceSpinner.setFont(new Font("Tahoma", 0, 11));
        insertedLineSpaceSpinner.setModel(new SpinnerNumberModel(0.0f, 0.0f, null, new Float(0.1)));
        insertedLineSpaceSpinner.addMouseListener(new InsertedLineSpaceTip(this));
        labelSettingsPanel.add(insertedLineSpaceSpinner, "cell 1 52,growx");
        JLabel insertedRotationLabel;
        (insertedRotationLabel = new JLabel("Text Rotation:")).setToolTipText("Inserted Text Rotation");
        insertedRotationLabel.setFont(new Font("Tahoma", 0, 10));
        insertedRotationLabel.addMouseListener(new InsertedRotationHint(this));
        labelSettingsPanel.add(insertedRotationLabel, "cell 0 53,alignx trailing");
        insertedTextRotationSpinner = new JSpinner();
        insertedTextRotationSpinner.setToolTipText("Inserted Text Rotation");
        insertedTextRotationSpinner.setFont(new Font("Tahoma", 0, 11));
        insertedTextRotationSpinner.setModel(new SpinnerNumberModel(0.0f, 0.0f, null, new Float(0.01)));
        insertedTextRotationSpinner.addMouseListener(new InsertedRotationTip(this));
        labelSettingsPanel.add(insertedTextRotationSpinner, "cell 1 53,growx");
        JLabel insertedHAlignLabel;
        (insertedHAlignLabel = new JLabel("Horizontal Alignments:")).setToolTipText("Inserted Text Horizontal Alignments");
        insertedHAlignLabel.setFont(new Font("Tahoma", 0, 10));
        insertedHAlignLabel.addMouseListener(new InsertedAlignHint(this));
        labelSettingsPanel.add(insertedHAlignLabel, "cell 0 54,alignx trailing");
        insertedTextAlignmentHCombo = new JComboBox<>();
        insertedTextAlignmentHCombo.setToolTipText("Inserted Text Horizontal Alignments");
        insertedTextAlignmentHCombo.setFont(new Font("Tahoma", 0, 11));
        insertedTextAlignmentHCombo.setBackground(Color.WHITE);
        insertedTextAlignmentHCombo.setModel(new DefaultComboBoxModel<>(new String[]{"CENTER", "RIGHT", "LEFT"}));
        insertedTextAlignmentHCombo.addMouseListener(new InsertedAlignTip(this));
        labelSettingsPanel.add(insertedTextAlignmentHCombo, "cell 1 54,growx");
        JLabel insertedVAlignLabel;
        (insertedVAlignLabel = new JLabel("Vertical Alignment:")).setToolTipText("Inserted Text Vertical Alignments");
        insertedVAlignLabel.setFont(new Font("Tahoma", 0, 10));
        insertedVAlignLabel.addMouseListener(new InsertedVAlignHint(this));
        labelSettingsPanel.add(insertedVAlignLabel, "cell 0 55,alignx trailing");
        insertedTextAlignmentVCombo = new JComboBox<>();
        insertedTextAlignmentVCombo.setToolTipText("Inserted Text Vertical Alignments");
        insertedTextAlignmentVCombo.setFont(new Font("Tahoma", 0, 11));
        insertedTextAlignmentVCombo.setBackground(Color.WHITE);
        insertedTextAlignmentVCombo.setModel(new DefaultComboBoxModel<>(new String[]{"MIDDLE", "TOP", "BOTTOM"}));
        insertedTextAlignmentVCombo.addMouseListener(new InsertedVAlignTip(this));
        labelSettingsPanel.add(insertedTextAlignmentVCombo, "cell 1 55,growx");
        JLabel insertedImagesHeaderLabel;
        (insertedImagesHeaderLabel = new JLabel("Inserted Images:")).setToolTipText("Inserted Images Settings");
        insertedImagesHeaderLabel.setFont(new Font("Tahoma", 1, 10));
        insertedImagesHeaderLabel.addMouseListener(new InsertedSettingsHint(this));
        labelSettingsPanel.add(insertedImagesHeaderLabel, "cell 0 56 2 1");
        JLabel imageHAlignLabel;
        (imageHAlignLabel = new JLabel("Horizontal Alignments:")).setToolTipText("Inserted Images Horizontal Alignments");
        imageHAlignLabel.setFont(new Font("Tahoma", 0, 10));
        imageHAlignLabel.addMouseListener(new ImageAlignHorizontalHint(this));
        labelSettingsPanel.add(imageHAlignLabel, "cell 0 57,alignx trailing");
        imageAlignmentHCombo = new JComboBox<>();
        imageAlignmentHCombo.setToolTipText("Inserted Images Horizontal Alignments");
        imageAlignmentHCombo.setFont(new Font("Tahoma", 0, 11));
        imageAlignmentHCombo.setBackground(Color.WHITE);
        imageAlignmentHCombo.setModel(new DefaultComboBoxModel<>(new String[]{"CENTER", "RIGHT", "LEFT"}));
        imageAlignmentHCombo.addMouseListener(new ImageAlignHorizontalHintAlt(this));
        labelSettingsPanel.add(imageAlignmentHCombo, "cell 1 57,growx");
        JLabel imageVAlignLabel;
        (imageVAlignLabel = new JLabel("Vertical Alignment:")).setToolTipText("Inserted Images Vertical Alignments");
        imageVAlignLabel.setFont(new Font("Tahoma", 0, 10));
        imageVAlignLabel.addMouseListener(new ImageAlignVerticalHint(this));
        labelSettingsPanel.add(imageVAlignLabel, "cell 0 58,alignx trailing");
        imageAlignmentVCombo = new JComboBox<>();
        imageAlignmentVCombo.setToolTipText("Inserted Images Vertical Alignments");
        imageAlignmentVCombo.setFont(new Font("Tahoma", 0, 11));
        imageAlignmentVCombo.setBackground(Color.WHITE);
        imageAlignmentVCombo.setModel(new DefaultComboBoxModel<>(new String[]{"MIDDLE", "TOP", "BOTTOM"}));
        imageAlignmentVCombo.addMouseListener(new ImageAlignVerticalHintAlt(this));
        labelSettingsPanel.add(imageAlignmentVCombo, "cell 1 58,growx");
        JLabel correctionHeaderLabel;
        (correctionHeaderLabel = new JLabel("Correction:")).setToolTipText("Text Below Barcode Area Space");
        correctionHeaderLabel.setFont(new Font("Tahoma", 1, 10));
        correctionHeaderLabel.addMouseListener(new HeightCorrectionHintAlt2(this));
        labelSettingsPanel.add(correctionHeaderLabel, "cell 0 59 2 1");
        JLabel contantHeightLabel;
        (contantHeightLabel = new JLabel("Contant Hight Correction:")).setToolTipText("Text Below Barcode Area Space");
        contantHeightLabel.setFont(new Font("Tahoma", 0, 10));
        contantHeightLabel.addMouseListener(new HeightCorrectionHint(this));
        labelSettingsPanel.add(contantHeightLabel, "cell 0 60,alignx trailing");
        contantHeightCorrectionSpinner = new JSpinner();
        contantHeightCorrectionSpinner.setToolTipText("Contant Hight Correction");
        contantHeightCorrectionSpinner.setFont(new Font("Tahoma", 0, 11));
        // Starts at 0.001 and ranges from 0 to 100 in steps of 0.001.
        contantHeightCorrectionSpinner.setModel(new SpinnerNumberModel(new Float(0.001), Float.valueOf(0.0F), Float.valueOf(100.0F), new Float(0.001)));
        contantHeightCorrectionSpinner.addMouseListener(new HeightCorrectionHintAlt(this));
        labelSettingsPanel.add(contantHeightCorrectionSpinner, "cell 1 60,growx");
        URL saveUrl = getClass().getResource("save.rkp");
        ImageIcon saveIcon = new ImageIcon(saveUrl);
        JButton saveButton;
        (saveButton = new JButton(saveIcon)).setBackground(new Color(245, 245, 245));
        saveButton.setText("Apply & Save");
        saveButton.setFont(new Font("Tahoma", 0, 10));
        saveButton.addActionListener(new ApplyButtonListener(this));
        saveButton.addMouseListener(new SaveSettingsHint(this));
        saveButton.setToolTipText("Save Settings (Alt+Insert)");
        saveButton.setMnemonic(KeyEvent.VK_INSERT);
        // Save, Preview and Reset flow side by side in cell 1 4 and stretch to the row's height
        // with growy.
        settingsPanel.add(saveButton, "flowx,cell 1 4,alignx leading,growy");
        URL applyUrl = getClass().getResource("apply.rkp");
        ImageIcon applyIcon = new ImageIcon(applyUrl);
        JButton previewButton;
        (previewButton = new JButton(applyIcon)).setBackground(new Color(245, 245, 245));
        previewButton.setText("Preview");
        previewButton.setToolTipText("Apply Current settings (Alt+Enter)");
        previewButton.setMnemonic(KeyEvent.VK_ENTER);
        previewButton.addActionListener(new ApplyButtonListenerAlt(this));
        previewButton.addMouseListener(new ApplyPreviewHint(this));
        previewButton.setFont(new Font("Tahoma", 0, 10));
        settingsPanel.add(previewButton, "cell 1 4,alignx leading,growy");
        URL settingUrl = getClass().getResource("setting.rkp");
        ImageIcon settingIcon = new ImageIcon(settingUrl);
        JButton resetButton;
        (resetButton = new JButton(settingIcon)).setBackground(new Color(245, 245, 245));
        resetButton.setToolTipText("Reset Settings (Alt+BackSpace)");
        resetButton.setMnemonic(KeyEvent.VK_BACK_SPACE);
        resetButton.setFont(new Font("Tahoma", 0, 10));
        resetButton.addActionListener(new ResetSettingsListener(this));
        resetButton.addMouseListener(new ResetSettingsHint(this));
        resetButton.setPreferredSize(new Dimension(30, resetButton.getPreferredSize().height));
        resetButton.setMinimumSize(new Dimension(resetButton.getPreferredSize()));
        settingsPanel.add(resetButton, "cell 1 4,alignx leading,growy");
        leftSplitPane = new JSplitPane();
        detailsPanel.add(leftSplitPane, BorderLayout.CENTER);
        leftSplitPane.setResizeWeight(0.0);
        leftSplitPane.setLeftComponent(contentPanel);
        URL refreshUrl = getClass().getResource("refresh.rkp");
        ImageIcon refreshIcon = new ImageIcon(refreshUrl);
        JButton refreshButton;
        (refreshButton = new JButton(refreshIcon)).addActionListener(new RefreshListener(this));
        refreshButton.setToolTipText("Refresh (Alt+F5)");
        refreshButton.setMnemonic(KeyEvent.VK_F5);
        refreshButton.addMouseListener(new RefreshHint(this));
        refreshButton.setFont(new Font("Tahoma", 0, 10));
        refreshButton.setBackground(new Color(245, 245, 245));
        refreshButton.setPreferredSize(new Dimension(20, 20));
        // Minimum size copied from the first-page button's 20 by 20 preferred size.
        refreshButton.setMinimumSize(new Dimension(firstPageButton.getPreferredSize()));
        contentPanel.add(refreshButton, "cell 0 1,alignx right");
        autoRefreshCheckBox = new JCheckBox("Auto Refresh");
        autoRefreshCheckBox.setToolTipText("Auto Refresh");
        autoRefreshCheckBox.addActionListener(new AutoRefreshListener(this));
        // Starts selected, so each change that calls startPdfGeneration rebuilds the PDF.
        autoRefreshCheckBox.setSelected(true);
        autoRefreshCheckBox.addMouseListener(new AutoRefreshHint(this));
        autoRefreshCheckBox.setFont(new Font("Tahoma", 0, 10));
        contentPanel.add(autoRefreshCheckBox, "cell 0 1");
        JCheckBox multiLineCheckBox;
        (multiLineCheckBox = new JCheckBox("Multi-Line Cell")).setToolTipText("Multi-Line Cell");
        multiLineCheckBox.addActionListener(new MultiLineToggleListener(this, multiLineCheckBox));
        multiLineCheckBox.addMouseListener(new MultiLineHint(this));
        multiLineCheckBox.setFont(new Font("Tahoma", 0, 10));
        contentPanel.add(multiLineCheckBox, "flowx,cell 0 1,alignx right");
        rightSplitPane = new JSplitPane();
        leftSplitPane.setRightComponent(rightSplitPane);
        rightSplitPane.setLeftComponent(previewPanel);
        rightSplitPane.setRightComponent(settingsPanel);
        rightSplitPane.setResizeWeight(1.0);
        mainToolBar = new JToolBar();
        // The outer toolbar is vertical with one child, the horizontal bottomToolBar, which fills
        // the north edge.
        mainToolBar.setOrientation(SwingConstants.VERTICAL);
        mainToolBar.setFloatable(false);
        detailsPanel.add(mainToolBar, BorderLayout.NORTH);
        bottomToolBar = new JToolBar();
        bottomToolBar.setBackground(new Color(245, 245, 245));
        bottomToolBar.setFloatable(false);
        mainToolBar.add(bottomToolBar);
        JButton newButton;
        (newButton = new JButton(resetIcon)).setToolTipText("New (Alt+N)");
        newButton.setMnemonic('N');
        newButton.addActionListener(new NewActionListener(this));
        newButton.addMouseListener(new NewHint(this));
        newButton.setBorderPainted(false);
        newButton.setFont(new Font("Tahoma", 0, 10));
        bottomToolBar.add(newButton);
        bottomToolBar.addSeparator();
        JButton insertBarcodeButton = new JButton(addIcon);
        bottomToolBar.add(insertBarcodeButton);
        insertBarcodeButton.setToolTipText("Insert BarCode (Alt+Plus)");
        insertBarcodeButton.setMnemonic(KeyEvent.VK_ADD);
        insertBarcodeButton.addActionListener(new AddRowListener(this));
        insertBarcodeButton.setFont(new Font("Tahoma", 0, 10));
        insertBarcodeButton.addMouseListener(new InsertBarCodeHint(this));
        insertBarcodeButton.setBorderPainted(false);
        insertBarcodeButton.setOpaque(true);
        insertBarcodeButton.setContentAreaFilled(true);
        JButton insertMultiButton = new JButton(multiIcon);
        bottomToolBar.add(insertMultiButton);
        insertMultiButton.setToolTipText("Insert Multi-BarCode (Alt+B)");
        insertMultiButton.setMnemonic('B');
        insertMultiButton.addActionListener(new InsertMultiBarcodesCommand(this));
        insertMultiButton.setFont(new Font("Tahoma", 0, 10));
        insertMultiButton.addMouseListener(new InsertMultiBarcodeHint(this));
        insertMultiButton.setBorderPainted(false);
        insertMultiButton.setOpaque(true);
        insertMultiButton.setContentAreaFilled(true);
        JButton deleteButton;
        (deleteButton = new JButton(delIcon)).setToolTipText("Delete Selection (Alt+Delete)");
        deleteButton.setMnemonic(KeyEvent.VK_DELETE);
        deleteButton.addActionListener(new RemoveRowsCommand(this));
        deleteButton.setFont(new Font("Tahoma", 0, 10));
        deleteButton.setBorderPainted(false);
        deleteButton.setOpaque(true);
        deleteButton.setContentAreaFilled(true);
        deleteButton.addMouseListener(new DeleteSelectionHint(this));
        bottomToolBar.add(deleteButton);
        bottomToolBar.addSeparator();
        JButton importFileButton = new JButton(upIcon);
        bottomToolBar.add(importFileButton);
        importFileButton.setToolTipText("Import from file (Alt+F)");
        importFileButton.setMnemonic('F');
        importFileButton.addActionListener(new ImportFileCommand(this));
        importFileButton.addMouseListener(new ImportFileHint(this));
        importFileButton.setBorderPainted(false);
        importFileButton.setOpaque(true);
        importFileButton.setContentAreaFilled(true);
        importFileButton.setFont(new Font("Tahoma", 0, 10));
        JButton importDatabaseButton = new JButton(dbIcon);
        bottomToolBar.add(importDatabaseButton);
        importDatabaseButton.addActionListener(new OpenDatabaseAction(this));
        importDatabaseButton.setToolTipText("Import from Database (Alt+O)");
        importDatabaseButton.setMnemonic('O');
        importDatabaseButton.setFont(new Font("Tahoma", 0, 10));
        importDatabaseButton.addMouseListener(new ImportDatabaseHint(this));
        importDatabaseButton.setBorderPainted(false);
        importDatabaseButton.setOpaque(true);
        importDatabaseButton.setContentAreaFilled(true);
        bottomToolBar.addSeparator();
        JButton insertBlankPageButton;
        (insertBlankPageButton = new JButton(addpagIcon)).addMouseListener(new InsertBlankRowsHint(this));
        insertBlankPageButton.addActionListener(new FillGridCommand(this));
        insertBlankPageButton.setToolTipText("Insert Blank Page (Alt+A)");
        insertBlankPageButton.setMnemonic('A');
        insertBlankPageButton.setFont(new Font("Tahoma", 0, 10));
        insertBlankPageButton.setBorderPainted(false);
        bottomToolBar.add(insertBlankPageButton);
        JButton insertImageButton;
        (insertImageButton = new JButton(inimgIcon)).addMouseListener(new InsertImageHint(this));
        insertImageButton.addActionListener(new InsertImageCommand(this));
        insertImageButton.setToolTipText("Insert Image (Alt+G)");
        insertImageButton.setMnemonic('G');
        insertImageButton.setFont(new Font("Tahoma", 0, 10));
        insertImageButton.setBorderPainted(false);
        bottomToolBar.add(insertImageButton);
        JButton insertTextButton;
        (insertTextButton = new JButton(intxtIcon)).addMouseListener(new InsertTextHint(this));
        insertTextButton.addActionListener(new InsertTextCommand(this));
        insertTextButton.setToolTipText("Insert Text (Alt+X)");
        insertTextButton.setMnemonic('X');
        insertTextButton.setFont(new Font("Tahoma", 0, 10));
        insertTextButton.setBorderPainted(false);
        bottomToolBar.add(insertTextButton);
        bottomToolBar.addSeparator();
        JButton copyButton;
        (copyButton = new JButton(copyingIcon)).addMouseListener(new CopyHint(this));
        copyButton.addActionListener(new CopySelectionAction(this));
        bottomToolBar.add(copyButton);
        copyButton.setToolTipText("Copy (Ctrl+C)");
        copyButton.setFont(new Font("Tahoma", 0, 10));
        copyButton.setBorderPainted(false);
        JButton pasteButton;
        (pasteButton = new JButton(pasteIcon)).addMouseListener(new PasteTextHint(this));
        pasteButton.addActionListener(new PasteSelectionAction(this));
        pasteButton.setToolTipText("Past (Ctrl+V)");
        pasteButton.setBorderPainted(false);
        pasteButton.setFont(new Font("Tahoma", 0, 10));
        bottomToolBar.add(pasteButton);
        JButton duplicateButton;
        (duplicateButton = new JButton(dupIcon)).addMouseListener(new DuplicateHint2(this));
        duplicateButton.addActionListener(new DuplicateRowsCommand(this));
        bottomToolBar.add(duplicateButton);
        duplicateButton.setToolTipText("Duplicate (Ctrl+D)");
        duplicateButton.setBorderPainted(false);
        duplicateButton.setFont(new Font("Tahoma", 0, 10));
        bottomToolBar.addSeparator();
        JButton moveUpButton;
        (moveUpButton = new JButton(stupIcon)).addMouseListener(new MoveUpHint(this));
        moveUpButton.addActionListener(new MoveRowsUpCommand(this));
        bottomToolBar.add(moveUpButton);
        moveUpButton.setToolTipText("Move Selection up (Alt+Up)");
        moveUpButton.setBorderPainted(false);
        moveUpButton.setOpaque(true);
        moveUpButton.setContentAreaFilled(true);
        moveUpButton.setFont(new Font("Tahoma", 0, 10));
        JButton moveDownButton;
        (moveDownButton = new JButton(stdoIcon)).addMouseListener(new MoveDownStepHint(this));
        moveDownButton.addActionListener(new MoveRowsDownCommand(this));
        bottomToolBar.add(moveDownButton);
        moveDownButton.setToolTipText("Move Selection Down  (Alt+Down)");
        moveDownButton.setBorderPainted(false);
        moveDownButton.setOpaque(true);
        moveDownButton.setContentAreaFilled(true);
        moveDownButton.setFont(new Font("Tahoma", 0, 10));
        bottomToolBar.addSeparator();
        JButton exportListButton;
        (exportListButton = new JButton(csvIcon)).addMouseListener(new ExportEnteredCsvHelp(this));
        exportListButton.addActionListener(new ExportTableCommand(this));
        bottomToolBar.add(exportListButton);
        exportListButton.setToolTipText("Export List (Alt+X)");
        exportListButton.setMnemonic('X');
        exportListButton.setBorderPainted(false);
        exportListButton.setOpaque(true);
        exportListButton.setContentAreaFilled(true);
        exportListButton.setFont(new Font("Tahoma", 0, 10));
        JButton clearListButton;
        (clearListButton = new JButton(clearIcon)).addMouseListener(new ClearEnteredDataHelp(this));
        clearListButton.addActionListener(new ClearListCommand(this));
        bottomToolBar.add(clearListButton);
        clearListButton.setToolTipText("Clear List (Alt+R)");
        clearListButton.setMnemonic('R');
        clearListButton.setBorderPainted(false);
        clearListButton.setOpaque(true);
        clearListButton.setContentAreaFilled(true);
        clearListButton.setFont(new Font("Tahoma", 0, 10));
        bottomToolBar.addSeparator();
        JButton savePdfButton;
        (savePdfButton = new JButton(pdfIcon)).addActionListener(new SavePdfCommand(this));
        savePdfButton.addMouseListener(new SavePdfHelp(this));
        JButton directPrintButton;
        (directPrintButton = new JButton(printIcon)).setToolTipText("Direct Print (Alt+P)");
        directPrintButton.setMnemonic('P');
        directPrintButton.addActionListener(new PrintDocumentCommand(this));
        directPrintButton.addMouseListener(new DirectPrintHelp(this));
        directPrintButton.setBorderPainted(false);
        directPrintButton.setOpaque(true);
        directPrintButton.setContentAreaFilled(true);
        directPrintButton.setFont(new Font("Tahoma", 0, 10));
        bottomToolBar.add(directPrintButton);
        savePdfButton.setToolTipText("Save PDF (Alt+S)");
        savePdfButton.setMnemonic('S');
        savePdfButton.setBorderPainted(false);
        savePdfButton.setOpaque(true);
        savePdfButton.setContentAreaFilled(true);
        savePdfButton.setFont(new Font("Tahoma", 0, 10));
        bottomToolBar.add(savePdfButton);
        JButton saveImagesButton;
        (saveImagesButton = new JButton(imgIcon)).addActionListener(new SaveImagesCommand(this));
        saveImagesButton.addMouseListener(new SaveImagesHelp(this));
        saveImagesButton.setToolTipText("Save Images (Alt+M)");
        saveImagesButton.setMnemonic('M');
        saveImagesButton.setFont(new Font("Tahoma", 0, 10));
        saveImagesButton.setBorderPainted(false);
        saveImagesButton.setOpaque(true);
        saveImagesButton.setContentAreaFilled(true);
        bottomToolBar.add(saveImagesButton);
        bottomToolBar.addSeparator();
        // Glue between two separators pushes the settings, help and update buttons and the logo to
        // the far right.
        Component bottomGlue = Box.createHorizontalGlue();
        bottomToolBar.add(bottomGlue);
        bottomToolBar.addSeparator();
        JButton exportSettingsButton;
        (exportSettingsButton = new JButton(exsetIcon)).addMouseListener(new ExportAllSettingsHelp(this));
        exportSettingsButton.addActionListener(new ExportSettingsCommandB(this));
        bottomToolBar.add(exportSettingsButton);
        exportSettingsButton.setToolTipText("Export Settings (Alt+F10)");
        exportSettingsButton.setMnemonic(KeyEvent.VK_F10);
        exportSettingsButton.setBorderPainted(false);
        exportSettingsButton.setOpaque(true);
        exportSettingsButton.setContentAreaFilled(true);
        exportSettingsButton.setFont(new Font("Tahoma", 0, 10));
        JButton importSettingsButton;
        (importSettingsButton = new JButton(imsetIcon)).addMouseListener(new ImportCsvSettingsHelp(this));
        importSettingsButton.addActionListener(new ImportSettingsCommandB(this));
        bottomToolBar.add(importSettingsButton);
        importSettingsButton.setToolTipText("Import Settings (Alt+F9)");
        importSettingsButton.setMnemonic(KeyEvent.VK_F9);
        importSettingsButton.setBorderPainted(false);
        importSettingsButton.setOpaque(true);
        importSettingsButton.setContentAreaFilled(true);
        importSettingsButton.setFont(new Font("Tahoma", 0, 10));
        bottomToolBar.addSeparator();
        JButton onlineHelpButton;
        (onlineHelpButton = new JButton(helpIcon)).addMouseListener(new OnlineHelpHelp(this));
        onlineHelpButton.addActionListener(new OpenHelpPageCommand(this));
        bottomToolBar.add(onlineHelpButton);
        onlineHelpButton.setToolTipText("Online Help (Alt+F1)");
        onlineHelpButton.setMnemonic(KeyEvent.VK_F1);
        onlineHelpButton.setBorderPainted(false);
        onlineHelpButton.setOpaque(true);
        onlineHelpButton.setContentAreaFilled(true);
        onlineHelpButton.setFont(new Font("Tahoma", 0, 10));
        JButton checkUpdateButton;
        (checkUpdateButton = new JButton(updateIcon)).addMouseListener(new CheckUpdateHelp(this));
        checkUpdateButton.addActionListener(new CheckUpdateCommand(this));
        bottomToolBar.add(checkUpdateButton);
        checkUpdateButton.setToolTipText("Check Update (Alt+F12)");
        checkUpdateButton.setMnemonic(KeyEvent.VK_F12);
        checkUpdateButton.setBorderPainted(false);
        checkUpdateButton.setOpaque(true);
        checkUpdateButton.setContentAreaFilled(true);
        checkUpdateButton.setFont(new Font("Tahoma", 0, 10));
        bottomToolBar.addSeparator();
        URL logoPngUrl = getClass().getResource("logo.png");
        ImageIcon logoPngIcon;
        (logoPngIcon = new ImageIcon(logoPngUrl)).getImage().flush();
        JLabel logoLabel;
        (logoLabel = new JLabel("")).addMouseListener(new InfoDialogOpener(this));
        logoLabel.setIcon(logoPngIcon);
        bottomToolBar.add(logoLabel);
        panelPopupMenu = new JPopupMenu();
        // Each attachPopupMenu call adds a listener to the component that holds the given menu;
        // here the preview label gets the page and zoom items.
        attachPopupMenu(previewLabel, panelPopupMenu);
        JMenuItem nextPagePopupItem;
        (nextPagePopupItem = new JMenuItem(nextIcon)).setText("Next Page");
        nextPagePopupItem.addActionListener(new NextPageAction(this));
        nextPagePopupItem.addMouseListener(new NextPageHelp(this));
        nextPagePopupItem.setFont(new Font("Segoe UI", 0, 12));
        panelPopupMenu.add(nextPagePopupItem);
        JMenuItem previousPagePopupItem;
        (previousPagePopupItem = new JMenuItem(backIcon)).setText("Previous Page");
        previousPagePopupItem.addActionListener(new PreviousPageAction(this));
        previousPagePopupItem.addMouseListener(new PreviousPageHelp(this));
        previousPagePopupItem.setFont(new Font("Segoe UI", 0, 12));
        panelPopupMenu.add(previousPagePopupItem);
        JMenuItem firstPagePopupItem;
        (firstPagePopupItem = new JMenuItem(firstIcon)).setText("First Page");
        firstPagePopupItem.addActionListener(new FirstPageAction(this));
        firstPagePopupItem.addMouseListener(new FirstPageHint(this));
        firstPagePopupItem.setFont(new Font("Segoe UI", 0, 12));
        panelPopupMenu.add(firstPagePopupItem);
        JMenuItem lastPagePopupItem;
        (lastPagePopupItem = new JMenuItem(lastIcon)).setText("Last Page");
        lastPagePopupItem.addActionListener(new LastPageAction(this));
        lastPagePopupItem.addMouseListener(new LastPageHint(this));
        lastPagePopupItem.setFont(new Font("Segoe UI", 0, 12));
        panelPopupMenu.add(lastPagePopupItem);
        JMenuItem actualSizePopupItem;
        (actualSizePopupItem = new JMenuItem(sizeIcon)).setText("Actual Size");
        actualSizePopupItem.addActionListener(new ResetZoomListener(this));
        actualSizePopupItem.addMouseListener(new ResetZoomHint(this));
        actualSizePopupItem.setFont(new Font("Segoe UI", 0, 12));
        panelPopupMenu.add(actualSizePopupItem);
        JMenuItem zoomFitPopupItem;
        (zoomFitPopupItem = new JMenuItem(fitingIcon)).setText("Zoom to fit");
        zoomFitPopupItem.addActionListener(new ZoomFitListener(this));
        zoomFitPopupItem.addMouseListener(new ZoomFitHint(this));
        zoomFitPopupItem.setFont(new Font("Segoe UI", 0, 12));
        panelPopupMenu.add(zoomFitPopupItem);
        resetPopupMenu = new JPopupMenu();
        // The reset popup hangs on the labels scroll pane.
        attachPopupMenu(labelsScrollPane, resetPopupMenu);
        JMenuItem resetSettingsItem;
        (resetSettingsItem = new JMenuItem(settingIcon)).setText("Reset Settings");
        resetSettingsItem.addActionListener(new ResetSettingsAction(this));
        resetSettingsItem.addMouseListener(new ResetSettingsHintAlt(this));
        resetSettingsItem.setFont(new Font("Segoe UI", 0, 12));
        resetPopupMenu.add(resetSettingsItem);
        JButton settingsManagerButton = new JButton(setmanIcon);
        // Placed in cell 1 1, which profileCombo opened with flowx, so the button sits just after
        // the combo.
        settingsPanel.add(settingsManagerButton, "cell 1 1,alignx leading");
        settingsManagerButton.setBackground(new Color(245, 245, 245));
        settingsManagerButton.addActionListener(new SettingsManagerListener(this));
        settingsManagerButton.addMouseListener(new SettingsManagerHint(this));
        settingsManagerButton.setPreferredSize(new Dimension(20, settingsManagerButton.getPreferredSize().height));
        settingsManagerButton.setMinimumSize(new Dimension(settingsManagerButton.getPreferredSize()));
        settingsManagerButton.setToolTipText("Settings Manager(Alt+F11)");
        settingsManagerButton.setMnemonic(KeyEvent.VK_F11);
        settingsManagerButton.setBorderPainted(false);
        settingsManagerButton.setOpaque(true);
        settingsManagerButton.setContentAreaFilled(true);
        tablePopupMenu = new JPopupMenu();
        attachPopupMenu(tableScrollPane, tablePopupMenu);
        JMenuItem insertBarCodePopupItem;
        (insertBarCodePopupItem = new JMenuItem(addIcon)).addActionListener(new AddTableRowAction(this));
        insertBarCodePopupItem.setText("Insert BarCode");
        insertBarCodePopupItem.setFont(new Font("Segoe UI", 0, 12));
        insertBarCodePopupItem.addMouseListener(new BarCodeInsertHelp(this));
        tablePopupMenu.add(insertBarCodePopupItem);
        JMenuItem insertMultiPopupItem;
        (insertMultiPopupItem = new JMenuItem(multiIcon)).addActionListener(new InsertMultiBarcodesAction(this));
        insertMultiPopupItem.addMouseListener(new BarCodeInsertAltHelp(this));
        insertMultiPopupItem.setText("Insert Multi-BarCode");
        insertMultiPopupItem.setFont(new Font("Segoe UI", 0, 12));
        tablePopupMenu.add(insertMultiPopupItem);
        JMenuItem insertBlankPagePopupItem;
        (insertBlankPagePopupItem = new JMenuItem(addpagIcon)).addActionListener(new FillGridAction(this));
        insertBlankPagePopupItem.setText("Insert Blank Page");
        insertBlankPagePopupItem.setFont(new Font("Segoe UI", 0, 12));
        insertBlankPagePopupItem.addMouseListener(new InsertBlankPageHelp(this));
        tablePopupMenu.add(insertBlankPagePopupItem);
        JMenuItem insertImagePopupItem;
        (insertImagePopupItem = new JMenuItem(inimgIcon)).addActionListener(new InsertImageAction(this));
        insertImagePopupItem.setText("Insert Image");
        insertImagePopupItem.setFont(new Font("Segoe UI", 0, 12));
        insertImagePopupItem.addMouseListener(new InsertImageHelp(this));
        tablePopupMenu.add(insertImagePopupItem);
        JMenuItem insertTextPopupItem;
        (insertTextPopupItem = new JMenuItem(intxtIcon)).addActionListener(new InsertTextAction(this));
        insertTextPopupItem.setText("Insert Text");
        insertTextPopupItem.setFont(new Font("Segoe UI", 0, 12));
        insertTextPopupItem.addMouseListener(new InsertTextHelp(this));
        tablePopupMenu.add(insertTextPopupItem);
        JMenuItem importFilePopupItem;
        (importFilePopupItem = new JMenuItem(upIcon)).addActionListener(new ImportFileAction(this));
        importFilePopupItem.setText("Import from file");
        importFilePopupItem.setFont(new Font("Segoe UI", 0, 12));
        importFilePopupItem.addMouseListener(new ImportFileTooltipListener(this));
        tablePopupMenu.add(importFilePopupItem);
        JMenuItem importDatabasePopupItem;
        (importDatabasePopupItem = new JMenuItem("Import from Database")).setToolTipText("Import from Database (Alt+O)");
        importDatabasePopupItem.addActionListener(new DatabaseDialogListener(this));
        importDatabasePopupItem.setIcon(dbIcon);
        importDatabasePopupItem.setFont(new Font("Segoe UI", 0, 12));
        importDatabasePopupItem.addMouseListener(new ImportDatabaseTooltipListener(this));
        tablePopupMenu.add(importDatabasePopupItem);
        JLabel filterLabel;
        (filterLabel = new JLabel("Filter:")).setToolTipText("Filter");
        filterLabel.addMouseListener(new FilterDataTooltipListener(this));
        filterLabel.setFont(new Font("Segoe UI", 0, 10));
        contentPanel.add(filterLabel, "flowx,cell 0 2");
        JTextField filterField;
        (filterField = new JTextField()).setToolTipText("Filter");
        filterField.addMouseListener(new FilterFieldTooltipListener(this));
        filterField.setFont(new Font("Tahoma", 0, 10));
        filterField.setColumns(10);
        contentPanel.add(filterField, "cell 0 2,growx");
        // The sorter wraps the table's model and is handed to ApplyFilterListener below.
        TableRowSorter rowSorter = new TableRowSorter<>(barcodeTable.getModel());
        URL cancelUrl = getClass().getResource("cancel.rkp");
        ImageIcon cancelIcon = new ImageIcon(cancelUrl);
        // The cancel button's listener receives the filter field and a list of menu items.
        JButton cancelFilterButton;
        (cancelFilterButton = new JButton(cancelIcon)).addActionListener(new ResetFilterListener(this, filterField, duplicateItem, moveUpItem, moveDownItem, exportListItem, clearListItem, dataPanelItem, newItem, savePdfItem, directPrintItem, saveImagesItem));
        cancelFilterButton.setToolTipText("Cancel Filter (Alt+C)");
        cancelFilterButton.addMouseListener(new CancelFilterTooltipListener(this));
        cancelFilterButton.setPreferredSize(new Dimension(20, 20));
        cancelFilterButton.setMnemonic('C');
        cancelFilterButton.setMinimumSize(new Dimension(20, 20));
        cancelFilterButton.setBackground(new Color(245, 245, 245));
        URL findUrl = getClass().getResource("find.rkp");
        ImageIcon findIcon = new ImageIcon(findUrl);
        // The filter button's listener receives the field, the sorter, both filter buttons and a
        // list of buttons, menus and menu items; filterButton is also passed to its own listener.
        JButton filterButton;
        (filterButton = new JButton(findIcon)).addActionListener(new ApplyFilterListener(this, filterField, rowSorter, filterButton, cancelFilterButton, filterLabel, multiLineCheckBox, copyButton, pasteButton, deleteButton, logoLabel, checkUpdateButton, onlineHelpButton, fileMenu, editMenu, helpMenu, viewMenu, duplicateItem, moveUpItem, moveDownItem, exportListItem, clearListItem, dataPanelItem, newItem, savePdfItem, directPrintItem, saveImagesItem));
        filterButton.setToolTipText("Filter (Alt+F8)");
        filterButton.addMouseListener(new FilterHotkeyTooltipListener(this));
        filterButton.setPreferredSize(new Dimension(20, 20));
        filterButton.setMnemonic(KeyEvent.VK_F8);
        filterButton.setMinimumSize(new Dimension(20, 20));
        filterButton.setBackground(new Color(245, 245, 245));
        contentPanel.add(filterButton, "cell 0 2");
        contentPanel.add(cancelFilterButton, "cell 0 2");
        // Startup order: fill the profile list, load the selected profile into the form, which
        // also builds the sheet grid, delete any file already at tempPdfPath, then run the update
        // check.
        reloadSettingsList();
        loadSettings();
        deleteTempFile();
        UpdateChecker.checkForUpdate();
    }

    /**
     * Adds one PopupMenuTriggerListener holding the menu to the component; used for the preview
     * label, the labels scroll pane and the table scroll pane.
     */
    private static void attachPopupMenu(final Component component, final JPopupMenu menu) {
        component.addMouseListener(new PopupMenuTriggerListener(menu));
    }


	/**
	 * Opens the help page in the default browser on a new thread, so the caller does not wait. If
	 * the platform has no Desktop or no BROWSE action, nothing opens and no message appears; any
	 * error is shown in a dialog and logged. "Online Update" is logged on every path.
	 */
	public static void openHelpPage() { // HELP: open in browser
		// interrupt() sets the calling thread's interrupt flag and interrupted() clears it again,
		// so each pair leaves the caller's flag cleared; the same pairs recur in the other
		// threaded actions.
		Thread.currentThread().interrupt();
		Thread.interrupted();
		new Thread(() -> {
			try {
				if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
					// A URI syntax error or a browse failure lands in the catch below like any
					// other exception.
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
	 * Copies every form control into the field named after it, which saveSettingsRow writes out.
	 * The header's names do not follow the columns: the position in the row decides the column.
	 * For example, pageRotation lands in MarginsTop and topMargin in MarginsSide.
	 */
	private void readSettingsFromForm() {
		// Store values into variables

		// Paper
		unit = unitCombo.getSelectedItem().toString();
		// The Float casts require the spinners' Float models; a value of another type would throw
		// ClassCastException.
		pageWidth = (Float) pageWidthSpinner.getValue();
		pageHeight = (Float) pageHeightSpinner.getValue();

		// Casting the spinner's Object value to int or float unboxes an Integer or a Float, so
		// each spinner's model type must match the cast used here.
		pageRotation = (int) pageRotationSpinner.getValue();
		topMargin = (float) topMarginSpinner.getValue();
		sideMargin = (float) sideMarginSpinner.getValue();

		bottomMargin = (float) bottomMarginSpinner.getValue();
		columns = (int) columnsSpinner.getValue();
		pageRows = (int) rowsSpinner.getValue();
		columnSpace = (float) columnSpaceSpinner.getValue();
		rowSpace = (float) rowSpaceSpinner.getValue();
		// Bar code
		codeType = codeTypeCombo.getSelectedItem().toString();
		// Combo values are taken with toString of the selected item, so the strings written to the
		// file are the exact list entries, such as "CENTER" or "Below".
		barHeight = (float) barHeightSpinner.getValue();
		moduleWidth = (float) moduleWidthSpinner.getValue();
		barSideSpace = (float) barSideSpaceSpinner.getValue();
		barFontType = barFontTypeCombo.getSelectedItem().toString();
		barFontSize = (int) barFontSizeSpinner.getValue();
		barTextPosition = barTextPositionCombo.getSelectedItem().toString();
		barImgRotation = (int) barImgRotationSpinner.getValue();
		barCodeAlignmentH = barCodeAlignmentHCombo.getSelectedItem().toString();
		barCodeAlignmentV = barCodeAlignmentVCombo.getSelectedItem().toString();
		fixedLength = allowMinLengthComboBox.getSelectedItem().toString();
		barLength = (int) barLengthSpinner.getValue();
		// The text field's value is taken exactly, leading and trailing spaces included.
		completedPad = completedPadField.getText();
		padPosition = padPositionCombo.getSelectedItem().toString();
		barQuality = (int) barQualitySpinner.getValue();
		barAreaSpace = (float) barAreaSpaceSpinner.getValue();
		// Above  text
		aboveFontType = aboveFontTypeCombo.getSelectedItem().toString();
		aboveFontSize = (int) aboveFontSizeSpinner.getValue();
		aboveLineSpace = (float) aboveLineSpaceSpinner.getValue();
		aboveTextRotation = (float) aboveTextRotationSpinner.getValue();
		aboveTextAlignmentH = aboveTextAlignmentHCombo.getSelectedItem().toString();
		aboveTextAlignmentV = aboveTextAlignmentVCombo.getSelectedItem().toString();
		aboveAreaSpace = (float) aboveAreaSpaceSpinner.getValue();
		// Below  text
		 belowFontType = belowFontTypeCombo.getSelectedItem().toString();
		 belowFontSize = (int) belowFontSizeSpinner.getValue();
		 belowLineSpace = (float) belowLineSpaceSpinner.getValue();
		 belowTextRotation = (float) belowTextRotationSpinner.getValue();
		 belowTextAlignmentH = belowTextAlignmentHCombo.getSelectedItem().toString();
		 belowTextAlignmentV = belowTextAlignmentVCombo.getSelectedItem().toString();
		 belowAreaSpace = (float) belowAreaSpaceSpinner.getValue();
		// Inserted text and image
		 insertedFontType = insertedFontTypeCombo.getSelectedItem().toString();
		 insertedFontSize = (int) insertedFontSizeSpinner.getValue();
		 insertedLineSpace = (float) insertedLineSpaceSpinner.getValue();
		 insertedTextRotation = (float) insertedTextRotationSpinner.getValue();
		 insertedTextAlignmentH = insertedTextAlignmentHCombo.getSelectedItem().toString();
		 insertedTextAlignmentV = insertedTextAlignmentVCombo.getSelectedItem().toString();
		 imageAlignmentH = imageAlignmentHCombo.getSelectedItem().toString();
		 imageAlignmentV = imageAlignmentVCombo.getSelectedItem().toString();
		
		// Others
		contantHeightCorrection = (float) contantHeightCorrectionSpinner.getValue();
	
		// Turns the check box into the string drawBorders carries: "TRUE" when checked and "FALSE"
		// otherwise.
		if (bordersCheckBox.isSelected()) {
			drawBorders = "TRUE";
		} else {
			drawBorders = "FALSE";
		}
	}

	/**
	 * Rewrites the settings file with the row whose first column equals the selected name replaced
	 * by the current form values. Every other line, including the header, is copied unchanged. If
	 * no row matches, the file is rewritten with the same content. Errors are shown in a dialog.
	 */
	public final void saveSettingsRow() {
		// This method saves the settings of the current form into the selected row in
		// the settings file
		String replaceName;
		// Name of the profile to replace, read once; a selection of "Default Settings" or "Custom"
		// matches no row unless the file holds one by that name.
		replaceName = profileCombo.getSelectedItem().toString();
		try {
			// Pass one reads the settings file and writes settingsTempPath; pass two copies the
			// temp file back over the settings file and then deletes it.
			BufferedReader reader = new BufferedReader(new FileReader(settingsCsvPath));
			String temp = profileCombo.getSelectedItem().toString();
			String line;
			// Rows are split on bare commas; split[0] exists even for an empty line, because
			// splitting "" yields one empty string.
			String csvStatus = ",";
			String lineSaveEnter = "";
			try (FileWriter fileWriter = new FileWriter(settingsTempPath, false);
					BufferedWriter writer = new BufferedWriter(fileWriter);
					PrintWriter out = new PrintWriter(writer)) {
				while ((line = reader.readLine()) != null) {
					String[] split = line.split(csvStatus);
					// Lines are matched on their first field alone; the header's first field is
					// "name", so the header is copied through unless a profile is literally called
					// "name".
					if (!split[0].equals(temp)) {
						out.println(line);
					} else if (split[0].equals(temp)) {
						// The form is read only when a match is found; if several rows share the
						// name, each is replaced by the same values.
						readSettingsFromForm();

						// Commas in the name become spaces so it stays one field; "Box, small" is
						// written as "Box  small". The 50 values follow in readSettingsFromForm's
						// field order, with floats in Java's default text form such as 210.0.
						lineSaveEnter = replaceName.replaceAll(",", " ") + csvStatus + unit + csvStatus + pageWidth
									+ csvStatus + pageHeight + csvStatus + pageRotation
									+ csvStatus + topMargin + csvStatus + sideMargin
									+ csvStatus + bottomMargin + csvStatus + columns
									+ csvStatus + pageRows + csvStatus + columnSpace
									+ csvStatus + rowSpace + csvStatus + codeType
									+ csvStatus + barHeight + csvStatus + moduleWidth
									+ csvStatus + barSideSpace + csvStatus + barFontType
									+ csvStatus + barFontSize + csvStatus + barTextPosition
									+ csvStatus + barImgRotation + csvStatus + barCodeAlignmentH
									+ csvStatus + barCodeAlignmentV + csvStatus + fixedLength
									+ csvStatus + barLength + csvStatus + completedPad
									+ csvStatus + padPosition + csvStatus + barQuality
									+ csvStatus + barAreaSpace + csvStatus + aboveFontType
									+ csvStatus + aboveFontSize + csvStatus + aboveLineSpace
									+ csvStatus + aboveTextRotation + csvStatus + aboveTextAlignmentH
									+ csvStatus + aboveTextAlignmentV + csvStatus + aboveAreaSpace
									+ csvStatus + belowFontType + csvStatus + belowFontSize
									+ csvStatus + belowLineSpace + csvStatus + belowTextRotation
									+ csvStatus + belowTextAlignmentH + csvStatus + belowTextAlignmentV
									+ csvStatus + belowAreaSpace + csvStatus + insertedFontType
									+ csvStatus + insertedFontSize + csvStatus + insertedLineSpace
									+ csvStatus + insertedTextRotation + csvStatus + insertedTextAlignmentH
									+ csvStatus + insertedTextAlignmentV + csvStatus + imageAlignmentH
									+ csvStatus + imageAlignmentV + csvStatus + contantHeightCorrection;

						// replace the selected row with the current form values
						out.println(lineSaveEnter);
					}
				}
				writer.close();
				out.close();
				fileWriter.close();
				reader.close();
			}
			reader.close();
			 
			// Second pass: the temp file is copied line by line over settingsCsvPath, which
			// FileWriter truncates first.
			BufferedReader reader2 = new BufferedReader(new FileReader(settingsTempPath));
			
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
			// The temp file is removed after the copy; File.delete returns false rather than
			// throwing if that fails.
			File file1 = new File(settingsTempPath);
			file1.delete();
			ActionLog.messages.add(replaceName);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage());
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Copies the settings CSV into a folder the user picks, as Settings.CSV. The chooser accepts
	 * folders only; the copy runs on a new thread with the busy dialog shown and controls
	 * disabled, and ends with a confirmation or an error dialog.
	 */
	public final void exportSettingsFile() {
		JFileChooser chooser = new JFileChooser();
		chooser.setApproveButtonText("Save settings file");
		chooser.setCurrentDirectory(new File(FileSystemView.getFileSystemView().getDefaultDirectory().getPath()));
		chooser.setDialogTitle("Save settings file to folder");
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setAcceptAllFileFilterUsed(false);
		// Cancelling the chooser skips everything; nothing is copied.
		if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {

			Thread.interrupted();
			new Thread(() -> {				
				loadingDialog.setVisible(true);
				disableControls();				
				try {					
					// Original source file
					Path sourcePath = Paths.get(settingsCsvPath);
					// The target name is fixed, and REPLACE_EXISTING overwrites a Settings.CSV
					// already in the folder; COPY_ATTRIBUTES carries over attributes such as the
					// modification time.
					Path targetPath = Paths.get(chooser.getSelectedFile() + "/Settings.CSV");
					Files.copy(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING,
							StandardCopyOption.COPY_ATTRIBUTES);
					// The dialog is hidden and controls are re-enabled before the confirmation, so
					// the window is usable while the message is open; the calls after the try
					// repeat this on every path.
					loadingDialog.setVisible(false);
					enableControls();
					Object[] params = { "OK" };
					final Object selectedValue = params[0];
					URL url = this.getClass().getResource("copy.rkp");
					ImageIcon icon = new ImageIcon(url);
					// The single "OK" option makes this a one-button dialog; its return value is
					// not used.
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
	 * settingsHeader exactly and no line is repeated. Each failing path logs the reason and leaves
	 * the file alone. The result is also kept in settingsFileValid.
	 */
	private static boolean validateSettingsFile(String _settingsCsvPath) {
		// Reads settings file and validates whether the CSV file is corrupted or empty
		try {
			// The extension runs from the last dot to the end, so "prof.csv" gives ".csv"; a path
			// with no dot makes substring throw, and the catch reports the file as corrupted.
			String ext = _settingsCsvPath.substring(_settingsCsvPath.lastIndexOf("."), _settingsCsvPath.length());
			ActionLog.messages.add("Import: " + ext);
			if (ext.equals(".CSV") || ext.equals(".csv")) {
						File f = new File(_settingsCsvPath);
						BufferedReader reader = new BufferedReader(new FileReader(f));
						// An empty file returns null here, and the call on it throws into the same
						// catch.
						String first = reader.readLine();
						// contentEquals demands an exact match, including the header's spellings
						// and case.
						if (first.contentEquals((settingsHeader))) {
							String line; // Line read from the CSV file
							String csvStatus; // CSV file seperator
							csvStatus = ","; // Set CSV file seperator to ,
							Boolean duplicate = false;
							// Holds each full line seen so far. A row counts as a duplicate only
							// when the whole line repeats, so two profiles with the same name but
							// different values both pass.
							Set teamSet = new HashSet();
							while ((line = reader.readLine()) != null) {
								String[] split = line.split(csvStatus);
								// A later line whose first field is "name" is skipped rather than
								// compared.
								if (split[0].equals("name"))
									continue;
								if (teamSet.contains(line)) {
									duplicate = true;
									break;
								}
								teamSet.add(line);
							}
							if (duplicate.equals(false))
								settingsFileValid = true;
							else {
								settingsFileValid = false;
								ActionLog.messages.add("Setting file is have duplicted");
							}
						} else {
							settingsFileValid = false;
							ActionLog.messages.add("Setting file is have not headers");
						}
					reader.close();

				} else {
					settingsFileValid = false;
					ActionLog.messages.add("Setting file is not CSV");
				}
		} catch (Exception ex) {
			ex.printStackTrace();
			settingsFileValid = false;
			ActionLog.messages.add("Setting file is correpted");
		}
		// Returns the field, which each path above has set.
		return settingsFileValid;
	}

	/**
	 * Replaces the settings CSV with a file the user picks once validateSettingsFile accepts it,
	 * then refills the profile list and loads the first profile. Validation and copying run on a
	 * new thread behind the busy dialog; a rejected file gets no message box, only the validator's
	 * log entries.
	 */
	public final void importSettingsFile() {
		JFileChooser chooser = new JFileChooser();
		chooser.setApproveButtonText("Import settings");
		chooser.setCurrentDirectory(new File(FileSystemView.getFileSystemView().getDefaultDirectory().getPath()));
		chooser.setDialogTitle("Import settings file");
		chooser.setAcceptAllFileFilterUsed(false);
		// The filter offers only names ending in csv; validateSettingsFile checks the extension
		// again itself.
		FileNameExtensionFilter restrict = new FileNameExtensionFilter("csv file", "csv");
		chooser.setFileFilter(restrict);
		if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
			Thread.interrupted();
			Thread.currentThread().interrupt();
			new Thread(() -> {
				loadingDialog.setVisible(true);
				disableControls();
				String selectedFile = chooser.getSelectedFile().getAbsolutePath();
				if (validateSettingsFile(selectedFile)) {
					try {
						Path sourcePath = Paths.get(selectedFile);
						Path targetPath = Paths.get(settingsCsvPath);
						// REPLACE_EXISTING overwrites the current settings file with the chosen
						// one.
						Files.copy(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING,
								StandardCopyOption.COPY_ATTRIBUTES);
						profileCombo.removeAllItems();
						reloadSettingsList();
						// After removeAllItems and the refill, the combo selects the first name
						// added, so the first profile of the new file is loaded.
						loadSettings();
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
					// Rejected file: the dialog is hidden and controls come back with the settings
					// unchanged.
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
	 * "Default Settings" and "Custom" are appended last. A file that fails validation is first
	 * rebuilt by copyProfiles, which lists it again.
	 */
	public static void reloadSettingsList() {
		// Cleared first so names are not added twice when this runs again.
		profileCombo.removeAllItems();
		File f = new File(settingsCsvPath);
		try {
			// When the file is missing or fails validation, copyProfiles rebuilds it from
			// profiles.rkc and lists it.
			if (!f.exists() || !validateSettingsFile(settingsCsvPath)) {
				// copyProfiles, when a profiles file exists, calls back into this method, which
				// lists the rows and adds the two fixed names; returning here keeps them from
				// being added a second time.
				copyProfiles();
				return;
			} else {
				String csvStatus = ",";
				String line;
				// Reads every line, header included; the header is left out by its first field.
				BufferedReader reader = new BufferedReader(new FileReader(f));
				while ((line = reader.readLine()) != null) {
					String[] split = line.split(csvStatus);
					// Each row contributes its first field, so the combo order follows the file
					// order.
					if (!split[0].equals("name")) {
						profileCombo.addItem(split[0]);
					}
				}
				reader.close();
			}
		} catch (Exception ex) {
			// After an exception, copyProfiles runs and execution continues to the two fixed names
			// below.
			copyProfiles();
			ActionLog.messages.add("Error:\n" + ex.getMessage());
			ex.printStackTrace();
		}
		// "Default Settings" has no row of its own; loadSettings fills the form from constants
		// when it is selected. "Custom" comes last.
		profileCombo.addItem("Default Settings");
		profileCombo.addItem("Custom");
	}



    /**
     * Resets the settings CSV: copies profiles.rkc over it when that file exists and refills the
     * profile list, otherwise overwrites it with the header line alone. Errors appear in a dialog.
     */
    public static void copyProfiles() {
    	// A relative path, resolved against the process working directory rather than the user's
    	// home folder.
    	String profilesPath = "profiles.rkc";
		File file = new File(profilesPath);
		ActionLog.entries.add("CopyProfiles: " + file);
		if (file.exists() && !file.isDirectory()) { 
			try {
				Path src = Paths.get(profilesPath);
				Path dest = Paths.get(settingsCsvPath);
				// Replaces the settings file and copies attributes such as the modification time.
				Files.copy(src, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
				profileCombo.removeAllItems();
				reloadSettingsList();
			} catch (Exception e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog( null, e.getMessage());
			}
		} 
		else {
			// The file is overwritten, so without a profiles file it holds the header line alone.
			try (FileWriter fw = new FileWriter(settingsCsvPath, false);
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
	
	/**
	 * Copies the selected profile into the form. Each line of the settings CSV is split; a line
	 * whose first field equals the selected name sets all 50 controls from fields 1 to 50, in the
	 * order saveSettingsRow writes them. When "Default Settings" is selected, each non-matching
	 * line applies the built-in defaults instead. The sheet grid is then rebuilt.
	 */
	public final void loadSettings() {
		String line = "";
		String splitBy = ",";
	
		File file = new File(settingsCsvPath);
		// Without the file, no control changes and rebuildGrid is not called.
		if (file.exists() && !file.isDirectory()) {
			try {
				BufferedReader br = new BufferedReader(new FileReader(file));
				while ((line = br.readLine()) != null) {
				    // Splitting is on bare commas with no quoting, so a profile value containing a
				    // comma shifts every later field. Fields are read by position, where 0 is the
				    // profile name and 1 to 50 are the controls in this order.
				    String[] barcodeSettings = line.split(splitBy);
		            // A line with fewer than 51 fields, or a number that does not parse, throws
		            // partway through. Controls set before that point keep their new values, and
		            // the error is shown in a dialog.
		            if (profileCombo.getSelectedItem().equals(barcodeSettings[0])) {
		            	// Each profile load starts printing at the first cell again.
		            	skipCellsSpinner.setValue(0);
		    			// A combo value not in its list leaves that combo's selection unchanged.
		    			unitCombo.setSelectedItem(String.valueOf(barcodeSettings[1]));
		    			// Float.valueOf and Integer.valueOf box to the types the spinner models
		    			// were built with; "210" and "210.0" both parse to the float 210.
		    			pageWidthSpinner.setValue(Float.valueOf(barcodeSettings[2]));
		    			pageHeightSpinner.setValue(Float.valueOf(barcodeSettings[3]));
		    			pageRotationSpinner.setValue(Integer.valueOf(barcodeSettings[4]));
		    			topMarginSpinner.setValue(Float.valueOf(barcodeSettings[5]));
		    			sideMarginSpinner.setValue(Float.valueOf(barcodeSettings[6]));
		    			bottomMarginSpinner.setValue(Float.valueOf(barcodeSettings[7]));
		    			columnsSpinner.setValue(Integer.valueOf(barcodeSettings[8]));
		    			rowsSpinner.setValue(Integer.valueOf(barcodeSettings[9]));
		    			columnSpaceSpinner.setValue(Float.valueOf(barcodeSettings[10]));
		    			rowSpaceSpinner.setValue(Float.valueOf(barcodeSettings[11]));
		    			codeTypeCombo.setSelectedItem(String.valueOf(barcodeSettings[12]));
		    			barHeightSpinner.setValue(Float.valueOf(barcodeSettings[13]));
		    			moduleWidthSpinner.setValue(Float.valueOf(barcodeSettings[14]));
		    			barSideSpaceSpinner.setValue(Float.valueOf(barcodeSettings[15]));
		    			barFontTypeCombo.setSelectedItem(String.valueOf(barcodeSettings[16]));
		    			barFontSizeSpinner.setValue(Integer.valueOf(barcodeSettings[17]));
		    			barTextPositionCombo.setSelectedItem(String.valueOf(barcodeSettings[18]));
		    			barImgRotationSpinner.setValue(Integer.valueOf(barcodeSettings[19]));
		    			barCodeAlignmentHCombo.setSelectedItem(String.valueOf(barcodeSettings[20]));
		    			barCodeAlignmentVCombo.setSelectedItem(String.valueOf(barcodeSettings[21]));
		    			allowMinLengthComboBox.setSelectedItem(String.valueOf(barcodeSettings[22]));
		    			barLengthSpinner.setValue(Integer.valueOf(barcodeSettings[23]));
		    			// The pad is set as text, so a saved single space comes back as a single
		    			// space.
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
		    			insertedFontTypeCombo.setSelectedItem(String.valueOf(barcodeSettings[42]));
		    			insertedFontSizeSpinner.setValue(Integer.valueOf(barcodeSettings[43]));
		    			insertedLineSpaceSpinner.setValue(Float.valueOf(barcodeSettings[44]));
		    			insertedTextRotationSpinner.setValue(Float.valueOf(barcodeSettings[45]));
		    			insertedTextAlignmentHCombo.setSelectedItem(String.valueOf(barcodeSettings[46]));
		    			insertedTextAlignmentVCombo.setSelectedItem(String.valueOf(barcodeSettings[47]));
		    			imageAlignmentHCombo.setSelectedItem(String.valueOf(barcodeSettings[48]));
		    			imageAlignmentVCombo.setSelectedItem(String.valueOf(barcodeSettings[49]));
		    			contantHeightCorrectionSpinner.setValue(Float.valueOf(barcodeSettings[50]));
		            }
		            else if (profileCombo.getSelectedItem().equals("Default Settings")) {
		            	// The default branch runs for each line that does not match, header
		            	// included, so it applies the same constants once per line; the form ends
		            	// the same as after one pass.
		            	skipCellsSpinner.setValue(0);
		    			unitCombo.setSelectedItem(String.valueOf("Millimeters"));
		    			// Defaults describe an A4 page in millimeters, 210 by 297, with one label,
		    			// no margins and no spacing.
		    			pageWidthSpinner.setValue(210f);
		    			pageHeightSpinner.setValue(297f);
		    			pageRotationSpinner.setValue(0);
		    			topMarginSpinner.setValue(0f);
		    			sideMarginSpinner.setValue(0f);
		    			bottomMarginSpinner.setValue(0f);
		    			columnsSpinner.setValue(1);
		    			rowsSpinner.setValue(1);
		    			columnSpaceSpinner.setValue(0f);
		    			rowSpaceSpinner.setValue(0f);
		    			codeTypeCombo.setSelectedItem(String.valueOf( "CodeQR"));
		    			barHeightSpinner.setValue(500f);
		    			moduleWidthSpinner.setValue(500f);
		    			barSideSpaceSpinner.setValue(0f);
		    			barFontTypeCombo.setSelectedItem(String.valueOf("Arial"));
		    			barFontSizeSpinner.setValue(10);
		    			barTextPositionCombo.setSelectedItem(String.valueOf("Below"));
		    			barImgRotationSpinner.setValue(0);
		    			barCodeAlignmentHCombo.setSelectedItem(String.valueOf("CENTER"));
		    			barCodeAlignmentVCombo.setSelectedItem(String.valueOf( "MIDDLE"));
		    			barQualitySpinner.setValue(100);
		    			// Barcode, above and below areas of 40, 30 and 30 add up to 100, so
		    			// startPdfGeneration leaves them as they are.
		    			barAreaSpaceSpinner.setValue(40f);
		    			// "HELVETICA" is selected only if a font family with that exact name is in
		    			// the list; otherwise the combo keeps its current family.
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
		    			insertedFontTypeCombo.setSelectedItem(String.valueOf( "HELVETICA"));
		    			insertedFontSizeSpinner.setValue(40);
		    			insertedLineSpaceSpinner.setValue(1f);
		    			insertedTextRotationSpinner.setValue(0f);
		    			insertedTextAlignmentHCombo.setSelectedItem(String.valueOf("CENTER"));
		    			insertedTextAlignmentVCombo.setSelectedItem(String.valueOf("MIDDLE"));
		    			imageAlignmentHCombo.setSelectedItem(String.valueOf("CENTER"));
		    			// The defaults do not set the minimum-length choice, minimum length, pad
		    			// text, pad position or height correction, so those keep whatever the form
		    			// held.
		    			imageAlignmentVCombo.setSelectedItem(String.valueOf("MIDDLE"));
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
	
	/**
	 * Resizes the sheet grid to the columns and rows spinners and numbers the cells row by row
	 * from 1: with 3 columns and 2 rows the cells read 1 2 3 on top and 4 5 6 below.
	 */
	public final void rebuildGrid() {
		int cols = (Integer) columnsSpinner.getValue();
	    int rows = (Integer) rowsSpinner.getValue();
	
	    // Columns are removed before new ones are added; each change makes the table rebuild its
	    // column objects, dropping renderers set on the old ones.
	    gridModel.setColumnCount(0);
	
	    // Replace the columns
	    for (int i = 0; i < cols; i++) {
	    	gridModel.addColumn("col");
	    }
	
	    // Replace the rows
	    gridModel.setRowCount(0);
	    for (int i = 0; i < rows; i++) {
	    	// An empty row array is padded with nulls to the column count by DefaultTableModel.
	    	gridModel.addRow(new Object[0]);
	    }
	
	    // Number each cell
	    int count = 1;
	    for (int r = 0; r < rows; r++) {
	        for (int c = 0; c < cols; c++) {
	            // count runs from 1 to columns times rows.
	            gridModel.setValueAt(count++, r, c);
	        }
	    }
		// Center all text
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
	    renderer.setHorizontalAlignment(JLabel.CENTER);
	    // The renderer is set after all columns exist, since each addColumn rebuilt the table's
	    // columns; one shared renderer centres every cell.
	    for (int i = 0; i < cols; i++) {
	        previewTable.getColumnModel().getColumn(i).setCellRenderer(renderer);
	    }
	}
	
	/**
	 * Renders one page of the working PDF into previewLabel. The page comes from pageSpinner,
	 * which is 1-based, and the zoom value is used directly as dots per inch. Nothing happens
	 * while the page count is 0 or the chosen page is past the last one. The busy dialog shows
	 * during rendering, and any failure is shown in a dialog.
	 */
	public final void showPagePreview() {
		int numPages = Integer.valueOf(countLabel.getText());;
		int page_number = (Integer) pageSpinner.getValue();
		// Zoom as DPI: a page 8.27 inches wide renders about 827 pixels wide at 100 and 1654 at
		// 200.
		int zoomLevel = (Integer) zoomSpinner.getValue();
		// The single & evaluates both sides; with two plain comparisons the result is the same as
		// with &&.
		if ((numPages > 0) & (page_number <= numPages)) {
			try {
				loadingDialog.setVisible(true);
				disableControls();
				
				BufferedImage buffered_image;
				// The rendered image is kept in memory, so the document is closed, on every path,
				// before the image is shown.
				try (PDDocument document = PDDocument.load(new File(tempPdfPath))) {
					// create a PDFRenderer class object
					PDFRenderer pdf_renderer = new PDFRenderer(document);
			 
					// create BufferedImage object to store the converted image
					buffered_image = pdf_renderer.renderImageWithDPI(page_number-1, zoomLevel);
				}
				// The icon wraps the rendered image, which stays in memory after the document is
				// closed.
				previewIcon = new ImageIcon(buffered_image);
				previewIcon.getImage().flush();
				// set the ImageIcon into label
				previewLabel.setIcon(previewIcon);
				loadingDialog.setVisible(false);
				enableControls();
				ActionLog.entries.add("PagePreview");
			} catch (Exception ex) {
				loadingDialog.setVisible(false);
				enableControls();
				JOptionPane.showMessageDialog(null, ex.getMessage());
				ActionLog.entries.add("Error:\n" + ex.getMessage());
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Sets the zoom so the current page fits the preview viewport, then shows it. The page is
	 * rendered at 100 DPI; a page taller than wide is compared by height, a wider one by width and
	 * a square one by height. Each branch works out to 100 times the viewport size over the image
	 * size.
	 */
	public final void fitZoomToWindow() {
		loadingDialog.setVisible(true);
		disableControls();
		// The document is closed on every path.
		try (PDDocument document = PDDocument.load(new File(tempPdfPath))) {
			int page_number = (Integer) pageSpinner.getValue();
			// create a PDFRenderer class object
			PDFRenderer pdf_renderer = new PDFRenderer(document);
	 
			// Starting at 100 matches the 100 DPI render, so the ratio of sizes scales it straight
			// to the DPI that fits.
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
						// Example: an image 1169 pixels high and a viewport 600 high give 100 -
						// (569 / 1169) * 100, about 51.3.
						zoomMultiplier -= ((double) ((render_image_height - previewItemHeight) / render_image_height) * 100);
				} else if (previewItemHeight > render_image_height) {
						// Example: an image 400 high in a 600-high viewport gives 100 + (200 /
						// 400) * 100 = 150.
						zoomMultiplier += ((double) ((previewItemHeight - render_image_height ) / render_image_height) * 100);
				} else if (previewItemHeight == render_image_height) {
						zoomMultiplier = 100;
				} 
			} else if (render_image_width > render_image_height) {
				// If rendered item is larger than window, zoom out some % to fit
				if (render_image_width > previewItemWidth) {
						// The same sum for a landscape page with widths: 1169 wide in an 800-wide
						// viewport gives about 68.4.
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
			// The int cast drops the fraction, so 51.3 becomes 51.
			zoomSpinner.setValue((int)zoomMultiplier);
			document.close();
			// showPagePreview renders at the new zoom and handles the busy dialog itself; this
			// method hides the dialog again afterwards.
			showPagePreview();
		} 
		catch (Exception e) {
			// Failures here are printed only; no dialog appears, and the busy dialog and controls
			// are still restored below.
			e.printStackTrace();
		}
		loadingDialog.setVisible(false);
		enableControls();
		ActionLog.entries.add("ZoomValue" + ": Fit");
	}
	
	/**
	 * Copies the selected block of table cells to the system clipboard as tab-separated text, one
	 * line per row, leaving out column 0. It is static, so it works on the static table.
	 */
	public static void copySelection() {
      	// Stopping the editor first commits a value still being typed, so it is part of the copy.
      	if (barcodeTable.getCellEditor() != null) {
			barcodeTable.getCellEditor().stopCellEditing();
		}
		
      	int row = barcodeTable.getSelectedRow();
      	// With no selection nothing is copied and no message appears.
      	if (row != -1) {
			StringBuffer sbf = new StringBuffer();
			// Check to ensure we have selected only a contiguous block of
			// cells
			int selectedColCount = barcodeTable.getSelectedColumnCount();
			int selectedRowCount = barcodeTable.getSelectedRowCount();
			int[] rows = barcodeTable.getSelectedRows();
			int[] cols = barcodeTable.getSelectedColumns();
			// Both counts must match a gap-free span. Rows 2, 3 and 5 give 3 selected rows but a
			// span of 5 - 2 = 3 rather than 2, so the copy is refused.
			if ((selectedRowCount-1 != rows[rows.length-1] - rows[0] || selectedRowCount != rows.length)
				|| ((selectedColCount-1 != (cols[cols.length - 1] - cols[0]) || selectedColCount != cols.length))) {
				JOptionPane.showMessageDialog(null, "Invalid Copy Selection","Invalid Copy Selection", JOptionPane.ERROR_MESSAGE);
				return;
			}
			// Use start at column 1, as column 0 is the row count (to avoid being copied and pasted if selected)
			for (int i = 0; i < selectedRowCount; i++) {
				// A selected column 0 never reaches the clipboard text. Cells are joined by tabs
				// with no trailing tab, and every row ends with a newline, so pasteSelection can
				// split on the same two delimiters.
				for (int j = cols[0] == 0 ? 1 : 0; j < selectedColCount; j++) {
					// Cells are read by the selected view row and column indexes.
					sbf.append(barcodeTable.getValueAt(rows[i], cols[j]));
					if (j < selectedColCount - 1)
						sbf.append("\t");
				}
				sbf.append("\n");
			}
			TableClipboardListener.clipboardSelection = new StringSelection(sbf.toString());
			// The clipboard reference is stored on TableClipboardListener as well; pasteSelection
			// reads from that stored reference.
			Clipboard clipboard = TableClipboardListener.clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			// The selection acts as its own clipboard owner.
			clipboard.setContents(TableClipboardListener.clipboardSelection, TableClipboardListener.clipboardSelection);
		}
	}
	/**
	 * Pastes tab-separated text from the stored clipboard into the table, with the first selected
	 * cell as the top-left corner. Values outside the table are dropped; no rows or columns are
	 * added. The PDF is then rebuilt unless filterActive is set.
	 */
	public final void pasteSelection() {
      	int r = 0, c = 0;

		if (barcodeTable.getCellEditor() != null) {
			barcodeTable.getCellEditor().stopCellEditing();
		}
		
      	int row = barcodeTable.getSelectedRow();
		if (row != -1) {
			// The anchor is the first selected row and column, so the paste starts at the top left
			// of the selection.
			r = barcodeTable.getSelectedRows()[0];
			c = barcodeTable.getSelectedColumns()[0];
		
			try {
				String trstring = (String) (TableClipboardListener.clipboard.getContents(this).getTransferData(DataFlavor.stringFlavor));
				// A blank line or an empty cell between tabs pastes an empty value, so later values
				// keep their rows and columns.
				String[] pastedRows = trstring.split("\n");
				for (int i = 0; i < pastedRows.length; i++) {
					TableClipboardListener.pastedRow = pastedRows[i];
					// The -1 limit keeps empty trailing cells: "a\t\tb\t" splits into four values,
					// the last one empty.
					String[] pastedCells = TableClipboardListener.pastedRow.split("\t", -1);
					for (int j = 0; j < pastedCells.length; j++) {
						TableClipboardListener.pastedCell = pastedCells[j];
						// Example: three pasted rows starting at row 8 of a 10-row table fill rows
						// 8 and 9; the third is dropped.
						if (r + i < barcodeTable.getRowCount() && c + j < barcodeTable.getColumnCount()) {
							// Each pasted value is stored as a String.
							barcodeTable.setValueAt(TableClipboardListener.pastedCell, r + i, c + j);
						}
					}
				}
			} catch (Exception e) {
				// A clipboard without text, or any other failure, is printed and ends the paste;
				// cells already written keep their new values.
				e.printStackTrace();
			}
			
			// Regenerate the PDF only while the flag is not set
			if (!filterActive) {
				startPdfGeneration();
			}
		}	

	}
	/**
	 * Appends a copy of each selected row to the end of the table, then rebuilds the PDF. The
	 * copies take columns 1 to 3 from the model and a serial number one past the current row
	 * count.
	 */
	public final void duplicateRows() {
      	if (barcodeTable.getCellEditor() != null) {
			barcodeTable.getCellEditor().stopCellEditing();
		}
		
      	int row = barcodeTable.getSelectedRow();
      	if (row != -1) {
      		int selectedRowTotal = barcodeTable.getSelectedRowCount();
      		int[] selectedRowsArray = barcodeTable.getSelectedRows();
			for (int i = 0; i < selectedRowTotal; i++) {
				// Recomputed on each pass because the table grows: with 5 rows, copying two
				// selected rows gives serial numbers 6 and 7.
				int rowCount = barcodeTable.getRowCount() + 1;
				
				// The selected indexes come from the table and are used directly as model rows.
				tableModel.addRow(new Object[] {rowCount, tableModel.getValueAt(selectedRowsArray[i],1), tableModel.getValueAt(selectedRowsArray[i],2), tableModel.getValueAt(selectedRowsArray[i],3)});
				
				// Scrolls the table to the row just added.
				barcodeTable.scrollRectToVisible(barcodeTable.getCellRect(barcodeTable.getRowCount() - 1, 0, true));
			}
			
			// This rebuild runs whether or not filterActive is set.
			startPdfGeneration();
		}
	}
	/**
	 * Asks for a number of steps and moves the selected rows that many positions up, one row at a
	 * time, keeping them selected. They move only when the top selected row has room, that is when
	 * its index is at least the step count. The PDF is rebuilt after Move.
	 */
	public final void moveSelectionUp() {
      	if (barcodeTable.getCellEditor() != null) {
			barcodeTable.getCellEditor().stopCellEditing();
		}
		
      	int row = barcodeTable.getSelectedRow();
      	if (row != -1) {
			JSpinner numrowsSpinner = new JSpinner();
			numrowsSpinner.setValue((Integer) columnsSpinner.getValue() * (Integer) rowsSpinner.getValue());
			numrowsSpinner.setFont(new Font("Tahoma", Font.PLAIN, 11));
			// The step count is 1 or more with no upper limit.
			numrowsSpinner.setModel(new SpinnerNumberModel(1, 1, null, 1));
			Object[] msgBoxButtonStrings = {"Move", "Cancel"};
			Object msgBoxDefaultButton = msgBoxButtonStrings[0];
			Object[] msgBoxMessageStrings = {"Move selection up steps:", numrowsSpinner};
			int msgBoxReply = JOptionPane.showOptionDialog(Main.this,
					msgBoxMessageStrings, "Move selection up", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, msgBoxButtonStrings, msgBoxDefaultButton);
			// YES_OPTION is index 0, the "Move" button; Cancel or closing the dialog leaves the
			// table as it is.
			if (msgBoxReply == JOptionPane.YES_OPTION) { // Move
				DefaultTableModel model = (DefaultTableModel) barcodeTable.getModel();
				int selectedRowTotal = barcodeTable.getSelectedRowCount();
				int[] selectedRowsArray = barcodeTable.getSelectedRows();
				int steps = (Integer) numrowsSpinner.getValue();
				for (int i = 0; i < selectedRowTotal; i++) {
					// Only move when the top selected row stays inside the table
					if (selectedRowTotal > 0 & selectedRowsArray[0] >= steps) {
						// Moving one row at a time keeps the order: rows 4 and 5 moved up 2 go 4
						// to 2, pushing 2 and 3 down, then 5 to 3, so they end at 2 and 3.
						model.moveRow(selectedRowsArray[i], selectedRowsArray[i], selectedRowsArray[i]-steps);
						// The selection is widened after each move and ends on the moved block,
						// here rows 2 to 3.
						barcodeTable.setRowSelectionInterval(selectedRowsArray[0]-steps,selectedRowsArray[i]-steps);
					}
				}
				
				startPdfGeneration();
			}
		}
	}


	/**
	 * Asks for a number of steps and moves the block from the first to the last selected row down
	 * that many positions, keeping it selected. Nothing moves when the block's last row would pass
	 * the end of the table. The PDF is rebuilt after Move either way.
	 */
	public final void moveSelectedRowsDown() {
		// stop cell editor
		if(barcodeTable.getCellEditor()!=null)
			barcodeTable.getCellEditor().stopCellEditing();

		int firstSelectedRow = barcodeTable.getSelectedRow();
		// there is nothing selected, skip
		if (firstSelectedRow == -1) {
			return;
		}
		
		// Step dialog: a spinner of 1 or more, with Move and Cancel buttons.
		JSpinner stepsSpinner = new JSpinner();
		stepsSpinner.setValue((Integer)columnsSpinner.getValue()*(Integer)rowsSpinner.getValue());
		stepsSpinner.setFont(new Font("Tahoma", Font.PLAIN, 11));
		stepsSpinner.setModel(new SpinnerNumberModel(1, 1, null, 1));
		
		Object[] options = {"Move", "Cancel"};
		int dialog = JOptionPane.showOptionDialog(this,new Object[] { "Move selection down steps:", stepsSpinner }, "Move selection down",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
		// Index 0 is "Move"; Cancel gives 1 and closing the dialog gives -1.
		if(dialog==0) {
			int steps = (Integer)stepsSpinner.getValue();

			DefaultTableModel model=(DefaultTableModel)(barcodeTable.getModel());
			int selectedRowCount = barcodeTable.getSelectedRowCount();
			int[] selectedRows = barcodeTable.getSelectedRows();
			// Only move when the last selected row stays inside the table
			if (selectedRows[selectedRowCount - 1] + steps < barcodeTable.getRowCount()) {
				// DefaultTableModel.moveRow shifts the whole span from the first to the last
				// selected row, including any unselected rows between them. For example, rows
				// 2..4 moved 3 steps end up at 5..7.
				model.moveRow(selectedRows[0], selectedRows[selectedRowCount - 1], selectedRows[0] + steps);
				// setRowSelectionInterval accepts its two ends in either order, so passing the
				// later row first still selects the whole block.
				barcodeTable.setRowSelectionInterval(selectedRows[selectedRowCount - 1] + steps, selectedRows[0] + steps);
			}
			startPdfGeneration();
		}
	}

	/**
	 * Deletes every selected row, then rebuilds the PDF unless filterActive is set. It removes the
	 * first selected row again and again until nothing is selected.
	 */
	public final void removeSelectedRows() {
		// stop cell editor
		if(barcodeTable.getCellEditor()!=null)
			barcodeTable.getCellEditor().stopCellEditing();
		
		// Serial numbers of the remaining rows keep their old values until startPdfGeneration
		// renumbers them, which it does only with auto refresh on.
		int selectedRow = barcodeTable.getSelectedRow();

		while (selectedRow != -1) {
			// The view index is converted to a model index before removal, so the intended row
			// goes even when the view order differs from the model.
			int modelRow = barcodeTable.convertRowIndexToModel(selectedRow);
			tableModel.removeRow(modelRow);
			// The selection shifts with the removed row: with rows 2 and 4 selected, removing 2
			// moves the old 4 to index 3, which is still selected and goes next.
			selectedRow = barcodeTable.getSelectedRow();
		}
		// While filterActive is set, removal does not regenerate the PDF.
		if(!filterActive)
			startPdfGeneration();
	}
	
	/**
	 * Prints the working PDF. It asks for a printer and a number of copies and offers Print,
	 * Properties and Cancel. A new thread then builds a print job whose paper matches the last
	 * built page size, and either prints directly, opens the system print dialog first, or prints
	 * nothing.
	 */
	public final void printDocument() {
		
		// An empty or blank table stops here with a message.
		if(!hasData()) {
			JOptionPane.showMessageDialog(null, "No data avaliable for this action" );
			return;
		}

		JComboBox printerCombo = new JComboBox();
		printerCombo.setFont(new Font("Tahoma", Font.PLAIN, 10));

		DocFlavor flavor = DocFlavor.INPUT_STREAM.AUTOSENSE;
		// The printer list holds services that accept an auto-detected input-stream document; the
		// default printer is preselected.
		PrintService pservices[] = PrintServiceLookup.lookupPrintServices(flavor,null);
		PrintService defaultService = PrintServiceLookup.lookupDefaultPrintService();

		// With no printers the combo stays empty and the event is logged.
		if (pservices.length > 0) {
			for (PrintService printName : pservices) {
				printerCombo.addItem(printName.getName());
			}
			printerCombo.setSelectedItem(defaultService.getName());
		} else {
			System.out.println("No printer available.");
			ActionLog.entries.add("No printer available.");
		}

		// Copies start at 1 with no upper limit.
		JSpinner copiesSpinner = new JSpinner();
		copiesSpinner.setFont(new Font("Tahoma", Font.PLAIN, 11));
		copiesSpinner.setModel(new SpinnerNumberModel(1, 1, null, 1));

		// Button indexes: 0 Print, 1 Properties, 2 Cancel; closing the dialog returns -1, which
		// the thread handles like Cancel.
		Object[] options = {"Print", "Properties", "Cancel"};
		Object[] message = { "Printer:", printerCombo, "Copies:", copiesSpinner };

		URL iconDialog = getClass().getResource("printjob.rkp");
		int dialog = JOptionPane.showOptionDialog(this,message, "Print Details",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,new ImageIcon(iconDialog), options, options[0]);

		ActionLog.entries.add("File has been saved as PDF Saved to path:");
		copiesSpinner.setPreferredSize(new Dimension(1, copiesSpinner.getPreferredSize().height));
		copiesSpinner.setMaximumSize(copiesSpinner.getPreferredSize());

		Thread.currentThread().interrupt();
		Thread.interrupted();
		new Thread(() -> {
			// The copy count is read on the new thread, after the modal dialog has closed.
			int copies = (Integer)copiesSpinner.getValue();
			try {
				// Here all print services are listed with no flavor restriction, and the default
				// service is the starting choice.
				PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
				PrintService defaultPrinterService = PrintServiceLookup.lookupDefaultPrintService();
				for (PrintService service : services) {
					// Names match with contains, and the last match wins: with "Lab" chosen and
					// "Lab 2" listed after "Lab", "Lab 2" is used.
					if (service.getName().contains(printerCombo.getSelectedItem().toString())) {
						defaultPrinterService = service;
					}
				}
				
				// points per unit
				double unitMultiplier = 0;
				// Points per unit at 72 points per inch: 72 / 25.4 = 2.8346 for millimeters, ten
				// times that for centimeters.
				if(unitName.equals("Millimeters"))				
					unitMultiplier = 2.8346456692913;
				else if (unitName.equals("Centimeters") )
					unitMultiplier = 28.346456692913;
				else if (unitName.equals("Inch") )
					unitMultiplier = 72.0;
				
				// Example: an A4 page of 210 by 297 millimeters becomes about 595.3 by 841.9
				// points.
				double widthPt = unitMultiplier * lastPageWidth;
				double heightPt = unitMultiplier * lastPageHeight;

				//load document temp file
				PDDocument pdfDoc = PDDocument.load(new File(tempPdfPath));
				PrinterJob job = PrinterJob.getPrinterJob();
				
				Paper paperSize = new Paper();
				paperSize.setSize(widthPt, heightPt);
				// The imageable area covers the whole paper, with no margins reserved.
				paperSize.setImageableArea(0, 0, paperSize.getWidth(), paperSize.getHeight());
				PageFormat pageFormat = new PageFormat();
				pageFormat.setPaper(paperSize);
				Book book = new Book();
				// The same printable and page format are appended once per page; ACTUAL_SIZE
				// prints the PDF content at its own scale rather than fitting it to the paper.
				book.append(new PDFPrintable(pdfDoc, Scaling.ACTUAL_SIZE), pageFormat, pdfDoc.getNumberOfPages());

				job.setPageable(book);
				job.setPrintService(defaultPrinterService);
				job.setCopies(copies);
				
				//printing setup
				if(dialog == JOptionPane.YES_OPTION) {					
					// Print: the job goes straight to the chosen printer while the busy dialog is
					// up.
					loadingDialog.setVisible(true);
					disableControls();
					job.print();
					loadingDialog.setVisible(false);
					enableControls();
				} else if(dialog==JOptionPane.NO_OPTION) {		
					loadingDialog.setVisible(false);
					enableControls();
					// Properties: the busy dialog is hidden before the system print dialog opens,
					// and printing happens only if the user confirms it.
					if(job.printDialog()) {
						try { 
							job.print();
						} catch (PrinterException e) {
							e.printStackTrace();
						}
					}					
				} else {
					// Cancel or a closed dialog: the job is built but not printed.
					loadingDialog.setVisible(false);
					enableControls();
				}				
				// The document is closed after the chosen branch; errors before this point are
				// reported by the catches below.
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


	/**
	 * Copies the working PDF into a folder the user picks, as barcodes.pdf, on a new thread. On
	 * success unsaved becomes false and the user may open the file with the desktop's default
	 * application.
	 */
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
		// Folder chooser only; the file name inside the folder is fixed.
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setAcceptAllFileFilterUsed(false);
		if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
			Thread.interrupted();
			new Thread(() -> {
				loadingDialog.setVisible(true);
				enableControls();
				try {
					Path source = Paths.get(tempPdfPath);
					Path pdfFile = Paths.get(chooser.getSelectedFile() + "/barcodes.pdf");
					// REPLACE_EXISTING overwrites a barcodes.pdf already in that folder.
					Files.copy(source, pdfFile, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);			
					loadingDialog.setVisible(false);
					enableControls();
					// Marks the work as saved, so newDocument and quit skip their save prompts
					// until the next build.
					unsaved = false;
					Object[] options = {"Open PDF", "OK"};
					URL iconDialog = getClass().getResource("copy.rkp");
					int result = JOptionPane.showOptionDialog(this,"File has been saved as PDF\nSaved to path: \n" + pdfFile.toString(), "PDF Saved", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, new ImageIcon(iconDialog), options, options[0]);

					// YES_OPTION is index 0, "Open PDF".
					if (result == JOptionPane.YES_OPTION) {
						File file = new File(pdfFile.toString());
						if(!Desktop.isDesktopSupported())
							System.out.println("not supported");

						Desktop desktop = Desktop.getDesktop();
						// The file is opened only if it exists.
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
	/**
	 * Renders every page of the working PDF to image files in a folder the user picks, as PNG, JPG
	 * or TIFF. Pages are rendered at 100 DPI in RGB and named Barcodes(0), Barcodes(1) and so on
	 * with the chosen type as extension, on a new thread behind the busy dialog.
	 */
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
		// OK is index 0; Cancel gives 1 and closing the dialog -1, and both end here.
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
				new Thread(() -> {
					loadingDialog.setVisible(true);
					disableControls();
					try {
						// The chooser works in folder mode, so the selected file is the target
						// folder.
						File imageFolder = chooser.getSelectedFile();
						PDDocument document = PDDocument.load(new File(tempPdfPath));
						PDFRenderer renderer = new PDFRenderer(document);
						BufferedImage bim;				
						for(int i=0;i<document.getNumberOfPages();i++) {
							// RGB has no alpha channel, so one image suits all three formats; at
							// 100 DPI an A4 page is about 827 by 1169 pixels.
							bim = renderer.renderImageWithDPI(i, 100, ImageType.RGB);
							// Page numbers in the names start at 0: three pages in PNG give
							// Barcodes(0).PNG, Barcodes(1).PNG and Barcodes(2).PNG. ImageIO.write
							// replaces a file of the same name.
							ImageIO.write(bim, selectedType.toString(),new File(imageFolder, "Barcodes(" + i + ")." + selectedType.toString()));
						}

						document.close();
						loadingDialog.setVisible(false);
						enableControls();
						// Saving images counts as saving for newDocument and quit.
						unsaved = false;

						Object[] optionsToOpen = {"Open folder", "OK"};
						URL iconDialog = getClass().getResource("copy.rkp");
						int result = JOptionPane.showOptionDialog(this,"Images has been saved as " + selectedType.toString() + "\nSaved to path: \n" + imageFolder.toString(), "Images Saved", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, new ImageIcon(iconDialog), optionsToOpen, optionsToOpen[0]);
						ActionLog.entries.add("Images has been saved as " + selectedType.toString() + "\n");
						
						// "Open folder" is index 0.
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

	/**
	 * Writes the table, without the serial number column, to barcodes.xls, barcodes.csv or
	 * barcodes.txt in a folder the user picks. The writing runs on the calling thread with the
	 * busy dialog shown, and ends with an offer to open the file.
	 */
	public final void exportTable() {

		// The first word of each choice, "xls", "csv" or "txt", becomes the file extension further
		// down.
		String[] types = {"xls (Excel file)", "csv (Comma delimited)","txt (Tab delimited)"};
		JComboBox typeCombo = new JComboBox(types);

		String[] options = {"OK", "Cancel"};
		int dialog = JOptionPane.showOptionDialog(null, typeCombo,"File Type", JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null,options, options[0]);

		ActionLog.entries.add("Export Settings File Type");
		Object selectedType = typeCombo.getSelectedItem();
		if(selectedType!=null) {
			ActionLog.entries.add("null");
		}
		// OK is index 0.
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
						// createWorkbook sets up the file; the sheet contents reach it when write
						// is called below.
						workbook = Workbook.createWorkbook(new File(chooser.getSelectedFile(), "barcodes.xls"));
						WritableSheet sheet = workbook.createSheet("First Sheet", 0);

						TableModel model = barcodeTable.getModel();
						// header
						for (int i = 1; i < model.getColumnCount(); i++) {
							// jxl Label takes column then row; the header uses the table's own
							// column index i, so spreadsheet column 0 stays empty and Barcode
							// lands in column 1.
							Label column = new Label(i, 0, model.getColumnName(i));
							sheet.addCell(column);
						}

						// data
						for (int i = 0; i < model.getRowCount(); i++) {
							for (int j = 1; j < model.getColumnCount(); j++) {
								Object obj;
								if ((obj=barcodeTable.getValueAt(i, j)) != null) {
									// Data rows sit one below their table index because of the
									// header; line breaks inside a value are removed, so "a\nb"
									// becomes "ab".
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
						// The header gets a comma after every name, including the last, followed
						// by a newline.
						for(int i=1;i<model.getColumnCount();i++) {
							fstream.write(model.getColumnName(i) + ",");
						}
						fstream.write("\n");
						for (int i = 0; i < model.getRowCount(); i++) {
							for (int j = 1; j < model.getColumnCount(); j++) {
								if ((obj=barcodeTable.getValueAt(i, j)) != null) {
									// Line breaks and commas inside values become spaces so each
									// value stays one field, and each value is followed by a
									// comma, giving a trailing comma per line.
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
						for(int i=1;i<model.getColumnCount();i++) {
							fstream.write(model.getColumnName(i) + "\t");
						}
						fstream.write("\n");
						for (int i = 0; i < model.getRowCount(); i++) {
							for (int j = 1; j < model.getColumnCount(); j++) {
								if ((obj=barcodeTable.getValueAt(i, j)) != null) {
									// The tab-delimited file uses the same replacements, commas
									// included, and a tab after each value.
									fstream.write(obj.toString().replace("\n", " ").replace("\r", " ").replace(",", " ") + "\t");
								}
							}
							fstream.write("\n");
						}
						fstream.close();
					}
					loadingDialog.setVisible(false);
					enableControls();
					// Rebuilds the written path from the choice: "xls (Excel file)" gives
					// barcodes.xls.
					Path source = Paths.get(chooser.getSelectedFile() + "/barcodes." + selectedType.toString().split(" ")[0]);

					Object[] optionsFiles = {"Open File", "OK"};
					URL iconDialog = getClass().getResource("copy.rkp");
					ImageIcon icon = new ImageIcon(iconDialog);
					int result = JOptionPane.showOptionDialog(this,"File has been saved as " + selectedType.toString() + "\nSaved to path: \n" + source.toString(), selectedType.toString() + " Saved", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, icon, optionsFiles, optionsFiles[0]);
					ActionLog.entries.add("File has been saved as " + selectedType.toString());
					if (result == JOptionPane.YES_OPTION) {
						File file = new File(source.toString());
						// Without desktop support the method returns here; the dialog and controls
						// were already restored before the message.
						if(!Desktop.isDesktopSupported())
							return;
						Desktop desktop = Desktop.getDesktop();
						if(file.exists()) desktop.open(file);
					}

				} catch (Exception e) {			
					loadingDialog.setVisible(false);
					enableControls();
					// Failures are printed only; no dialog reports them.
					e.printStackTrace();
				}
				loadingDialog.setVisible(false);
				enableControls();
			}

		}
	}
	

	/**
	 * Appends rows from an xls, csv or txt file to the table on a new thread, then rebuilds the
	 * PDF if the table has any rows. The chooser's starting folder is remembered in the user
	 * preferences.
	 */
	public final void importFile(){
		Preferences prefs = Preferences.userRoot().node(this.getClass().getName());

		// The last folder used is stored under this key in a preferences node named after the
		// class; the current directory is the fallback.
		JFileChooser fileChooser = new JFileChooser(prefs.get("Examples\barcode.xls", new File(".").getAbsolutePath()));
		fileChooser.setApproveButtonText("Import file"); 
		fileChooser.setDialogTitle("Import from file (xls,csv,txt)");
		fileChooser.setAcceptAllFileFilterUsed(false);
		fileChooser.setFileFilter(new FileNameExtensionFilter("[xls]:(Contant headers) -OR- [csv]:(Comma delimited) - OR- [txt]:(Tab delimited)", "XLS", "xls", "CSV", "csv", "TXT", "txt"));
		int option = fileChooser.showOpenDialog(null);
		if (option==JFileChooser.APPROVE_OPTION) {
			// Stores the chosen file's folder for the next import.
			prefs.put("Examples\barcode.xls",fileChooser.getSelectedFile().getParent());
			Thread.interrupted();
			Thread.currentThread().interrupt();
			Thread thread = new Thread(()->{
				String filePath = fileChooser.getSelectedFile().getAbsolutePath();
				File file = new File(filePath);
				// The extension is taken from the last dot; all-lowercase and all-uppercase
				// spellings are accepted, other mixes are ignored.
				String extension = filePath.substring(filePath.lastIndexOf("."), filePath.length());
				ActionLog.entries.add("Import: "+extension);

				if(extension.equals(".xls")||extension.equals(".XLS")) {
					try {
						Workbook workbook = Workbook.getWorkbook(file);
						Sheet sheet = workbook.getSheet(0);

						// Row 0 holds headers and data starts at row 1. Each header is lowered and
						// trimmed before comparison, so "Barcode " and "BARCODE" both match.
						for (int row = 1; row < sheet.getRows(); row++) {
							String barcodeCode = "";
							String afterCode = "";
							String beforeCode = "";
							// A row is added once unless a repeat column gives a count.
							int repeatCode = 1;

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
								// An empty repeat cell keeps the count at 1; a non-number makes
								// Integer.valueOf throw, which stops the import at that row while
								// rows already added stay.
								if(header.getContents().toLowerCase().trim().equals(("repeat")) && !cell.getContents().isEmpty()) {
									repeatCode = Integer.valueOf(cell.getContents());
								}
							}
							// Example: a row with repeat 3 becomes three identical table rows with
							// consecutive serial numbers.
							for (int i = 0; i < repeatCode; i++) {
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
							// CSV lines are split on bare commas, and a header line, if present,
							// is imported as a row like the others.
							String data[] = line.split(",");
							Vector vector = new Vector();
							// Serial number first, then the fields. DefaultTableModel pads a short
							// row with nulls and cuts a long one to four columns, so
							// "123,Top,Bottom" fills Barcode, AboveText and BelowText.
							vector.add(barcodeTable.getRowCount()+1);
							for(String value:data) {
								vector.add(value);
							}
							tableModel.addRow(vector);
						}
						reader.close();
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(null, ex.getMessage());
						ex.printStackTrace();
					}
				}
				else if(extension.equals(".TXT")||extension.equals(".txt")) {
					try {
						FileReader file_reader = new FileReader(file);
						BufferedReader reader = new BufferedReader(file_reader);
						String line = "";
						while ((line = reader.readLine()) != null) {
							// Text files are split on any run of whitespace, so "123 Top Bottom"
							// fills three columns, and a value containing spaces spreads over
							// several.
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
						JOptionPane.showMessageDialog(null, ex.getMessage());
						ex.printStackTrace();
					}
				}

				// Counts every row in the table, not only the imported ones.
				int rowCount = tableModel.getRowCount();
				if(rowCount>0) {
					startPdfGeneration();
				}
				else {
					// With no rows at all, the busy dialog is hidden and controls are enabled.
					loadingDialog.setVisible(false);
					enableControls();
				}
			});
			thread.start();
			Thread.currentThread().interrupt();
			Thread.interrupted();
		}
	}

	/**
	 * Asks how many blank rows to add, offering one page of labels, and appends them with
	 * consecutive serial numbers. The PDF is not rebuilt here.
	 */
	public final void insertMultiBarcodes() {
		JSpinner spinner = new JSpinner();
		spinner.setFont(new Font("Tahoma", Font.PLAIN, 11));
		// The model has a minimum of 1, no upper bound and a step of 1.
		spinner.setModel(new SpinnerNumberModel(1, 1, null, 1));
		// The dialog offers one page of labels, columns times rows.
		spinner.setValue(((int)columnsSpinner.getValue()*(int)rowsSpinner.getValue()));
		Object[] objects = new Object[]{ "Insert", "Cancel"};
		Object option = objects[0];
		int i = JOptionPane.showOptionDialog(this, new Object[]{"How many barcode you want?",spinner}, "Insert Multi-Barcodes", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, objects, option);
		// Index 0 is "Insert".
		if (i == 0) { 
			// Example: with 3 columns and 8 rows the spinner offers 24; accepting on a 10-row
			// table adds rows numbered 11 to 34.
			for(int k = 0; k<(int)spinner.getValue();k++) {
				int rowsCount = barcodeTable.getRowCount()+1;
				tableModel.addRow(new Object[] {rowsCount, "", "", ""});
			}
		}
	}

	/**
	 * Appends one page worth of blank rows, columns times rows, with consecutive serial numbers: 2
	 * columns by 5 rows adds 10. The PDF is not rebuilt here.
	 */
	public final void fillGrid() {
		int value = (int)columnsSpinner.getValue()*(int)rowsSpinner.getValue();
		for(int i=0;i<value;i++) {
			int rowsCount = barcodeTable.getRowCount()+1;
			tableModel.addRow(new Object[] {rowsCount, "", "", ""});
		}
	}

	/**
	 * Adds one row whose Barcode cell holds "|IMAGE|" followed by the chosen image's absolute
	 * path, then rebuilds the PDF. The chooser lists png, jpg, jpeg, tiff and gif files.
	 */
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
			// The table is changed on the event thread.
			Thread thread = new Thread(()->onEventThread(()->{
				String filePath= fileChooser.getSelectedFile().getAbsolutePath();
				int rowsCount = barcodeTable.getRowCount()+1;
				// Example: choosing /tmp/logo.png stores "|IMAGE|/tmp/logo.png", and the two text
				// columns stay empty.
				tableModel.addRow(new Object[] {rowsCount, "|IMAGE|"+filePath, "", ""});
				barcodeTable.scrollRectToVisible(barcodeTable.getCellRect(barcodeTable.getRowCount()-1, 0, true));
				int rowCount = tableModel.getRowCount();
				if(rowCount>0) {
					startPdfGeneration();
				}
			}));
			thread.start();
			Thread.currentThread().interrupt();
			Thread.interrupted();
		}
	}

	/**
	 * Asks for a line of text and adds a row whose Barcode cell holds "|TEXT|" followed by it,
	 * then rebuilds the PDF. Cancel returns null and adds nothing; an empty answer still adds a
	 * row holding "|TEXT|" alone.
	 */
	public final void insertText(){
		String text = JOptionPane.showInputDialog(null, "Insert Text (without barcode or image):", "");
		if(text!=null) {
			if(text!=null) {
				int rowsCount = barcodeTable.getRowCount()+1;
				tableModel.addRow(new Object[] {rowsCount, "|TEXT|"+text, "", ""});
				barcodeTable.scrollRectToVisible(barcodeTable.getCellRect(barcodeTable.getRowCount()-1, 0, true));
				int rowCount = tableModel.getRowCount();
				if(rowCount>0) {
					startPdfGeneration();
				}
			}
		}
	}

	/**
	 * Deletes the working PDF; a missing file is fine, since File.delete then returns false
	 * without an exception.
	 */
	private static void deleteTempFile() {
		File pdfTemp = new File(Main.tempPdfPath);
		pdfTemp.delete();
	}

	/**
	 * Clears the table and reloads the selected profile into the form. When the table has data and
	 * the work is unsaved, it asks first: Save PDF or Save Images start that save and keep the
	 * data, Don't Save clears, and Cancel or closing the dialog keeps everything.
	 */
	public final void newDocument() {
		if(hasData()) {
			// After a save (unsaved false) the list is cleared without asking, as "Don't Save" does.
			int i = 2;
			if(unsaved==true) {
				Object[] objects = new Object[]{ "Save PDF", "Save Images", "Don't Save", "Cancel"};
				Object option = objects[0];
				// Button indexes: 0 Save PDF, 1 Save Images, 2 Don't Save, 3 Cancel; closing the
				// dialog returns -1, which matches no branch.
				i = JOptionPane.showOptionDialog(null, "Your entered data and settings will be lost, Do you want to save?", "Do you want to save?", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, objects, option);
				ActionLog.entries.add("Your entered data and settings will be lost, Do you want to save?");
			}
			if (i == 0) { 
				saveAsPdf();
				ActionLog.entries.add("Save PDF");
			}
			else if(i==1) {
				saveAsImages();
				ActionLog.entries.add("Save Images");
			}
			else if(i==2) {
				// Reloading the profile discards form edits that were not saved to the settings
				// file.
				loadSettings();
				deleteTempFile();
				if(barcodeTable.getCellEditor()!=null) {
					barcodeTable.getCellEditor().stopCellEditing();
				}
				// Rows are removed from last to first, so each index stays valid as the table
				// shrinks.
				for(int x = tableModel.getRowCount() - 1; x >= 0; x--) tableModel.removeRow(x);
				countLabel.setText("0");
				labelCountLabel.setText("0");
				// With the table empty, the rebuild, when auto refresh is on, resets the page
				// spinner, zoom, counters, preview and size label.
				startPdfGeneration();
				previewLabel.setIcon(null);
				ActionLog.entries.add("Dont Save");
			}
			else if(i==3) {
				ActionLog.entries.add("Cancel");
			}
		}
		else {
			loadSettings();
			deleteTempFile();
			if(barcodeTable.getCellEditor()!=null) {
				barcodeTable.getCellEditor().stopCellEditing();
			}
			for(int x = tableModel.getRowCount() - 1; x >= 0; x--) tableModel.removeRow(x);
			// Without data, the page spinner and zoom are also reset here directly.
			pageSpinner.setModel(new SpinnerNumberModel(0, 0, 0, 0));
			zoomSpinner.setValue(100);
			countLabel.setText("0");
			labelCountLabel.setText("0");
			previewLabel.setIcon(null);
			startPdfGeneration();
		}
	}

	/**
	 * Exits the program after deleting the working PDF. While the busy dialog is up, it asks
	 * whether to quit anyway. With data in the table and unsaved work, it asks whether to save
	 * first; choosing a save starts it and returns without exiting, so the user quits again
	 * afterwards.
	 */
	public final void quit() {
		// Ends any cell edit first so hasData sees the typed value.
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
			// "Quit anyway" is index 0: the working PDF is deleted and the JVM exits, ending any
			// build still running.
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
				// When unsaved is false, the save prompt is skipped and the program exits at
				// once.
				if(unsaved==false) {
					deleteTempFile();
					System.exit(0);
					return;
				}
				// The same four choices as newDocument: Save PDF, Save Images, Don't Save and
				// Cancel.
				Object[] objects = new Object[]{ "Save PDF", "Save Images", "Don't Save", "Cancel"};
				Object option = objects[0];
				int i = JOptionPane.showOptionDialog(null, "Your entered data and settings will be lost, Do you want to save?", "Do you want to save?", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, objects, option);
				ActionLog.entries.add("Your entered data and settings will be lost, Do you want to save?");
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
			// An empty table exits without asking.
			deleteTempFile();
			System.exit(0);
		}
	}

	/**
	 * True when any cell in columns 1 to 3 holds text other than whitespace; the serial numbers in
	 * column 0 are ignored. A table whose only content is "  " counts as empty. Any exception is
	 * printed and gives false.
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
	 * Sets page width and height from ISO A sizes in the selected unit, in portrait with width
	 * below height. "Custom" or an unknown name leaves both values unchanged.
	 */
	public final void applyPaperSize() {
		if(unitCombo.getSelectedItem().equals("Centimeters")) {
			// Centimeter values are the millimeter sizes divided by ten: A4 is 21.0 by 29.7.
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
			// Millimeter values: A4 is 210 by 297, A0 841 by 1189.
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
			// Inch values are rounded to one decimal: A4 is 8.3 by 11.7.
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

    /**
     * Selects the size name whose width and height exactly equal the spinner values in the
     * selected unit, or "Custom" when none match. The tests use Float.equals against float
     * literals, so a spinner holding 21.0001, or a Double, does not match. In centimeters each
     * size sits in its own if block, and the last one, for A10, holds the "Custom" fallback.
     */
    public final void selectMatchingPaperSize() {
        //4A0
        if (unitCombo.getSelectedItem().equals("Centimeters")) {
            // The single & evaluates both comparisons; the result is the same as with &&.
            if ((pageWidthSpinner.getValue().equals(168.2f)) & (pageHeightSpinner.getValue().equals(237.8f)))
            { pageSizeComboBox.setSelectedItem("4A0"); return; }

        //2A0
        } if (unitCombo.getSelectedItem().equals("Centimeters")) {
            if ((pageWidthSpinner.getValue().equals(118.9f)) & (pageHeightSpinner.getValue().equals(168.2f)))
            { pageSizeComboBox.setSelectedItem("2A0"); return; }
                
        //A0
        } if (unitCombo.getSelectedItem().equals("Centimeters")) {
            if ((pageWidthSpinner.getValue().equals(84.1F)) & (pageHeightSpinner.getValue().equals(118.9f)))
            { pageSizeComboBox.setSelectedItem("A0"); return; }

        //A1
        } if (unitCombo.getSelectedItem().equals("Centimeters")) {
            if ((pageWidthSpinner.getValue().equals(59.4f)) & (pageHeightSpinner.getValue().equals(84.1f)))
            { pageSizeComboBox.setSelectedItem("A1"); return; }

        //A2
        } if (unitCombo.getSelectedItem().equals("Centimeters")) {
            if ((pageWidthSpinner.getValue().equals(42.0f)) & (pageHeightSpinner.getValue().equals(59.4f)))
            { pageSizeComboBox.setSelectedItem("A2"); return; }
            
        //A3
        } if (unitCombo.getSelectedItem().equals("Centimeters")) {
            if ((pageWidthSpinner.getValue().equals(29.7f)) & (pageHeightSpinner.getValue().equals(42.0f)))
            { pageSizeComboBox.setSelectedItem("A3"); return; }
            
        //A4
        } if (unitCombo.getSelectedItem().equals("Centimeters")) {
            // Example: 21.0 by 29.7 in centimeters selects A4; 21.0 by 29.8 falls through to
            // "Custom".
            if ((pageWidthSpinner.getValue().equals(21.0F)) & (pageHeightSpinner.getValue().equals(29.7f)))
            { pageSizeComboBox.setSelectedItem("A4"); return; }
            
        //A5
        } if (unitCombo.getSelectedItem().equals("Centimeters")) {
            if ((pageWidthSpinner.getValue().equals(14.8F)) & (pageHeightSpinner.getValue().equals(21.0F)))
            { pageSizeComboBox.setSelectedItem("A5"); return; }
            
        //A6
        } if (unitCombo.getSelectedItem().equals("Centimeters")) {
            if ((pageWidthSpinner.getValue().equals(10.5F)) & (pageHeightSpinner.getValue().equals(14.8f)))
            { pageSizeComboBox.setSelectedItem("A6"); return; }
            
        //A7
        } if (unitCombo.getSelectedItem().equals("Centimeters")) {
            if ((pageWidthSpinner.getValue().equals(7.4F)) & (pageHeightSpinner.getValue().equals(10.5f)))
            { pageSizeComboBox.setSelectedItem("A7"); return; }
            
        //A8
        } if (unitCombo.getSelectedItem().equals("Centimeters")) {
            if ((pageWidthSpinner.getValue().equals(5.2F)) & (pageHeightSpinner.getValue().equals(7.4f)))
            { pageSizeComboBox.setSelectedItem("A8"); return; }

        //A9
        } if (unitCombo.getSelectedItem().equals("Centimeters")) {
            if ((pageWidthSpinner.getValue().equals(3.7F)) & (pageHeightSpinner.getValue().equals(5.2f)))
            { pageSizeComboBox.setSelectedItem("A9"); return; }
            
        //A10
        } if (unitCombo.getSelectedItem().equals("Centimeters")) {
            if ((pageWidthSpinner.getValue().equals(2.6F)) & (pageHeightSpinner.getValue().equals(3.7f)))
            { pageSizeComboBox.setSelectedItem("A10"); return; }
            else { pageSizeComboBox.setSelectedItem("Custom"); }

        } else if (unitCombo.getSelectedItem().equals("Millimeters")) {
            //4A0
            if ((pageWidthSpinner.getValue().equals(1682f)) & (pageHeightSpinner.getValue().equals(2378f)))
            { pageSizeComboBox.setSelectedItem("4A0"); return; }

            //2A0
            if ((pageWidthSpinner.getValue().equals(1189f)) & (pageHeightSpinner.getValue().equals(1682f)))
            { pageSizeComboBox.setSelectedItem("2A0"); return; }
            //A0
            if ((pageWidthSpinner.getValue().equals(841F)) & (pageHeightSpinner.getValue().equals(1189f)))
            { pageSizeComboBox.setSelectedItem("A0"); return; }

            //A1
            if ((pageWidthSpinner.getValue().equals(594f)) & (pageHeightSpinner.getValue().equals(841f)))
            { pageSizeComboBox.setSelectedItem("A1"); return; }

            //A2
            if ((pageWidthSpinner.getValue().equals(420f)) & (pageHeightSpinner.getValue().equals(594f)))
            { pageSizeComboBox.setSelectedItem("A2"); return; }
            
            //A3
            if ((pageWidthSpinner.getValue().equals(297f)) & (pageHeightSpinner.getValue().equals(420f)))
            { pageSizeComboBox.setSelectedItem("A3"); return; }
            
            //A4
            if ((pageWidthSpinner.getValue().equals(210F)) & (pageHeightSpinner.getValue().equals(297f)))
            { pageSizeComboBox.setSelectedItem("A4"); return; }
            
            //A5
            if ((pageWidthSpinner.getValue().equals(148F)) & (pageHeightSpinner.getValue().equals(210f)))
            { pageSizeComboBox.setSelectedItem("A5"); return; }
            
            //A6
            if ((pageWidthSpinner.getValue().equals(105F)) & (pageHeightSpinner.getValue().equals(148f)))
            { pageSizeComboBox.setSelectedItem("A6"); return; }
            
            //A7
            if ((pageWidthSpinner.getValue().equals(74F)) & (pageHeightSpinner.getValue().equals(105f)))
            { pageSizeComboBox.setSelectedItem("A7"); return; }
            
            //A8
            if ((pageWidthSpinner.getValue().equals(52F)) & (pageHeightSpinner.getValue().equals(74f)))
            { pageSizeComboBox.setSelectedItem("A8"); return; }

            //A9
            if ((pageWidthSpinner.getValue().equals(37F)) & (pageHeightSpinner.getValue().equals(52f)))
            { pageSizeComboBox.setSelectedItem("A9"); return; }
            
            //A10
            if ((pageWidthSpinner.getValue().equals(26F)) & (pageHeightSpinner.getValue().equals(37f)))
            { pageSizeComboBox.setSelectedItem("A10"); return; }
            else { pageSizeComboBox.setSelectedItem("Custom"); }

        } else if (unitCombo.getSelectedItem().equals("Inch")) {
            //4A0
            if ((pageWidthSpinner.getValue().equals(66.2f)) & (pageHeightSpinner.getValue().equals(93.6f)))
            { pageSizeComboBox.setSelectedItem("4A0"); return; }

            //2A0
            if ((pageWidthSpinner.getValue().equals(46.8f)) & (pageHeightSpinner.getValue().equals(66.2f)))
            { pageSizeComboBox.setSelectedItem("2A0"); return; }
            //A0
            if ((pageWidthSpinner.getValue().equals(33.1f)) & (pageHeightSpinner.getValue().equals(46.8f)))
            { pageSizeComboBox.setSelectedItem("A0"); return; }

            //A1
            if ((pageWidthSpinner.getValue().equals(23.4f)) & (pageHeightSpinner.getValue().equals(33.1f)))
            { pageSizeComboBox.setSelectedItem("A1"); return; }

            //A2
            if ((pageWidthSpinner.getValue().equals(16.5f)) & (pageHeightSpinner.getValue().equals(23.4f)))
            { pageSizeComboBox.setSelectedItem("A2"); return; }
            
            //A3
            if ((pageWidthSpinner.getValue().equals(11.7f)) & (pageHeightSpinner.getValue().equals(16.5f)))
            { pageSizeComboBox.setSelectedItem("A3"); return; }
            
            //A4
            if ((pageWidthSpinner.getValue().equals(8.3f)) & (pageHeightSpinner.getValue().equals(11.7f)))
            { pageSizeComboBox.setSelectedItem("A4"); return; }
            
            //A5
            if ((pageWidthSpinner.getValue().equals(5.8f)) & (pageHeightSpinner.getValue().equals(8.3f)))
            { pageSizeComboBox.setSelectedItem("A5"); return; }
            
            //A6
            if ((pageWidthSpinner.getValue().equals(4.1f)) & (pageHeightSpinner.getValue().equals(5.8f)))
            { pageSizeComboBox.setSelectedItem("A6"); return; }
            
            //A7
            if ((pageWidthSpinner.getValue().equals(2.9f)) & (pageHeightSpinner.getValue().equals(4.1f)))
            { pageSizeComboBox.setSelectedItem("A7"); return; }
            
            //A8
            if ((pageWidthSpinner.getValue().equals(2f)) & (pageHeightSpinner.getValue().equals(2.9f)))
            { pageSizeComboBox.setSelectedItem("A8"); return; }

            //A9
            if ((pageWidthSpinner.getValue().equals(1.5f)) & (pageHeightSpinner.getValue().equals(2f)))
            { pageSizeComboBox.setSelectedItem("A9"); return; }
            
            //A10
            if ((pageWidthSpinner.getValue().equals(1f)) & (pageHeightSpinner.getValue().equals(1.5f)))
            { pageSizeComboBox.setSelectedItem("A10"); return; }
            else { pageSizeComboBox.setSelectedItem("Custom"); }
        }
    }

    /**
     * Disables the direct children of each listed panel, toolbar, menu bar and popup menu.
     * setEnabled is not passed on to nested components, so a container's contents, such as the
     * table inside its scroll pane, keep their own state; that is why labelSettingsPanel is listed
     * apart from labelsPanel. Each call is paired with enableControls.
     */
    public final void disableControls() {
        for (Component component: settingsPanel.getComponents()) { component.setEnabled(false); }
        for (Component component: labelsPanel.getComponents()) { component.setEnabled(false); }
        for (Component component: contentPanel.getComponents()) { component.setEnabled(false); }
        for (Component component: bottomToolBar.getComponents()) { component.setEnabled(false); }
        // The menu bar's children are the top-level menus, which do not open while disabled.
        for (Component component: menuBar.getComponents()) { component.setEnabled(false); }
        for (Component component: labelSettingsPanel.getComponents()) { component.setEnabled(false); }
        for (Component component: previewPanel.getComponents()) { component.setEnabled(false); }
        for (Component component: panelPopupMenu.getComponents()) { component.setEnabled(false); }
        for (Component component: resetPopupMenu.getComponents()) { component.setEnabled(false); }
        for (Component component: tablePopupMenu.getComponents()) { component.setEnabled(false); }
    }

    /**
     * Re-enables everything disableControls switched off, then disables the barcode options the
     * selected code type does not use.
     */
    public final void enableControls() {
        for (Component component: settingsPanel.getComponents()) { component.setEnabled(true); }
        for (Component component: labelsPanel.getComponents()) { component.setEnabled(true); }
        for (Component component: contentPanel.getComponents()) { component.setEnabled(true); }
        for (Component component: bottomToolBar.getComponents()) { component.setEnabled(true); }
        for (Component component: menuBar.getComponents()) { component.setEnabled(true); }
        for (Component component: labelSettingsPanel.getComponents()) { component.setEnabled(true); }
        for (Component component: previewPanel.getComponents()) { component.setEnabled(true); }
        for (Component component: panelPopupMenu.getComponents()) { component.setEnabled(true); }
        for (Component component: resetPopupMenu.getComponents()) { component.setEnabled(true); }
        for (Component component: tablePopupMenu.getComponents()) { component.setEnabled(true); }

        // CodeQR: side space, readable text font, size, position and quality are disabled.
        if (codeTypeCombo.getSelectedItem().toString().equals("CodeQR")) {
            barSideSpaceSpinner.setEnabled(false);
            barFontTypeCombo.setEnabled(false);
            barFontSizeSpinner.setEnabled(false);
            barTextPositionCombo.setEnabled(false);
            barQualitySpinner.setEnabled(false);
        } else if (codeTypeCombo.getSelectedItem().toString().equals("Codepdf417")) {
            // Codepdf417: the readable text font, size and position are disabled; side space and
            // quality stay enabled from the loops above.
            barFontTypeCombo.setEnabled(false);
            barFontSizeSpinner.setEnabled(false);
            barTextPositionCombo.setEnabled(false);
        } else {
            // Other types: all five options are enabled.
            barSideSpaceSpinner.setEnabled(true);
            barFontTypeCombo.setEnabled(true);
            barFontSizeSpinner.setEnabled(true);
            barTextPositionCombo.setEnabled(true);
            barQualitySpinner.setEnabled(true);
        }
    }

    /**
     * Renumbers the table and queues a rebuild of the PDF on pdfBuilder when auto refresh is on.
     * The queued task shows the busy dialog, reads the form into the fields on the event thread,
     * calls BarcodePdfWriter.createBarcodePdf, then updates the page spinner, preview, counters
     * and label size, or resets them when the table holds no data.
     */
    public final void startPdfGeneration() {
        if (autoRefreshCheckBox.isSelected()) {
            // sizeDownText holds the above-text share and sizeUpText the below-text share.
            float sizeBarArea = (float)barAreaSpaceSpinner.getValue();
            float sizeDownText = (float)aboveAreaSpaceSpinner.getValue();
            float sizeUpText = (float)belowAreaSpaceSpinner.getValue();

            // the three area shares must add up to 100 percent; spread the difference evenly
            float result = sizeBarArea+sizeDownText+sizeUpText;
            if (result != 100){
                // Example: 50 + 30 + 30 = 110 gives an offset of 10 and a share of 3.333 each,
                // leaving 46.667, 26.667 and 26.667.
                float offset = result-100;
                float offsTo1 = offset/3;
                // The difference may be negative as well: 40 + 20 + 20 = 80 adds 6.667 to each
                // share.
                barAreaSpaceSpinner.setValue(sizeBarArea-offsTo1);
                aboveAreaSpaceSpinner.setValue(sizeDownText-offsTo1);
                belowAreaSpaceSpinner.setValue(sizeUpText-offsTo1);
            }
            // Column 0 is rewritten as 1 to n in the current row order, so serial numbers follow
            // moves and removals.
            int rowCount = barcodeTable.getRowCount();
            if (rowCount > 0)
                for (int i = 0; i < rowCount; i++) { barcodeTable.setValueAt(i+1, i, 0); }

            // Clears and then sets the calling thread's interrupt flag, so that thread stays
            // interrupted until the two calls after execute() clear it again.
            Thread.interrupted();
            Thread.currentThread().interrupt();

            // Each call queues one build on the one build thread, so builds run one after another
            // and never write the fields or the file at once. Widgets are set on the event
            // thread.
            pdfBuilder.execute(() -> {

                onEventThread(() -> {
                    loadingDialog.setVisible(true);
                    // setFocusableWindowState(false) keeps the busy dialog from taking keyboard
                    // focus.
                    loadingDialog.setFocusableWindowState(false);

                    disableControls();
                });

                // Counted on the build thread when the task starts running.
                int rows = tableModel.getRowCount();

                // Both conditions are needed: rows made only of blank cells go to the reset
                // branch.
                if (rows > 0 & hasData()) {

                    try {
                        int skipCells = (int) skipCellsSpinner.getValue();

                        // invokeAndWait returns after the form has been copied, so the fields
                        // passed below hold the current form values.
                        onEventThread(this::readSettingsFromForm);
                        // The argument order differs from the settings row: skipCells comes first,
                        // pageRotation follows the three margins, and drawBorders comes last.
                        BarcodePdfWriter.createBarcodePdf(skipCells, unit, pageWidth, pageHeight, topMargin, sideMargin, bottomMargin,
                                pageRotation, columns, pageRows, columnSpace, rowSpace, codeType, barHeight, moduleWidth,
                                barSideSpace, barFontType, barFontSize, barTextPosition, barImgRotation, barCodeAlignmentH, barCodeAlignmentV, fixedLength, barLength,
                                completedPad, padPosition, barQuality, barAreaSpace, aboveFontType, aboveFontSize, aboveLineSpace, aboveTextRotation,
                                aboveTextAlignmentH, aboveTextAlignmentV, aboveAreaSpace, belowFontType, belowFontSize, belowLineSpace,
                                belowTextRotation, belowTextAlignmentH, belowTextAlignmentV, belowAreaSpace, insertedFontType, insertedFontSize, insertedLineSpace, insertedTextRotation, insertedTextAlignmentH,
                                insertedTextAlignmentV, imageAlignmentH, imageAlignmentV, contantHeightCorrection, drawBorders);

                        // Kept for printDocument, which sizes the paper from the last successful
                        // build.
                        unitName = unit;
                        lastPageWidth = pageWidth;
                        lastPageHeight = pageHeight;
                        ActionLog.entries.add("CreatePDF");

                    } catch (Exception ex) {
                        // After an error the counters and preview keep their earlier state: the
                        // dialog is hidden, the controls re-enabled and the build ends here.
                        ex.printStackTrace();
                        onEventThread(() -> {
                            loadingDialog.setVisible(false);
                            enableControls();
                            JOptionPane.showMessageDialog(null, ex.getMessage());
                        });
                        ActionLog.entries.add("Error:\n" + ex.getMessage());
                        // Ends this task only; builds queued after it still run.
                        return;
                    }

                    onEventThread(() -> {
                        labelCountLabel.setText(String.valueOf(tableModel.getRowCount()));

                        // countLabel is read after the build has run.
                        final int countBarcodes = Integer.valueOf(countLabel.getText());
                        // The page range becomes 1 to the page count and the view returns to page
                        // 1.
                        pageSpinner.setModel(new SpinnerNumberModel(1, 1, countBarcodes, 1));
                        // showPagePreview runs here on the event thread and renders page 1 at the
                        // current zoom.
                        showPagePreview();

                        // Worked in double, so columns or pageRows of 0 gives infinity or NaN
                        // instead of an exception. The margins come off the page once, as in the
                        // PDF. Example: (210 - 5 * 2) / 3 columns - 3 * 2 / 3 = 66.667 - 2 = 64.667.
                        double singleWidth = ((double) pageWidth - sideMargin * 2.0) / columns - (double) columnSpace * (columns-1) / columns;
                        // Example: (297 - (10 + 5)) / 4 rows - 3 * 3 / 4 = 70.5 - 2.25 = 68.25.
                        double singleHeight = ((double) pageHeight - ((double) topMargin + bottomMargin)) / pageRows - (double) rowSpace * (pageRows-1) / pageRows;
                        // Three decimals, so 68.25 shows as "64.667 x 68.250" in the size label.
                        DecimalFormat formatter = new DecimalFormat("0.000");
                        singleLabelSizeLabel.setText(formatter.format(singleWidth)+ " x " + formatter.format(singleHeight));
                    });

                    // Marks the new output as unsaved for the prompts in newDocument and quit.
                    unsaved = true;
                } else {
                    onEventThread(() -> {
                        // No data: navigation is pinned at 0, zoom returns to 100, both counters
                        // show 0, the preview is cleared and the size label shows zeros.
                        pageSpinner.setModel(new SpinnerNumberModel(0, 0, 0, 0));
                        zoomSpinner.setValue(100);
                        countLabel.setText("0");
                        labelCountLabel.setText("0");
                        previewLabel.setIcon(null);
                        singleLabelSizeLabel.setText("00.00 x 00.00");
                    });
                }
                // The success and no-data paths both end by hiding the dialog and restoring the
                // controls.
                onEventThread(() -> {
                    loadingDialog.setVisible(false);
                    enableControls();
                });
            });

            Thread.currentThread().interrupt();
            Thread.interrupted();
        }
    }

    /** Runs the work on the event thread and waits for it; the build and insert threads use it. */
    private static void onEventThread(Runnable work) {
        try {
            // invokeAndWait throws an Error when called on the event thread itself, so this helper
            // is for worker threads, as in the build task and insertImage.
            SwingUtilities.invokeAndWait(work);
        } catch (InterruptedException | InvocationTargetException ex) {
            // An exception inside the work comes back as the cause of an IllegalStateException; in
            // the build task it reaches the catch that shows the error dialog.
            throw new IllegalStateException(ex.getCause() == null ? ex : ex.getCause());
        }
    }

    /**
     * Program entry: schedules MainLauncher on the event thread and returns.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new MainLauncher());
    }
}
