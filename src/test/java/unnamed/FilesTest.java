/*
 * Exercises file import, list export, PDF and image saving and direct printing through the menus
 * and file chooser of the running program. Each test starts from an empty shared table and a fresh
 * temporary folder under the home directory. Files are built with JXL or plain text and imported
 * through Insert > Import from file, and the resulting rows are read back from Main.tableModel
 * with row. Dialogs raised along the way are answered with Ui.answer in the order they appear.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JComboBox;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

class FilesTest {
	Main main;
	File folder;

	@BeforeEach
	void clear() throws Exception {
		main = Ui.start();
		Ui.idle();
		Ui.edt(() -> Main.tableModel.setRowCount(0));
		folder = Files.createTempDirectory(new File(System.getProperty("user.home")).toPath(), "files").toFile();
	}

	/**
	 * Collects the four model columns of one row: number, barcode, above text and below text.
	 */
	static Object[] row(int row) {
		return new Object[] { Main.tableModel.getValueAt(row, 0), Main.tableModel.getValueAt(row, 1),
				Main.tableModel.getValueAt(row, 2), Main.tableModel.getValueAt(row, 3) };
	}

	File xls(String... cells) throws Exception {
		File file = new File(folder, "list.xls");
		WritableWorkbook book = Workbook.createWorkbook(file);
		WritableSheet sheet = book.createSheet("Sheet", 0);
		for (int i = 0; i < cells.length; i++) {
			// Cells are laid out four per sheet row; index 5, for example, goes to column 1 of row
			// 1.
			sheet.addCell(new Label(i % 4, i / 4, cells[i]));
		}
		book.write();
		book.close();
		return file;
	}

	void importFile(File file) throws Exception {
		Ui.click(Ui.menu("Insert", "Import from file"));
		Ui.choose(file);
	}

	@Test
	void importXlsByHeaderWithRepeat() throws Exception {
		Ui.edt(() -> Main.tableModel.addRow(new Object[] { 1, "OLD", "", "" }));
		// The header is matched whatever its case, order or leading space. C1 has repeat 2, so it
		// is added twice, and C2's empty repeat adds it once. With the OLD row kept, that makes
		// four rows, numbered 1 to 4.
		importFile(xls(" Repeat", "BELOWTEXT", "barcode", "AboveText", "2", "below", "C1", "above", "", "", "C2", ""));
		Ui.waitFor(() -> Main.tableModel.getRowCount() == 4);
		Ui.idle();
		assertArrayEquals(new Object[] { 2, "C1", "above", "below" }, row(1));
		assertArrayEquals(new Object[] { 3, "C1", "above", "below" }, row(2));
		assertArrayEquals(new Object[] { 4, "C2", "", "" }, row(3));
		// All four rows fit on one page.
		assertEquals("1", Main.countLabel.getText());
	}

	@Test
	void importXlsStopsAtARepeatThatIsNoNumber() throws Exception {
		// The repeat two is not a number, so after the message only the C1 row before it is in the
		// table.
		importFile(xls("barcode", "repeat", "", "", "C1", "1", "", "", "C2", "two", "", "", "C3", "1", "", ""));
		Ui.answer("OK");
		Ui.idle();
		assertEquals(1, Main.tableModel.getRowCount());
	}

	@Test
	void importCsvAndTxt() throws Exception {
		File csv = new File(folder, "list.csv");
		// The second line has no below text, yet it still yields a row.
		Files.writeString(csv.toPath(), "C1,up,down\nC2,up2\n");
		importFile(csv);
		Ui.waitFor(() -> Main.tableModel.getRowCount() == 2);
		Ui.idle();
		File txt = new File(folder, "list.TXT");
		// The extension is upper case and the line mixes a space and a tab, yet it splits into
		// three fields; its row is numbered 3, after the two CSV rows.
		Files.writeString(txt.toPath(), "T1 up\tdown\n");
		importFile(txt);
		Ui.waitFor(() -> Main.tableModel.getRowCount() == 3);
		Ui.idle();
		assertArrayEquals(new Object[] { 1, "C1", "up", "down" }, row(0));
		assertArrayEquals(new Object[] { 3, "T1", "up", "down" }, row(2));
	}

	@Test
	void exportedListsAndXlsRoundTrip() throws Exception {
		Ui.edt(() -> {
			Main.tableModel.addRow(new Object[] { 1, "C1", "up", "down" });
			Main.tableModel.addRow(new Object[] { 2, "C2", "", "low" });
		});
		// Each pass exports the same two rows in one format into folder, with the format picked in
		// the export dialog's combo box.
		for (String type : new String[] { "xls (Excel file)", "csv (Comma delimited)", "txt (Tab delimited)" }) {
			Ui.click(Ui.menu("Edit", "Export List"));
			JComboBox<?> types = Ui.find(Ui.dialog().getContentPane(), JComboBox.class, c -> true);
			Ui.edt(() -> types.setSelectedItem(type));
			Ui.answer("OK");
			Ui.choose(folder);
			Ui.answer("OK");
		}
		// Every exported line ends with a separator, the header included.
		assertEquals(List.of("Barcode,AboveText,BelowText,", "C1,up,down,"),
				Files.readAllLines(new File(folder, "barcodes.csv").toPath()).subList(0, 2));
		assertEquals("C2\t\tlow\t", Files.readAllLines(new File(folder, "barcodes.txt").toPath()).get(2));
		Ui.edt(() -> Main.tableModel.setRowCount(0));
		// Importing the exported xls back must give the rows unchanged.
		importFile(new File(folder, "barcodes.xls"));
		Ui.waitFor(() -> Main.tableModel.getRowCount() == 2);
		Ui.idle();
		assertArrayEquals(new Object[] { 1, "C1", "up", "down" }, row(0));
		assertArrayEquals(new Object[] { 2, "C2", "", "low" }, row(1));
	}

	@Test
	void saveAsPdfAndImages() throws Exception {
		// With an empty table the save only shows a message, answered with OK.
		Ui.click(Ui.menu("File", "Save as PDF"));
		Ui.answer("OK");
		Ui.edt(() -> {
			for (int i = 1; i <= 30; i++) {
				Main.tableModel.addRow(new Object[] { i, "C" + i, "", "" });
			}
		});
		PagesTest.refresh();
		Ui.click(Ui.button("Save PDF"));
		Ui.choose(folder);
		Ui.answer("OK");
		try (PDDocument pdf = PDDocument.load(new File(folder, "barcodes.pdf"))) {
			// The 30 rows fill two pages.
			assertEquals(2, pdf.getNumberOfPages());
		}
		Ui.click(Ui.menu("File", "Save as Images"));
		JComboBox<?> types = Ui.find(Ui.dialog().getContentPane(), JComboBox.class, c -> true);
		Ui.edt(() -> types.setSelectedItem("TIFF"));
		Ui.answer("OK");
		Ui.choose(folder);
		Ui.answer("OK");
		// One TIFF is written per page, numbered from 0.
		assertTrue(new File(folder, "Barcodes(0).TIFF").length() > 0);
		assertTrue(new File(folder, "Barcodes(1).TIFF").length() > 0);
		// After a save, New clears the list without asking.
		Ui.click(Ui.menu("File", "New"));
		Ui.waitFor(() -> Main.tableModel.getRowCount() == 0);
		Ui.idle();
	}

	@Test
	void directPrintMakesAPrintedPdf() throws Exception {
		// On an empty table Direct Print only shows a message.
		Ui.click(Ui.button("Direct Print"));
		Ui.answer("OK");
		Ui.edt(() -> Main.tableModel.addRow(new Object[] { 1, "C1", "", "" }));
		PagesTest.refresh();
		// The printed PDF is expected in the PDF folder of $HOME; the files there are counted
		// first, so the wait ends when exactly one more appears.
		File out = new File(System.getenv("HOME"), "PDF");
		int before = out.exists() ? out.list().length : 0;
		Ui.click(Ui.menu("File", "Direct Print"));
		Ui.answer("Print");
		Ui.waitFor(() -> out.exists() && out.list().length == before + 1);
	}
}
