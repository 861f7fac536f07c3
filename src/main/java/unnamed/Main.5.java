package unnamed;
import java.awt.Component;
import java.awt.EventQueue;
import java.text.DecimalFormat;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableModel;

public class Main extends JFrame {

    /**
     * Settings are kept in a fixed file name under the user's home directory.
     */
    static String settingsFile = System.getProperty("user.home") + "/barcodesettings.temp";
    JPanel leftPanel;
    private JPanel labelsPanel;
    JPanel contentPanel;
    JToolBar bottomToolBar;
    private JMenuBar menuBar;
    private JPanel labelSettingsPanel;
    private JPanel previewPanel;
    static JComboBox sharedComboBox;
    JSpinner copiesSpinner;
    private JComboBox unitCombo;
    private JComboBox pageSizeComboBox;
    private JSpinner pageWidthSpinner;
    private JSpinner pageHeightSpinner;
    private JSpinner topMarginSpinner;
    private JSpinner sideMarginSpinner;
    private JSpinner bottomMarginSpinner;
    private JSpinner spacingSpinner;
    private JLabel singleLabelSizeLabel;
    JComboBox codeTypeCombo;
    JSpinner barSideSpaceSpinner;
    JComboBox barFontCombo;
    JSpinner barFontSizeSpinner;
    JComboBox barTextPositionCombo;
    JSpinner barQualitySpinner;
    private JSpinner barAreaSpaceSpinner;
    private JSpinner aboveAreaSpaceSpinner;
    private JSpinner belowAreaSpaceSpinner;
    private float lastPageWidth;
    private float lastPageHeight;
    private String unitName;
    static JProgressBar progressBar;
    static JTable barcodeTable;
    static DefaultTableModel tableModel;
    JLabel previewLabel;
    JSpinner zoomSpinner;
    private boolean initialized = true;
    static JLabel countLabel;
    private JLabel footerLabel;
    JSpinner pageSpinner;
    JCheckBox autoRefreshCheckBox;
    static StringBuilder logBuffer;
    /**
     * One shared dialog instance, created when the class loads and shown or hidden around each PDF
     * build.
     */
    static load loadingDialog = new load();
    private JPopupMenu resetPopupMenu;
    private JPopupMenu panelPopupMenu;
    private JPopupMenu previewPopupMenu;
    private String outputName;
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
    private String checkedFlag;
    private String barcodeTab;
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

    /**
     * Sets the page size combo to the ISO A or 4A0/2A0 name whose exact width and height match the
     * spinners in the current unit, or to "Custom".
     */
    public final void selectMatchingPaperSize() {
        //4A0
        if (unitCombo.getSelectedItem().equals("Centimeters")) {
            // Each size re-tests the unit, so all Centimeters checks run in turn and the first
            // exact match returns. Only the A10 test falls back to "Custom", and the Millimeters
            // and Inch branches hang off that last test. A unit outside these three leaves the
            // selection unchanged. A null selected unit throws NullPointerException.
            if ((pageWidthSpinner.getValue().equals(168.2f)) & (pageHeightSpinner.getValue().equals(237.8f)))
            { pageSizeComboBox.setSelectedItem("4A0"); return; }

        //2A0
        } if (unitCombo.getSelectedItem().equals("Centimeters")) {
            // Float.equals matches only when the spinner holds a Float with exactly this value. A
            // Double or an Integer of the same size never matches. The & evaluates both sides even
            // when the width already differs.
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
     * Disables the direct children of every panel, toolbar, menu bar and popup menu while a PDF is
     * built.
     */
    public final void disableControls() {
        // getComponents returns only direct children, and disabling a Swing container does not
        // disable what it holds. Nested controls keep their state. Every panel and popup field
        // must be set before this runs, or it throws NullPointerException.
        for (Component component: leftPanel.getComponents()) { component.setEnabled(false); }
        for (Component component: labelsPanel.getComponents()) { component.setEnabled(false); }
        for (Component component: contentPanel.getComponents()) { component.setEnabled(false); }
        for (Component component: bottomToolBar.getComponents()) { component.setEnabled(false); }
        for (Component component: menuBar.getComponents()) { component.setEnabled(false); }
        for (Component component: labelSettingsPanel.getComponents()) { component.setEnabled(false); }
        for (Component component: previewPanel.getComponents()) { component.setEnabled(false); }
        for (Component component: panelPopupMenu.getComponents()) { component.setEnabled(false); }
        for (Component component: resetPopupMenu.getComponents()) { component.setEnabled(false); }
        for (Component component: previewPopupMenu.getComponents()) { component.setEnabled(false); }
    }

    /**
     * Mirrors disableControls on the same direct children, then narrows the barcode options by the
     * selected code type.
     */
    public final void enableControls() {
        for (Component component: leftPanel.getComponents()) { component.setEnabled(true); }
        for (Component component: labelsPanel.getComponents()) { component.setEnabled(true); }
        for (Component component: contentPanel.getComponents()) { component.setEnabled(true); }
        for (Component component: bottomToolBar.getComponents()) { component.setEnabled(true); }
        for (Component component: menuBar.getComponents()) { component.setEnabled(true); }
        for (Component component: labelSettingsPanel.getComponents()) { component.setEnabled(true); }
        for (Component component: previewPanel.getComponents()) { component.setEnabled(true); }
        for (Component component: panelPopupMenu.getComponents()) { component.setEnabled(true); }
        for (Component component: resetPopupMenu.getComponents()) { component.setEnabled(true); }
        for (Component component: previewPopupMenu.getComponents()) { component.setEnabled(true); }

        // QR turns off the side space, text font, text size, text position and quality controls
        // after the loop turned them on. A null selected code type throws NullPointerException.
        if (codeTypeCombo.getSelectedItem().toString().equals("CodeQR")) {
            barSideSpaceSpinner.setEnabled(false);
            barFontCombo.setEnabled(false);
            barFontSizeSpinner.setEnabled(false);
            barTextPositionCombo.setEnabled(false);
            barQualitySpinner.setEnabled(false);
        } else if (codeTypeCombo.getSelectedItem().toString().equals("Codepdf417")) {
            barFontCombo.setEnabled(false);
            barFontSizeSpinner.setEnabled(false);
            barTextPositionCombo.setEnabled(false);
        } else {
            barSideSpaceSpinner.setEnabled(true);
            barFontCombo.setEnabled(true);
            barFontSizeSpinner.setEnabled(true);
            barTextPositionCombo.setEnabled(true);
            barQualitySpinner.setEnabled(true);
        }
    }

    /**
     * Does nothing unless automatic refresh is selected. The PDF is built on a separate thread, so
     * this returns before the work finishes.
     */
    public final void startPdfGeneration() {
        if (autoRefreshCheckBox.isSelected()) {
            // The cast needs the spinner model to hold a Float, otherwise it throws
            // ClassCastException.
            float sizeBarArea = (float)barAreaSpaceSpinner.getValue();
            float sizeDownText = (float)aboveAreaSpaceSpinner.getValue();
            float sizeUpText = (float)belowAreaSpaceSpinner.getValue();

            // the three area shares must add up to 100 percent; spread the difference evenly
            float result = sizeBarArea+sizeDownText+sizeUpText;
            // The shares are compared exactly as floats. A sum of 106 (40+30+36) gives an offset
            // of 6, so 2 comes off each share: 38+28+34 = 100.
            if (result != 100){
                float offset = result-100;
                float offsTo1 = offset/3;
                barAreaSpaceSpinner.setValue(sizeBarArea-offsTo1);
                aboveAreaSpaceSpinner.setValue(sizeDownText-offsTo1);
                belowAreaSpaceSpinner.setValue(sizeUpText-offsTo1);
            }
            // Renumbers column 0 from 1 in table order, so the numbers follow the current row
            // order.
            int rowCount = barcodeTable.getRowCount();
            if (rowCount > 0)
                for (int i = 0; i < rowCount; i++) { barcodeTable.setValueAt(i+1, i, 0); }

            // Clears and then sets the calling thread's interrupt flag, so that thread stays
            // interrupted until the two calls after start() clear it again.
            Thread.interrupted();
            Thread.currentThread().interrupt();

            // The whole build runs on a new thread, and each call to this method starts another
            // one.
            new Thread(() -> {

                // Shown without taking focus, and the controls are disabled so settings cannot
                // change while they are read.
                loadingDialog.setVisible(true);
                loadingDialog.setFocusableWindowState(false);

                disableControls();

                int rows = tableModel.getRowCount();

                // The non-short-circuit & means hasData() is called even when the table is empty.
                if (rows > 0 & hasData()) {

                    try {
                        int copies = (int) copiesSpinner.getValue();

                        // The writer reads the fields this fills in, so it must run right before
                        // createBarcodePdf.
                        readSettingsFromForm();
                        BarcodePdfWriter.createBarcodePdf(copies, outputName, pageWidth, pageHeight, columnSpaceValue, horizontalMargin, bottomMargin,
                                columnCount, columns, pageRows, barcodeHeightValue, moduleWidthValue, barcodeTab, barHeight, barcodeAreaValue,
                                aboveTextLineValue, barFontType, barFontSize, alignName, barColor, backgroundColor, barCodeAlignmentV, fixedLength, barLength,
                                completedPad, imageQuality, barQuality, barAreaSpace, aboveFontType, aboveFontSize, aboveLineSpace, aboveTextRotation,
                                aboveTextAlignmentH, aboveTextAlignmentV, aboveAreaSpace, belowAlignName, aboveTextSizeValue, belowLineSpace,
                                aboveAreaValue, aboveAlignName, aboveVAlignName, belowAreaSpace, belowVAlignName, cellSize, cellX, cellY, barcodeTypeName,
                                barcodeFontName, insertedFontName, aboveFontName, contantHeightCorrection, checkedFlag);

                        // The name and page size are kept only after createBarcodePdf returns
                        // without throwing.
                        unitName = outputName;
                        lastPageWidth = pageWidth;
                        lastPageHeight = pageHeight;
                        ActionLog.entries.add("CreatePDF");

                    } catch (Exception ex) {
                        // After an error the code below still runs, updating the counters and
                        // preview from the earlier field values. The dialog is hidden and the
                        // controls re-enabled again at the end.
                        ex.printStackTrace();
                        loadingDialog.setVisible(false);
                        enableControls();
                        JOptionPane.showMessageDialog(null, ex.getMessage());
                        ActionLog.entries.add("Error:\n" + ex.getMessage());
                    }

                    footerLabel.setText(String.valueOf(tableModel.getRowCount()));

                    // countLabel must hold an integer text (else NumberFormatException) of at
                    // least 1. SpinnerNumberModel throws IllegalArgumentException when the initial
                    // value 1 exceeds the maximum.
                    final int countBarcodes = Integer.valueOf(countLabel.getText());
                    // The page spinner runs from 1 to the count shown in countLabel. That count is
                    // read back from the label text, not from the table.
                    pageSpinner.setModel(new SpinnerNumberModel(1, 1, countBarcodes, 1));
                    showPagePreview();

                    // Worked in double, so columns or pageRows of 0 gives infinity or NaN instead
                    // of an exception. Example: 210 / 3 columns - 5 * 2 - 3 * 2 / 3 = 70 - 10 - 2
                    // = 58.
                    double singleWidth = (double) pageWidth / columns - horizontalMargin * 2.0 - (double) barcodeHeightValue * (columns-1) / columns;
                    // Example: 297 / 4 rows - (10 + 5) - 3 * 3 / 4 = 74.25 - 15 - 2.25 = 57.0.
                    double singleHeight = (double) pageHeight / pageRows - ((double) columnSpaceValue + bottomMargin) - (double) moduleWidthValue * (pageRows-1) / pageRows;
                    // Three decimals, so 57.0 shows as "57.000 x 58.000" in the size label.
                    DecimalFormat formatter = new DecimalFormat("0.000");
                    singleLabelSizeLabel.setText(formatter.format(singleWidth)+ " x " + formatter.format(singleHeight));

                    initialized = true;
                } else {
                    // With no data the counters, zoom, preview and size text go back to their
                    // empty state, with a page spinner fixed at 0.
                    pageSpinner.setModel(new SpinnerNumberModel(0, 0, 0, 0));
                    zoomSpinner.setValue(100);
                    countLabel.setText("0");
                    footerLabel.setText("0");
                    previewLabel.setIcon(null);
                    singleLabelSizeLabel.setText("00.00 x 00.00");
                }
                // Both branches end here, so the dialog is always hidden and the controls
                // re-enabled once the work finishes.
                loadingDialog.setVisible(false);
                enableControls();
            }).start();

            Thread.currentThread().interrupt();
            Thread.interrupted();
        }
    }

    public static void main(String[] args) {
        // invokeLater runs the launcher on the event dispatch thread, not on the main thread.
        EventQueue.invokeLater(new MainLauncher());
    }
}
