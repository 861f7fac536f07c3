package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PagesTest {
	Main main;

	@BeforeEach
	void clear() throws Exception {
		main = Ui.start();
		Ui.idle();
		Ui.edt(() -> Main.tableModel.setRowCount(0));
	}

	@Test
	void insertBarcodesAndEditGeneratesPages() throws Exception {
		Ui.edt(() -> {
			main.columnsSpinner.setValue(2);
			main.rowsSpinner.setValue(2);
		});
		for (int i = 0; i < 5; i++) {
			Ui.click(Ui.menu("Insert", "Insert BarCode"));
		}
		Ui.waitFor(() -> Main.tableModel.getRowCount() == 5);
		for (int i = 0; i < 5; i++) {
			int row = i;
			Ui.edt(() -> {
				Main.barcodeTable.editCellAt(row, 1);
				((javax.swing.JTextField) Main.barcodeTable.getEditorComponent()).setText("CODE" + row);
				Main.barcodeTable.getCellEditor().stopCellEditing();
				Main.barcodeTable.editCellAt(row, 2);
				((javax.swing.JTextField) Main.barcodeTable.getEditorComponent()).setText("Above" + row);
				Main.barcodeTable.getCellEditor().stopCellEditing();
			});
			Ui.idle();
		}
		Ui.idle();
		assertEquals("2", Main.countLabel.getText());
		assertNotNull(main.previewLabel.getIcon());
		try (PDDocument pdf = PDDocument.load(new File(Main.tempPdfPath))) {
			assertEquals(2, pdf.getNumberOfPages());
			// Four barcodes and four above texts, each drawn as an image.
			assertEquals(8, images(pdf, 0));
			assertEquals(2, images(pdf, 1));
		}
	}

	static int images(PDDocument pdf, int page) {
		int n = 0;
		for (Object name : pdf.getPage(page).getResources().getXObjectNames()) {
			n++;
		}
		return n;
	}
}
