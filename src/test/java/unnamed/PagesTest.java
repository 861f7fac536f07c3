/*
 * Tests how table rows become label pages. Rows are added or edited and Refresh is clicked. The
 * temporary PDF at Main.tempPdfPath is then opened with PDFBox to count pages and drawn images, or
 * rendered and read with ZXing to see which barcodes it shows. Each test starts from an empty
 * table, the Labels 3x8 profile and a 2 by 2 grid, and the page counts below rely on that grid.
 * Changing columns or rows resets the skip count to 0, so a test that changes both sets the skip
 * count last.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.imageio.ImageIO;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

class PagesTest {
	Main main;

	@BeforeEach
	void clear() throws Exception {
		main = Ui.start();
		Ui.idle();
		Ui.edt(() -> {
			Main.tableModel.setRowCount(0);
			Main.profileCombo.setSelectedItem("Labels 3x8");
			main.columnsSpinner.setValue(2);
			main.rowsSpinner.setValue(2);
		});
		Ui.idle();
	}

	/** Types the text into a cell through its editor, as a user does. */
	static void edit(int row, int column, String text) throws Exception {
		Ui.edt(() -> {
			// Stopping the edit commits the typed text to the model the way a finished edit does.
			Main.barcodeTable.editCellAt(row, column);
			((JTextField) Main.barcodeTable.getEditorComponent()).setText(text);
			Main.barcodeTable.getCellEditor().stopCellEditing();
		});
		Ui.idle();
	}

	/**
	 * Appends barcode-only rows with empty texts, then refreshes so the temp PDF matches the
	 * table.
	 */
	static void rows(String... codes) throws Exception {
		Ui.edt(() -> {
			for (String code : codes) {
				Main.tableModel.addRow(new Object[] { 0, code, "", "" });
			}
		});
		refresh();
	}

	static void refresh() throws Exception {
		Ui.click(Ui.button("Refresh"));
		Ui.idle();
	}

	/**
	 * Counts the XObjects in the page's resources; each barcode, text or picture drawn as an image
	 * adds one.
	 */
	static int images(PDDocument pdf, int page) {
		int n = 0;
		for (Object name : pdf.getPage(page).getResources().getXObjectNames()) {
			n++;
		}
		return n;
	}

	/** The codes that a reader finds on the page of the temp PDF. */
	static Set<String> decode(int page) throws Exception {
		Set<String> found = new TreeSet<>();
		try (PDDocument pdf = PDDocument.load(new File(Main.tempPdfPath))) {
			// The page is rendered at 200 dpi and searched for every code on it; a page with none
			// gives an empty set, since NotFoundException is caught.
			BufferedImage image = new PDFRenderer(pdf).renderImageWithDPI(page, 200);
			try {
				for (Result r : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(
						new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image))),
						Map.of(DecodeHintType.TRY_HARDER, true))) {
					found.add(r.getText());
				}
			} catch (NotFoundException none) {
				// no code on the page
			}
		}
		return found;
	}

	@Test
	void insertBarcodesAndEditGeneratesPages() throws Exception {
		for (int i = 0; i < 5; i++) {
			Ui.click(Ui.menu("Insert", "Insert BarCode"));
		}
		// Five rows on a 2 by 2 grid make two pages, with four labels on the first and one on the
		// second.
		Ui.waitFor(() -> Main.tableModel.getRowCount() == 5);
		for (int i = 0; i < 5; i++) {
			edit(i, 1, "CODE" + i);
			edit(i, 2, "Above" + i);
		}
		assertEquals("2", Main.countLabel.getText());
		assertEquals("5", ((JLabel) Ui.field("labelCountLabel")).getText());
		assertNotNull(main.previewLabel.getIcon());
		try (PDDocument pdf = PDDocument.load(new File(Main.tempPdfPath))) {
			assertEquals(2, pdf.getNumberOfPages());
			// Four barcodes and four above texts, each drawn as an image.
			assertEquals(8, images(pdf, 0));
			// The second page holds the fifth label's barcode and above text.
			assertEquals(2, images(pdf, 1));
		}
		assertEquals(Set.of("CODE0", "CODE1", "CODE2", "CODE3"), decode(0));
		// The factory profile's labels: (210 - 5 * 2) / 3 - 2 * 2 / 3 wide, (297 - (10 + 10)) / 8 high
		Ui.edt(() -> Main.profileCombo.setSelectedItem("Labels 3x8"));
		refresh();
		assertEquals("65.333 x 34.625", ((JLabel) Ui.field("singleLabelSizeLabel")).getText());
		Ui.edt(() -> Main.tableModel.setRowCount(0));
		refresh();
		// With no rows, pages and labels read 0 and the label size shows zeros.
		assertEquals("0 0 00.00 x 00.00", Main.countLabel.getText() + " " + ((JLabel) Ui.field("labelCountLabel")).getText()
				+ " " + ((JLabel) Ui.field("singleLabelSizeLabel")).getText());
	}

	@Test
	void multiBarcodeAndBlankPageFromToolbarAndPopup() throws Exception {
		Ui.click(Ui.button("Insert Multi-BarCode"));
		// Three barcodes go in, then a blank page adds four rows, one per cell of the 2 by 2 grid,
		// so the last is numbered 7.
		Ui.answer(3, "Insert");
		Ui.waitFor(() -> Main.tableModel.getRowCount() == 3);
		Ui.click(Ui.popup("tablePopupMenu", "Insert Blank Page"));
		Ui.waitFor(() -> Main.tableModel.getRowCount() == 7);
		assertEquals(7, Main.tableModel.getValueAt(6, 0));
	}

	@Test
	void imageAndTextRows() throws Exception {
		File png = new File(System.getProperty("user.home"), "picture.png");
		BufferedImage picture = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
		ImageIO.write(picture, "png", png);
		Ui.click(Ui.menu("Insert", "Insert Image"));
		Ui.choose(png);
		Ui.waitFor(() -> Main.tableModel.getRowCount() == 1);
		// Picture and text rows are stored in the barcode column with the |IMAGE| and |TEXT|
		// prefixes.
		assertEquals("|IMAGE|" + png.getAbsolutePath(), Main.tableModel.getValueAt(0, 1));
		Ui.idle();
		Ui.click(Ui.menu("Insert", "Insert Text"));
		Ui.answer("Hello", "OK");
		Ui.waitFor(() -> Main.tableModel.getRowCount() == 2);
		assertEquals("|TEXT|Hello", Main.tableModel.getValueAt(1, 1));
		Ui.idle();
		try (PDDocument pdf = PDDocument.load(new File(Main.tempPdfPath))) {
			// Both rows land on the first page, each drawn as one image.
			assertEquals(2, images(pdf, 0));
		}
	}

	@Test
	void everyCodeTypeIsDrawn() throws Exception {
		JSpinner height = Ui.field("barHeightSpinner");
		JSpinner width = Ui.field("moduleWidthSpinner");
		// Each type gets a fresh one-row table and must decode back to exactly the typed value.
		for (String type : new String[] { "Code39", "Codepdf417", "CodeQR", "Code128" }) {
			// QR takes its width and height in pixels, the others in millimetres.
			float size = type.equals("CodeQR") ? 200f : 15f;
			Ui.edt(() -> {
				main.codeTypeCombo.setSelectedItem(type);
				height.setValue(size);
				// The module width follows the same split: 200 for QR and 0.4 for the others.
				width.setValue(type.equals("CodeQR") ? 200f : 0.4f);
			});
			Ui.edt(() -> Main.tableModel.setRowCount(0));
			// Code39 has upper case letters alone; the others keep lower case and _ as typed.
			String value = type.equals("Code39") ? "AB12" : "ab_12";
			rows(value);
			assertEquals(Set.of(value), decode(0), type);
		}
	}

	@Test
	void paddingBeforeAndAfter() throws Exception {
		JComboBox<?> position = Ui.field("padPositionCombo");
		// Minimum length 8 with pad 0 turns the four characters of AB12 into eight, with four
		// zeros before it or after it.
		Ui.edt(() -> {
			((JComboBox<?>) Ui.field("allowMinLengthComboBox")).setSelectedItem("TRUE");
			((JSpinner) Ui.field("barLengthSpinner")).setValue(8);
			((JTextField) Ui.field("completedPadField")).setText("0");
			position.setSelectedItem("Before");
		});
		rows("AB12");
		assertEquals(Set.of("0000AB12"), decode(0));
		Ui.edt(() -> position.setSelectedItem("After"));
		refresh();
		assertEquals(Set.of("AB120000"), decode(0));
	}

	@Test
	void skippedCellsAndTheTooManyPagesWarning() throws Exception {
		// Three skipped cells plus one row fill the four cells of one page, and only the barcode
		// is drawn, because the texts are empty.
		Ui.edt(() -> main.skipCellsSpinner.setValue(3));
		rows("AB12");
		try (PDDocument pdf = PDDocument.load(new File(Main.tempPdfPath))) {
			assertEquals(1, pdf.getNumberOfPages());
			assertEquals(1, images(pdf, 0));
		}
		// With four skipped, the label falls in the fifth cell and spills onto a second page,
		// which raises the too-many-pages warning; the code then shows on page index 1.
		Ui.edt(() -> main.skipCellsSpinner.setValue(4));
		Ui.click(Ui.button("Refresh"));
		Ui.answer("OK, Gotit");
		Ui.idle();
		assertEquals("2", Main.countLabel.getText());
		assertEquals(Set.of("AB12"), decode(1));
		// A half-full last line is laid out too, without and with skipped cells.
		Ui.edt(() -> {
			// Three columns by two rows give six cells, so five codes fit on one page; changing
			// columns also reset the skip count to 0.
			main.columnsSpinner.setValue(3);
			Main.tableModel.setRowCount(0);
		});
		rows("B1", "B2", "B3", "B4", "B5");
		assertEquals(Set.of("B1", "B2", "B3", "B4", "B5"), decode(0));
		Ui.edt(() -> {
			main.columnsSpinner.setValue(2);
			main.rowsSpinner.setValue(3);
			// At 2 by 3 with three skipped, page 1 holds the skipped cells and B1 to B3, and page
			// 2 holds B4, B5 and the new B6.
			main.skipCellsSpinner.setValue(3);
		});
		rows("B6");
		assertEquals(Set.of("B4", "B5", "B6"), decode(1));
	}

	@Test
	void factoryProfileKeepsEachPartOfALabelInItsArea() throws Exception {
		Ui.edt(() -> {
			Main.profileCombo.setSelectedItem("Labels 3x8");
			Main.tableModel.addRow(new Object[] { 0, "ABC-123", "Top one", "Bottom one" });
		});
		// All nine codes must be read from page 0, so this page holds more than the four cells set
		// in clear.
		rows("B1", "B2", "B3", "B4", "B5", "B6", "X", "ABCDEFGHIJKLMNOPQRST");
		assertEquals(Set.of("ABC-123", "B1", "B2", "B3", "B4", "B5", "B6", "X", "ABCDEFGHIJKLMNOPQRST"), decode(0));
		// At 72 dpi a pixel is a point. Below the 10 mm top margin each label is 277 / 8 mm high;
		// its above text, barcode and below text take 20, 60 and 20 % of it, so the lines where
		// one area meets the next stay blank.
		try (PDDocument pdf = PDDocument.load(new File(Main.tempPdfPath))) {
			BufferedImage page = new PDFRenderer(pdf).renderImageWithDPI(0, 72);
			// A label is 277 / 8 = 34.625 mm, about 98.15 points at 72 points per 25.4 mm.
			double label = 277 * 72 / 25.4 / 8;
			for (int y = 0; y < 8; y++) {
				for (double part : new double[] { 0, 0.2, 0.8 }) {
					// The top margin is about 28.35 points; for label 0 at part 0.2 the line is
					// 28.35 + 0.2 * 98.15 = 47.98, rounded to 48.
					int line = (int) Math.round(10 * 72 / 25.4 + (y + part) * label);
					for (int x = 0; x < page.getWidth(); x++) {
						// Every pixel on that line must be white, with alpha masked off.
						assertEquals(0xFFFFFF, page.getRGB(x, line) & 0xFFFFFF, "label line " + y + " at " + part);
					}
				}
			}
		}
	}

	@Test
	void textIsAsWideAsItsWidestLine() throws Exception {
		Ui.edt(() -> {
			// Both above texts have WWWWW as their widest line; the second also has a narrower
			// line of i's.
			Main.tableModel.addRow(new Object[] { 0, "A1", "WWWWW", "" });
			Main.tableModel.addRow(new Object[] { 0, "A2", "iiiiiiiiii\nWWWWW", "" });
		});
		refresh();
		// Texts are drawn as images with a soft mask; barcodes have none.
		Set<Integer> widths = new TreeSet<>();
		try (PDDocument pdf = PDDocument.load(new File(Main.tempPdfPath))) {
			PDResources resources = pdf.getPage(0).getResources();
			for (COSName name : resources.getXObjectNames()) {
				PDImageXObject image = (PDImageXObject) resources.getXObject(name);
				if (image.getSoftMask() != null) {
					widths.add(image.getWidth());
				}
			}
		}
		// Two texts with the same widest line must give a single width.
		assertEquals(1, widths.size(), widths.toString());
	}

	@Test
	void aLargerAboveAreaKeepsTheBelowRowItsOwnHeight() throws Exception {
		// Above, bar and below areas get 40, 50 and 10 percent; four codes must still fit one page
		// and all be readable.
		Ui.edt(() -> {
			((JSpinner) Ui.field("aboveAreaSpaceSpinner")).setValue(40f);
			((JSpinner) Ui.field("barAreaSpaceSpinner")).setValue(50f);
			((JSpinner) Ui.field("belowAreaSpaceSpinner")).setValue(10f);
		});
		rows("B1", "B2", "B3", "B4");
		assertEquals("1", Main.countLabel.getText());
		assertEquals(Set.of("B1", "B2", "B3", "B4"), decode(0));
	}

	@Test
	void navigateAndZoom() throws Exception {
		// Nine rows on a 2 by 2 grid give three pages.
		rows("A1", "A2", "A3", "A4", "A5", "A6", "A7", "A8", "A9");
		assertEquals("3", Main.countLabel.getText());
		Ui.click(Ui.menu("Navigate", "Next Page"));
		Ui.idle();
		assertEquals(2, main.pageSpinner.getValue());
		Ui.click(Ui.menu("Navigate", "Last Page"));
		Ui.idle();
		assertEquals(3, main.pageSpinner.getValue());
		Ui.click(Ui.button("Previous Page"));
		Ui.idle();
		assertEquals(2, main.pageSpinner.getValue());
		Ui.click(Ui.button("First Page"));
		Ui.idle();
		assertEquals(1, main.pageSpinner.getValue());
		Ui.edt(() -> main.pageSpinner.setValue(3));
		Ui.idle();
		Ui.edt(() -> main.zoomSpinner.setValue(50));
		Ui.click(Ui.button("Zoom (Alt+Z)"));
		Ui.idle();
		int small = main.previewLabel.getIcon().getIconWidth();
		Ui.click(Ui.menu("Navigate", "Actual size"));
		Ui.idle();
		assertEquals(100, main.zoomSpinner.getValue());
		// Actual size is 100, twice the 50 set before, so the preview icon doubles in width,
		// within 2 pixels.
		assertEquals(2 * small, main.previewLabel.getIcon().getIconWidth(), 2);
		Ui.click(Ui.button("Zoom to Fit"));
		Ui.idle();
		assertNotEquals(100, main.zoomSpinner.getValue());
		// A preview that can't be read is reported, and the window is usable again.
		new File(Main.tempPdfPath).delete();
		Ui.click(Ui.button("Zoom (Alt+Z)"));
		Ui.answer("OK");
		assertFalse(Main.loadingDialog.isVisible());
		assertTrue(Ui.button("Zoom (Alt+Z)").isEnabled());
	}

	@Test
	void columnsAndRowsRedrawTheSheetGrid() throws Exception {
		Ui.edt(() -> {
			main.columnsSpinner.setValue(3);
			main.rowsSpinner.setValue(4);
		});
		// A 3 by 4 grid has 12 cells, and the last cell shows 12.
		assertEquals(3, main.previewTable.getColumnCount());
		assertEquals(4, main.previewTable.getRowCount());
		assertEquals(12, main.previewTable.getValueAt(3, 2));
		// Only a 1 by 1 grid disables skipping.
		assertTrue(main.skipCellsSpinner.isEnabled());
	}
}
