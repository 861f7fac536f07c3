/*
 * Builds a barcode label sheet as a PDF from the rows of Main.barcodeTable and saves it to
 * Main.tempPdfPath. Each table row becomes an entry of three strings: the text above, a barcode
 * value (or a |TEXT| or |IMAGE| item) and the text below. The entries are grouped data_column at a
 * time, and each group is drawn as three rows of a boxable BaseTable. renderTextImage turns text
 * into an image and rotateImage turns any image into a larger canvas, so every cell is an image
 * cell. Main's progress bar, count label and loading dialog and ActionLog.entries are updated
 * along the way, and all sizes are converted to points before any row is built.
 */
package unnamed;

import be.quodlibet.boxable.BaseTable;
import be.quodlibet.boxable.Cell;
import be.quodlibet.boxable.HorizontalAlignment;
import be.quodlibet.boxable.Row;
import be.quodlibet.boxable.VerticalAlignment;
import be.quodlibet.boxable.image.Image;
import be.quodlibet.boxable.utils.ImageUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageConfig;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.spi.IIORegistry;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.filter.FilterFactory;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceCMYK;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.krysalis.barcode4j.HumanReadablePlacement;
import org.krysalis.barcode4j.impl.code128.Code128Bean;
import org.krysalis.barcode4j.impl.code39.Code39Bean;
import org.krysalis.barcode4j.impl.pdf417.PDF417Bean;
import org.krysalis.barcode4j.output.bitmap.BitmapCanvasProvider;

/**
 * Holds no state of its own; everything it needs comes in through parameters or is read from Main
 * and ActionLog.
 */
public final class BarcodePdfWriter {

	/**
	 * Lays out the table entries as rows of text, barcode and text cells and
	 * saves the result as a PDF.
	 */
	public static void createBarcodePdf(final int skip_cells, final String unit, final float page_width,
			final float page_height, final float top_margin, final float left_margin, final float bottom_margin,
			final int page_rotation, final int data_column, final int barcode_column,
			final float column_horizontal_space, final float rows_line_height, final String barcode_type,
			final float barcode_height, final float barcode_width, final float barcode_lines_spacing,
			final String barcode_font_name, int barcode_font_size, final String barcode_hrt_placement,
			final int barcode_rotation, final String barcode_align, final String barcode_valign,
			final String add_padding, final int padding_length, final String padding_chr, final String padding_side,
			final int barcode_renderer_width, final float barcode_area_from_row_height_percentage,
			final String txt_1_font_name, int txt_1_font_size, final float txt_1_lines_spacing, final float txt_1_rotation,
			final String txt_1_align, final String txt_1_valign, final float txt_1_area_from_row_height_percentage,
			final String txt_2_font_name, int txt_2_font_size, final float txt_2_lines_spacing,
			final float txt_2_rotation, final String txt_2_align, final String txt_2_valign,
			final float txt_2_area_from_row_height_percentage, final String txt_3_font_name, int txt_3_font_size,
			final float txt_3_lines_spacing, final float txt_3_rotation, final String txt_3_align, final String txt_3_valign, final String image_align,
			final String image_valign, final float alternative_rows_height, final String enb_brd) {

		// The output path is read once here, so a change to Main.tempPdfPath during the run does
		// not affect where this document is saved.
		String out_file = Main.tempPdfPath;
		// Each parameter is copied into a local _m variable, and all later code reads only these
		// copies.
		int skip_cells_m = skip_cells;
		String page_size_m = unit;
		float page_width_m = page_width;
		float page_height_m = page_height;
		float top_margin_m = top_margin;
		float left_margin_m = left_margin;
		float bottom_margin_m = bottom_margin;
		int page_rotation_m = page_rotation;
		int data_column_m = data_column;
		int barcode_column_m = barcode_column;
		float column_horizontal_space_m = column_horizontal_space;
		float rows_line_height_m = rows_line_height;
		String barcode_type_m = barcode_type;
		float barcode_height_m = barcode_height;
		float barcode_width_m = barcode_width;
		float barcode_lines_spacing_m = barcode_lines_spacing;
		String barcode_font_name_m = barcode_font_name;
		int barcode_font_size_m = barcode_font_size;
		String barcode_hrt_placement_m = barcode_hrt_placement;
		int barcode_rotation_m = barcode_rotation;
		String barcode_align_m = barcode_align;
		String barcode_valign_m = barcode_valign;
		String add_padding_m = add_padding;
		int padding_length_m = padding_length;
		String padding_chr_m = padding_chr;
		String padding_side_m = padding_side;
		int barcode_renderer_width_m = barcode_renderer_width;
		float barcode_area_from_row_height_percentage_m = barcode_area_from_row_height_percentage;

		String txt_1_font_name_m = txt_1_font_name;
		int txt_1_font_size_m = txt_1_font_size;
		float txt_1_lines_spacing_m = txt_1_lines_spacing;
		float txt_1_rotation_m = txt_1_rotation;
		String txt_1_align_m = txt_1_align;
		String txt_1_valign_m = txt_1_valign;
		float txt_1_area_from_row_height_percentage_m = txt_1_area_from_row_height_percentage;

		String txt_2_font_name_m = txt_2_font_name;
		int txt_2_font_size_m = txt_2_font_size;
		float txt_2_lines_spacing_m = txt_2_lines_spacing;
		float txt_2_rotation_m = txt_2_rotation;
		String txt_2_align_m = txt_2_align;
		String txt_2_valign_m = txt_2_valign;
		float txt_2_area_from_row_height_percentage_m = txt_2_area_from_row_height_percentage;

		String txt_3_font_name_m = txt_3_font_name;
		int txt_3_font_size_m = txt_3_font_size;
		float txt_3_lines_spacing_m = txt_3_lines_spacing;
		float txt_3_rotation_m = txt_3_rotation;
		String txt_3_align_m = txt_3_align;
		String txt_3_valign_m = txt_3_valign;
		String image_align_m = image_align;
		String image_valign_m = image_valign;
		float alternative_rows_height_m = alternative_rows_height;
		String enb_brd_m = enb_brd;

		// Borders are drawn only when enb_brd is exactly "TRUE". "FALSE" and any other value leave
		// them off, and this flag becomes the drawLines argument of BaseTable.
		boolean enb_brd_ = false;

		if (enb_brd_m.equals("FALSE")) {
			enb_brd_ = false;
		} else if (enb_brd_m.equals("TRUE")) {
			enb_brd_ = true;
		}

		// Only the exact string "Above" moves the human-readable text to the top. "Below" and any
		// other value keep it at the bottom.
		HumanReadablePlacement barcode_hrt_placement_s = HumanReadablePlacement.HRP_BOTTOM;

		if (barcode_hrt_placement_m.equals("Below")) {
			barcode_hrt_placement_s = HumanReadablePlacement.HRP_BOTTOM;
		} else if (barcode_hrt_placement_m.equals("Above")) {
			barcode_hrt_placement_s = HumanReadablePlacement.HRP_TOP;
		}

		// Any alignment string that matches none of the exact upper-case names below keeps CENTER
		// for the cell. The raw strings, not these enums, are also passed to renderTextImage,
		// which draws nothing for an unmatched value.
		HorizontalAlignment txt_1_align_s = HorizontalAlignment.CENTER;
		HorizontalAlignment barcode_align_s = HorizontalAlignment.CENTER;
		HorizontalAlignment txt_2_align_s = HorizontalAlignment.CENTER;
		HorizontalAlignment txt_3_align_s = HorizontalAlignment.CENTER;
		HorizontalAlignment image_align_s = HorizontalAlignment.CENTER;

		if (txt_1_align_m.equals("CENTER")) {
			txt_1_align_s = HorizontalAlignment.CENTER;
		} else if (txt_1_align_m.equals("RIGHT")) {
			txt_1_align_s = HorizontalAlignment.RIGHT;
		} else if (txt_1_align_m.equals("LEFT")) {
			txt_1_align_s = HorizontalAlignment.LEFT;
		}

		if (txt_2_align_m.equals("CENTER")) {
			txt_2_align_s = HorizontalAlignment.CENTER;
		} else if (txt_2_align_m.equals("RIGHT")) {
			txt_2_align_s = HorizontalAlignment.RIGHT;
		} else if (txt_2_align_m.equals("LEFT")) {
			txt_2_align_s = HorizontalAlignment.LEFT;
		}

		if (barcode_align_m.equals("CENTER")) {
			barcode_align_s = HorizontalAlignment.CENTER;
		} else if (barcode_align_m.equals("RIGHT")) {
			barcode_align_s = HorizontalAlignment.RIGHT;
		} else if (barcode_align_m.equals("LEFT")) {
			barcode_align_s = HorizontalAlignment.LEFT;
		}

		if (txt_3_align_m.equals("CENTER")) {
			txt_3_align_s = HorizontalAlignment.CENTER;
		} else if (txt_3_align_m.equals("RIGHT")) {
			txt_3_align_s = HorizontalAlignment.RIGHT;
		} else if (txt_3_align_m.equals("LEFT")) {
			txt_3_align_s = HorizontalAlignment.LEFT;
		}

		if (image_align_m.equals("CENTER")) {
			image_align_s = HorizontalAlignment.CENTER;
		} else if (image_align_m.equals("RIGHT")) {
			image_align_s = HorizontalAlignment.RIGHT;
		} else if (image_align_m.equals("LEFT")) {
			image_align_s = HorizontalAlignment.LEFT;
		}

		// Vertical alignments default to MIDDLE in the same way, so an unmatched string such as
		// "middle" still centres the cell vertically.
		VerticalAlignment txt_1_valign_s = VerticalAlignment.MIDDLE;
		VerticalAlignment barcode_valign_s = VerticalAlignment.MIDDLE;
		VerticalAlignment txt_2_valign_s = VerticalAlignment.MIDDLE;
		VerticalAlignment txt_3_valign_s = VerticalAlignment.MIDDLE;
		VerticalAlignment image_valign_s = VerticalAlignment.MIDDLE;

		if (txt_1_valign_m.equals("MIDDLE")) {
			txt_1_valign_s = VerticalAlignment.MIDDLE;
		} else if (txt_1_valign_m.equals("TOP")) {
			txt_1_valign_s = VerticalAlignment.TOP;
		} else if (txt_1_valign_m.equals("BOTTOM")) {
			txt_1_valign_s = VerticalAlignment.BOTTOM;
		}

		if (barcode_valign_m.equals("MIDDLE")) {
			barcode_valign_s = VerticalAlignment.MIDDLE;
		} else if (barcode_valign_m.equals("TOP")) {
			barcode_valign_s = VerticalAlignment.TOP;
		} else if (barcode_valign_m.equals("BOTTOM")) {
			barcode_valign_s = VerticalAlignment.BOTTOM;
		}

		if (txt_2_valign_m.equals("MIDDLE")) {
			txt_2_valign_s = VerticalAlignment.MIDDLE;
		} else if (txt_2_valign_m.equals("TOP")) {
			txt_2_valign_s = VerticalAlignment.TOP;
		} else if (txt_2_valign_m.equals("BOTTOM")) {
			txt_2_valign_s = VerticalAlignment.BOTTOM;
		}

		if (txt_3_valign_m.equals("MIDDLE")) {
			txt_3_valign_s = VerticalAlignment.MIDDLE;
		} else if (txt_3_valign_m.equals("TOP")) {
			txt_3_valign_s = VerticalAlignment.TOP;
		} else if (txt_3_valign_m.equals("BOTTOM")) {
			txt_3_valign_s = VerticalAlignment.BOTTOM;
		}

		if (image_valign_m.equals("MIDDLE")) {
			image_valign_s = VerticalAlignment.MIDDLE;
		} else if (image_valign_m.equals("TOP")) {
			image_valign_s = VerticalAlignment.TOP;
		} else if (image_valign_m.equals("BOTTOM")) {
			image_valign_s = VerticalAlignment.BOTTOM;
		}

		// Converts the chosen unit into PDF points, at 72 points per inch: 2.83… points per
		// millimetre and 28.3… per centimetre. Any other unit string leaves the divider at 0, so
		// every size derived from it becomes 0.
		double unit_divider = 0;

		if (page_size_m.equals("Millimeters")) {
			unit_divider = 2.8346456692913;
		} else if (page_size_m.equals("Centimeters")) {
			unit_divider = 28.346456692913;
		} else if (page_size_m.equals("Inch")) {
			unit_divider = 72;
		}

		// Example: a width of 210 Millimeters gives 210 × 2.8346 ≈ 595.3 points.
		double page_width_s = unit_divider * page_width_m;
		double page_height_s = unit_divider * page_height_m;
		double left_margin_s = unit_divider * left_margin_m;
		double top_margin_s = unit_divider * top_margin_m;
		double bottom_margin_s = unit_divider * bottom_margin_m;

		// Usable height between the top and bottom margins. alternative_rows_height is subtracted
		// as given, without unit conversion. Example: 297 mm page with 10 mm margins gives 841.9 −
		// 28.3 − 28.3 ≈ 785.2 points, before that subtraction.
		double rows_height = (page_height_s - top_margin_s - bottom_margin_s) - alternative_rows_height_m;
		// Width of one data column as a percentage: the gaps, each taken as a percentage of the
		// page width, are removed from 100 and the rest is split evenly. Example: 595.3-point
		// page, 5 mm gap (14.17 pt, 2.381 %), 3 columns gives (100 − 4.762) / 3 ≈ 31.746 %.
		double data_column_s = (100 - ((unit_divider * column_horizontal_space_m) / page_width_s * 100) * (data_column_m - 1)) / data_column_m;
		// The same gap percentage is used as the width of the spacer cells placed between data
		// columns, so 3 × 31.746 + 2 × 2.381 adds up to 100.
		double horizontal_space_s = (unit_divider * column_horizontal_space_m) / page_width_s * 100;
		// Height share of one group of rows, with the usable height split evenly into
		// barcode_column groups per page.
		double rows_height_one_third = rows_height / barcode_column_m;
		double rows_line_height_s = unit_divider * rows_line_height_m;
		// There are barcode_column − 1 separator lines per page, and the next line spreads their
		// total height over the groups. Example: 3 groups with a 2 mm (5.67 pt) line gives 11.34
		// pt in total and 3.78 pt per group.
		double line_height_3 = rows_line_height_s * (barcode_column_m - 1.0);
		double line_hieght_s = line_height_3 / barcode_column_m;
		// Each of the three rows takes its percentage of the group height, minus a third of the
		// group's separator share. Example: a 261.7-pt group at 30 % gives 78.5 − 1.26 ≈ 77.25 pt.
		double l4_l3_row1_b_s = (rows_height_one_third * (txt_1_area_from_row_height_percentage_m / 100)) - (line_hieght_s / 3.0);
		double l4_l3_row2_b_s = (rows_height_one_third * (txt_2_area_from_row_height_percentage_m / 100)) - (line_hieght_s / 3.0);
		double l4_l3_row3_b_s = (rows_height_one_third * (barcode_area_from_row_height_percentage_m / 100)) - (line_hieght_s / 3.0);

		double left_over = rows_height - (rows_height_one_third * barcode_column_m);
		double left_over_3 = left_over / barcode_column_m;

		double l4_l3_row1_c_s;
		double l4_l3_row2_c_s;
		double l4_l3_row3_c_s;

		l4_l3_row1_c_s = l4_l3_row1_b_s + left_over_3 / 3.0;
		l4_l3_row2_c_s = l4_l3_row2_b_s + left_over_3 / 3.0;
		l4_l3_row3_c_s = l4_l3_row3_b_s + left_over_3 / 3.0;

		// The document is closed on every path, errors included.
		try (PDDocument document = new PDDocument()) {
			if (PDType1Font.COURIER.isStandard14()) {
				// Touch the color spaces, the ImageIO registry and the Flate filter up front
				PDDeviceCMYK.INSTANCE.toRGB(new float[] { 0, 0, 0, 0 });
				PDDeviceRGB.INSTANCE.toRGB(new float[] { 0, 0, 0 });
				IIORegistry.getDefaultInstance();
				FilterFactory.INSTANCE.getFilter(COSName.FLATE_DECODE);
			}
			// Only the first page is created here, at the converted size. The table adds further
			// pages when its rows run past the bottom margin.
			PDPage page = new PDPage(new PDRectangle((float) page_width_s, (float) page_height_s));
			document.addPage(page);
			// This content stream stays open until after the table has been drawn and the pages
			// rotated.
			PDPageContentStream contentStream = new PDPageContentStream(document, page);

			// The left margin is taken from both sides, so the right margin always mirrors the
			// left one.
			double tableWidth = page.getMediaBox().getWidth() - (2 * left_margin_s);
			double yStartNewPage = page.getMediaBox().getHeight() - (top_margin_s);

			// The table starts at page height minus the top margin on the first page and on every
			// new page. It stops at bottom_margin and draws cell borders only when enb_brd_ is
			// true.
			BaseTable table = new BaseTable((float) (page_height_s - (top_margin_s)), (float) yStartNewPage, (float) bottom_margin_s, (float) tableWidth, (float) left_margin_s, document, page, enb_brd_, true);
			String string_txt0 = "";
			String string_txt1 = "";
			String string_txt2 = "";

			Pattern myPattern;

			int gk;
			gk = 0;

			// temp1 holds one entry as [above, value, below], temp2 holds one group of
			// data_column_m entries, and temp3 is the list of finished groups. gk counts the
			// entries in the current group.
			ArrayList temp1 = new ArrayList();
			ArrayList temp2;
			// Integer division gives the denominator used by the progress bar. Example: 10 rows
			// and 3 columns give 3.
			int div = (int) Main.barcodeTable.getRowCount() / data_column_m;
			temp1 = new ArrayList();
			temp2 = new ArrayList();
			ArrayList temp3 = new ArrayList();

			string_txt0 = "";
			string_txt1 = "";
			string_txt2 = "";
			// Leading blank entries
			for (int c = 0; c < skip_cells_m; c++) {

				string_txt0 = "";
				string_txt1 = "";
				string_txt2 = "";

				temp1.add(string_txt0);
				temp1.add(string_txt1);
				temp1.add(string_txt2);
				temp2.add(temp1);
				temp1 = new ArrayList();
				string_txt0 = "";
				string_txt1 = "";
				string_txt2 = "";

				gk++;

				// A group is closed and a new one started each time gk reaches data_column_m, so
				// skipped cells share the first group with real rows.
				if (gk == data_column_m) {
					temp3.add(temp2);
					temp2 = new ArrayList();
					gk = 0;
				}
			}

			// Table column 2 feeds the text above, column 1 the barcode value and column 3 the
			// text below. A null cell leaves that string empty, which later draws a blank cell.
			for (int i = 0; i < Main.barcodeTable.getRowCount(); i++) {

				if (Main.barcodeTable.getValueAt(i, 2) != null) {
					string_txt0 = Main.barcodeTable.getValueAt(i, 2).toString();
				}

				if (Main.barcodeTable.getValueAt(i, 1) != null) {
					// Values starting with |TEXT| or |IMAGE| skip the Code39 clean-up and the
					// padding and are stored as they are. Their prefix is handled only when the
					// barcode row is built.
					if (!Main.barcodeTable.getValueAt(i, 1).toString().startsWith("|TEXT|") & !Main.barcodeTable.getValueAt(i, 1).toString().startsWith("|IMAGE|")) {
						// For Code39 only, after upper-casing, every character outside digits, A-Z,
						// space and - . $ / + % becomes a space. Example: "ab_c1" becomes "AB C1".
						// The other types take the value as it is.
						myPattern = Pattern.compile("[^-0-9A-Z.$/+% ]");

						string_txt1 = Main.barcodeTable.getValueAt(i, 1).toString();
						if (barcode_type_m.equals("Code39")) {
							Matcher myMatcher = myPattern.matcher(string_txt1.toUpperCase());
							string_txt1 = myMatcher.replaceAll(" ");
						}

						// Padding repeats padding_chr padding_length times and then keeps only as
						// many characters as the value is short. Example: length 8, "0", value
						// "123" gives pr_ln 5 and "00000123" for Before. A value already 8 or more
						// characters long is left unchanged.
						if (add_padding_m.equals("TRUE")) {
							String new_pc = "";
							for (int p = 0; p < padding_length_m; p++) {
								new_pc = new_pc + padding_chr_m;
							}
							int pr_ln = padding_length_m - string_txt1.length();

							// A padding_side other than "Before" or "After" adds no padding even
							// when the value is short.
							if (pr_ln > 0) {
								new_pc = new_pc.substring(0, pr_ln);
								// "Before" puts the padding in front of the text and "After"
								// appends it.
								if (padding_side_m.equals("Before")) {
									string_txt1 = new_pc + string_txt1;
								} else if (padding_side_m.equals("After")) {
									string_txt1 = string_txt1 + new_pc;
								}
							}
						}
					} else {
						string_txt1 = Main.barcodeTable.getValueAt(i, 1).toString();
					}
				}

				if (Main.barcodeTable.getValueAt(i, 3) != null) {
					string_txt2 = Main.barcodeTable.getValueAt(i, 3).toString().replaceAll("", "");
				}
				// The three strings are stored in this fixed order. The row loops below read them
				// back by index: 0 for the top row, 1 for the barcode row and 2 for the bottom
				// row.
				temp1.add(string_txt0);
				temp1.add(string_txt1);
				temp1.add(string_txt2);
				temp2.add(temp1);
				temp1 = new ArrayList();
				// The strings are cleared after each entry so that a null cell in the next row
				// cannot carry over the previous row's text.
				string_txt0 = "";
				string_txt1 = "";
				string_txt2 = "";

				gk++;

				if (gk == data_column_m) {
					temp3.add(temp2);
					temp2 = new ArrayList();
					gk = 0;
				}
			}

			string_txt0 = "";
			string_txt1 = "";
			string_txt2 = "";
			String case_1;

			// Works out how many blanks complete the last group from the gk entries (skipped cells
			// and rows) that stand in it. Example: 5 entries, 4 columns leave gk = 1, so g = 3.
			int g = data_column_m - gk;

			// Fill the last row with blank entries
			if (gk > 0) {
				for (int c = 0; c < g; c++) {

					string_txt0 = "";
					string_txt1 = "";
					string_txt2 = "";

					temp1.add(string_txt0);
					temp1.add(string_txt1);
					temp1.add(string_txt2);
					temp2.add(temp1);
					temp1 = new ArrayList();
					string_txt0 = "";
					string_txt1 = "";
					string_txt2 = "";

					gk++;

					if (gk == data_column_m) {
						temp3.add(temp2);
						temp2 = new ArrayList();
						gk = 0;
					}
				}
			}

			// Holds the last progress percentage, which the final progress update builds on.
			int barcodeCount = 0;

			// Each iteration builds one group: a top text row, a barcode row and a bottom text
			// row, then a separator when needed. Despite its name, page_number counts groups, not
			// pages.
			for (int page_number = 0; page_number < temp3.size(); page_number++) {
				// The top row uses the height from the txt_1 area percentage.
				Row<PDPage> newRow = table.createRow((float) l4_l3_row1_c_s);
				for (int x = 0; x < data_column_m; x++) {

					case_1 = (String) ((ArrayList) ((ArrayList) temp3.get(page_number)).get(x)).get(0);
					if (!case_1.equals("")) {
						// The text above is drawn into an image with the txt_1 font, spacing and
						// rotation. The cell is data_column_s percent of the table width.
						Cell<PDPage> cell1 = newRow.createImageCell((float) data_column_s, renderTextImage(case_1, txt_1_font_name_m, txt_1_font_size_m, txt_1_lines_spacing_m, txt_1_rotation_m, txt_1_align_m));
						cell1.setAlign(txt_1_align_s);
						cell1.setValign(txt_1_valign_s);

						// Removing the bottom border joins this top row visually with the barcode
						// row under it.
						cell1.setBottomBorderStyle(null);
						cell1.setHeight((float) l4_l3_row1_c_s - cell1.getTextHeight());

						// A spacer follows every data column except the last, so a row has
						// data_column_m data cells and data_column_m − 1 spacers, and their widths
						// add up to 100 %.
						if (x < (data_column_m - 1)) {
							Cell<PDPage> cell21 = newRow.createCell((float) horizontal_space_s, "");
							cell21.setBottomBorderStyle(null);
							// Spacers lose their top and bottom borders so that the gaps between
							// labels do not show as boxes.
							cell21.setTopBorderStyle(null);
							cell21.setHeight((float) l4_l3_row1_c_s - cell21.getTextHeight());
						}
					} else {
						Cell<PDPage> cell2 = newRow.createCell((float) data_column_s, "");
						cell2.setBottomBorderStyle(null);
						cell2.setHeight((float) l4_l3_row1_c_s - cell2.getTextHeight());

						if (x < (data_column_m - 1)) {
							Cell<PDPage> cell22 = newRow.createCell((float) horizontal_space_s, "");
							cell22.setBottomBorderStyle(null);
							cell22.setTopBorderStyle(null);

							cell22.setHeight((float) l4_l3_row1_c_s - cell22.getTextHeight());
						}
					}
				}

				BufferedImage image1 = null;
				// The first argument is the output resolution in dpi for barcode4j, and the
				// barcodes are rendered as one-bit images without anti-aliasing.
				BitmapCanvasProvider canvas = new BitmapCanvasProvider(barcode_renderer_width_m,
						BufferedImage.TYPE_BYTE_BINARY, false, 0);

				// The barcode4j beans measure module width, bar height and quiet zone in
				// millimetres, and barcode_lines_spacing sets the quiet zone on both sides.
				Code128Bean bean128 = new Code128Bean();

				bean128.setModuleWidth(barcode_width_m);
				bean128.setBarHeight(barcode_height_m);
				bean128.doQuietZone(true);
				bean128.setQuietZone(barcode_lines_spacing_m);
				bean128.setFontSize(barcode_font_size_m);
				bean128.setFontName(barcode_font_name_m);
				bean128.setMsgPosition(barcode_hrt_placement_s);

				Code39Bean bean39 = new Code39Bean();
				bean39.setModuleWidth(barcode_width_m);
				bean39.setBarHeight(barcode_height_m);
				bean39.doQuietZone(true);
				bean39.setQuietZone(barcode_lines_spacing_m);
				bean39.setFontSize(barcode_font_size_m);

				bean39.setFontName(barcode_font_name_m);
				bean39.setMsgPosition(barcode_hrt_placement_s);

				// PDF417 gets no font or message position, so it is drawn without human-readable
				// text.
				PDF417Bean bean417 = new PDF417Bean();
				bean417.setModuleWidth(barcode_width_m);
				bean417.setBarHeight(barcode_height_m);
				bean417.doQuietZone(true);
				bean417.setQuietZone(barcode_lines_spacing_m);

				// The QR hints choose error correction level L and a margin of 0, so ZXing adds no
				// quiet zone around the code.
				Map<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();
				hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
				hintMap.put(EncodeHintType.MARGIN, 0);
				MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

				// The middle row takes its height from the barcode area percentage, stored in the
				// row3 variable, while the bottom row uses row2.
				Row<PDPage> newRow2 = table.createRow((float) l4_l3_row3_c_s);
				for (int x = 0; x < data_column_m; x++) {

					case_1 = (String) ((ArrayList) ((ArrayList) temp3.get(page_number)).get(x)).get(1);

					if (!case_1.equals("")) {

						// "|TEXT|Hello" draws "Hello" (after the 6-character prefix) with the
						// txt_3 settings. The image is drawn with barcode_align_m, while the cell
						// itself uses txt_3_align_s.
						if (case_1.startsWith("|TEXT|")) {

							Cell<PDPage> cell3 = newRow2.createImageCell((float) data_column_s, renderTextImage(case_1.substring(6), txt_3_font_name_m, txt_3_font_size_m, txt_3_lines_spacing_m, txt_3_rotation_m, barcode_align_m));
							cell3.setAlign(txt_3_align_s);
							cell3.setValign(txt_3_valign_s);
							cell3.setBottomBorderStyle(null);
							cell3.setHeight((float) l4_l3_row3_c_s - cell3.getTextHeight());
							if (x < (data_column_m - 1)) {
								Cell<PDPage> cell23 = newRow2.createCell((float) horizontal_space_s, "");
								cell23.setBottomBorderStyle(null);
								cell23.setTopBorderStyle(null);

								cell23.setHeight((float) l4_l3_row3_c_s - cell23.getTextHeight());
							}
						} else if (case_1.startsWith("|IMAGE|")) {
							// "|IMAGE|logo.png" loads the file at "logo.png" (after the
							// 7-character prefix) through boxable's ImageUtils. A file that cannot
							// be read ends in the outer catch.
							Cell<PDPage> cell3 = newRow2.createImageCell((float) data_column_s, ImageUtils.readImage(new File(case_1.substring(7))));
							cell3.setAlign(image_align_s);
							cell3.setValign(image_valign_s);
							cell3.setBottomBorderStyle(null);
							cell3.setHeight((float) l4_l3_row3_c_s - cell3.getTextHeight());
							if (x < (data_column_m - 1)) {
								Cell<PDPage> cell23 = newRow2.createCell((float) horizontal_space_s, "");
								cell23.setBottomBorderStyle(null);
								cell23.setTopBorderStyle(null);

								cell23.setHeight((float) l4_l3_row3_c_s - cell23.getTextHeight());
							}
						} else {
							// barcode_type must be exactly one of the four strings tested here.
							// Otherwise image1 is still null when rotateImage reads its size, and
							// the exception reaches the outer catch.
							if (barcode_type_m.equals("Code128")) {
								bean128.generateBarcode(canvas, case_1);
								image1 = canvas.getBufferedImage();
								canvas.finish();
							}

							if (barcode_type_m.equals("Code39")) {
								bean39.generateBarcode(canvas, case_1);
								image1 = canvas.getBufferedImage();
								canvas.finish();
							}
							if (barcode_type_m.equals("Codepdf417")) {
								bean417.generateBarcode(canvas, case_1);
								image1 = canvas.getBufferedImage();
								canvas.finish();
							}
							if (barcode_type_m.equals("CodeQR")) {
								String qr = new String(case_1.getBytes("UTF-8"), "UTF-8");
								// For QR the width and height are cut to whole pixels, so 150.7
								// becomes 150.
								BufferedImage nn = MatrixToImageWriter
										.toBufferedImage(
												multiFormatWriter.encode(qr,
														BarcodeFormat.QR_CODE, (int) barcode_width_m, (int) barcode_height_m,
														hintMap),
												new MatrixToImageConfig(0xFF000001, 0xFFFFFFFF));

								image1 = nn;
							}

							// Every generated barcode is rotated by barcode_rotation degrees
							// before it is placed in the cell.
							Cell<PDPage> cell3 = newRow2.createImageCell((float) data_column_s, new Image(rotateImage(image1, barcode_rotation_m)));
							cell3.setAlign(barcode_align_s);
							cell3.setValign(barcode_valign_s);
							cell3.setBottomBorderStyle(null);
							cell3.setHeight((float) l4_l3_row3_c_s - cell3.getTextHeight());
							if (x < (data_column_m - 1)) {
								Cell<PDPage> cell23 = newRow2.createCell((float) horizontal_space_s, "");
								cell23.setBottomBorderStyle(null);
								cell23.setTopBorderStyle(null);

								cell23.setHeight((float) l4_l3_row3_c_s - cell23.getTextHeight());
							}
						}
					} else {
						Cell<PDPage> cell4 = newRow2.createCell((float) data_column_s, "");
						cell4.setBottomBorderStyle(null);
						cell4.setHeight((float) l4_l3_row3_c_s - cell4.getTextHeight());
						if (x < (data_column_m - 1)) {
							Cell<PDPage> cell24 = newRow2.createCell((float) horizontal_space_s, "");
							cell24.setBottomBorderStyle(null);
							cell24.setTopBorderStyle(null);

							cell24.setHeight((float) l4_l3_row3_c_s - cell24.getTextHeight());
						}
					}
				}

				// The bottom row uses the height from the txt_2 area percentage.
				Row<PDPage> newRow3 = table.createRow((float) l4_l3_row2_c_s);
				for (int x = 0; x < data_column_m; x++) {
					case_1 = (String) ((ArrayList) ((ArrayList) temp3.get(page_number)).get(x)).get(2);
					if (!case_1.equals("")) {

						Cell<PDPage> cell5 = newRow3.createImageCell((float) data_column_s, renderTextImage(case_1, txt_2_font_name_m, txt_2_font_size_m, txt_2_lines_spacing_m, txt_2_rotation_m, txt_2_align_m));
						cell5.setAlign(txt_2_align_s);
						cell5.setValign(txt_2_valign_s);
						// This cell keeps its bottom border, so with borders on it closes the box
						// opened by the two rows above.
						cell5.setHeight((float) l4_l3_row2_c_s - cell5.getTextHeight());
						if (x < (data_column_m - 1)) {

							Cell<PDPage> cell25 = newRow3.createCell((float) horizontal_space_s, "");
							cell25.setBottomBorderStyle(null);
							cell25.setTopBorderStyle(null);

							cell25.setHeight((float) l4_l3_row2_c_s - cell25.getTextHeight());
						}
					} else {
						Cell<PDPage> cell6 = newRow3.createCell((float) data_column_s, "");
						cell6.setHeight((float) l4_l3_row2_c_s - cell6.getTextHeight());
						if (x < (data_column_m - 1)) {
							Cell<PDPage> cell27 = newRow3.createCell((float) horizontal_space_s, "");
							cell27.setBottomBorderStyle(null);
							cell27.setTopBorderStyle(null);

							cell27.setHeight((float) l4_l3_row2_c_s - cell27.getTextHeight());
						}

					}
				}

				// Separator line between rows, except after the last row of a page
				if ((((page_number + 1.0) / barcode_column_m - (page_number + 1) / barcode_column_m) != 0.0)) {
					// A separator row is added unless (page_number + 1) is a multiple of
					// barcode_column. Example: with 3 groups per page, groups 0 and 1 get one and
					// group 2 does not.
					Row<PDPage> newRow4 = table.createRow((float) rows_line_height_s);

					for (int x = 0; x < data_column_m; x++) {
						// Separator data cells keep only their bottom border, which draws a line
						// under each label column. The spacer cells between them have no borders
						// at all.
						Cell<PDPage> cell7 = newRow4.createCell((float) data_column_s, "");
						cell7.setRightBorderStyle(null);
						cell7.setLeftBorderStyle(null);
						cell7.setTopBorderStyle(null);
						cell7.setHeight((float) rows_line_height_s - cell7.getTextHeight());
						if (x < (data_column_m - 1)) {
							Cell<PDPage> cell29 = newRow4.createCell((float) horizontal_space_s, "");
							cell29.setBottomBorderStyle(null);
							cell29.setRightBorderStyle(null);
							cell29.setLeftBorderStyle(null);
							cell29.setTopBorderStyle(null);
							cell29.setHeight((float) rows_line_height_s - cell29.getTextHeight());
						}
					}
				}

				// Progress is the group index over div, in percent. Example: group 2 with div 4
				// gives 50. An interrupted thread only resets the bar, and the loop keeps going.
				if (!Thread.currentThread().isInterrupted()) {
					barcodeCount = (int) (page_number / (float) div * 100);
					Main.progressBar.setValue(barcodeCount);
				} else {
					Main.progressBar.setValue(0);
				}
			}

			// All rows are rendered only here, and the table starts new pages whenever the next
			// row would cross the bottom margin.
			table.draw();

			// barcodeCount + (100 − barcodeCount) always equals 100, so the bar ends full.
			Main.progressBar.setValue(barcodeCount + (100 - barcodeCount));
			// The page count exists only after drawing, and it is both shown in countLabel and
			// used in the fit check below.
			int x = (int) document.getNumberOfPages();

			Main.countLabel.setText(String.valueOf(x));
			for (int p = 0; p < x; p++) {
				PDPage pg = document.getPage(p);
				// Rotation is applied to every page after layout, so all the sizes above are
				// computed for the unrotated page. PDF page rotation must be a multiple of 90
				// degrees.
				pg.setRotation(page_rotation_m);
			}
			contentStream.close();

			PDDocumentInformation d = document.getDocumentInformation();

			// Producer and creator come from ActionLog, while the other metadata fields are fixed
			// strings.
			d.setProducer(ActionLog.producer);
			d.setAuthor("Jordan Sample");
			d.setCreator(ActionLog.creator);
			d.setTitle("BAR-CODE MLP");
			d.setSubject("BAR-CODE MLP");
			d.setKeywords("BAR-CODE, MLP");

			document.save(out_file);
			document.close();

			// More pages than data rows is taken to mean that the labels do not fit the page. The
			// loading dialog is hidden while the notice is shown and then made visible again.
			if (x > Main.barcodeTable.getRowCount()) {
				Main.loadingDialog.setVisible(false);
				Object[] o1 = { "OK, Gotit", "Edit Settings" };
				JOptionPane.showOptionDialog(null,
						"May contant size is not fitting page size as excepicted,\n"
						+ "Could you reduse value of: (Margins), \n(Above Text Area), (Below Text Area) \n"
						+ "Or (Barcode Area Space)\n"
						+ "Error: [Created Pages Count > Entery Data Count]",
						"Contant size and page size",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, new ImageIcon("ico/error.rkp"),
						o1,
						o1[0]);
				Main.loadingDialog.setVisible(true);
			}

			// On success the bar is reset and "CreatePDFFine" is logged.
			Main.progressBar.setValue(0);
			ActionLog.entries.add("CreatePDFFine");

		} catch (Exception e) {
			// Any exception, including an IOException from save, resets the bar, hides the dialog,
			// shows and logs the message, and returns normally to the caller.
			Main.progressBar.setValue(0);
			Main.loadingDialog.setVisible(false);
			JOptionPane.showMessageDialog(null, e.getMessage());
			ActionLog.entries.add("Error :\n" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Draws the newline-separated lines of str into a transparent image, then rotates it by
	 * rotation. align must be LEFT, RIGHT or CENTER; any other value leaves the image blank.
	 */
	private static Image renderTextImage(String str, String font, int size, float Space, float rotation, String align) {

		// String.split drops trailing empty strings, so "a\n\n" gives one line and "\n" gives
		// none, leaving ln at 0 and returning a rotated 1×1 blank image.
		String[] result = str.split("[\n]");
		int ln = str.split("[\n]").length;
		// This 1×1 image exists only to obtain FontMetrics before the real size is known.
		BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		Font font1 = new Font(font, Font.PLAIN, size);
		graphics.setFont(font1);
		FontMetrics fontMetrics = graphics.getFontMetrics();
		if (ln > 0) {

			String longest = result[0];

			for (int x = 1; x < result.length; x++) {
				if (fontMetrics.stringWidth(longest) < fontMetrics.stringWidth(result[x])) {
					longest = result[x];
				}
			}

			// Width is the pixel width of the widest line, so no line is clipped.
			int t = fontMetrics.stringWidth(longest);

			String[] result2 = str.split("[\n]");
			// Height is the line height for each line plus Space, cut to an integer, for each
			// line. Example: line height 15, 3 lines and Space 2.5 give 45 + 6 = 51.
			int h = fontMetrics.getHeight() * result2.length + (result.length * (int) Space);

			graphics.dispose();

			// A widest line of width 0, such as "|TEXT|" with nothing after the prefix, gives a
			// zero width, which BufferedImage rejects with an IllegalArgumentException.
			image = new BufferedImage(t, h, BufferedImage.TYPE_INT_ARGB);
			graphics = image.createGraphics();

			graphics.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION,
					RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
			graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			graphics.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
					RenderingHints.VALUE_COLOR_RENDER_QUALITY);
			graphics.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
			graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
					RenderingHints.VALUE_FRACTIONALMETRICS_ON);
			graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
					RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			graphics.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
			graphics.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
					RenderingHints.VALUE_STROKE_PURE);
			graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
					RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

			graphics.setFont(font1);
			fontMetrics = graphics.getFontMetrics();
			graphics.setColor(Color.BLACK);
			int c = image.getWidth();

			// Line g has its baseline at (ascent + Space) × g, e.g. 14, 28, 42 for ascent 12 and
			// Space 2. s is the free width, so RIGHT starts at s and CENTER at s / 2, e.g. 40 and
			// 20 for a 60-pixel line in a 100-pixel image.
			for (int g = 1; g <= ln; g++) {
				int s = c - graphics.getFontMetrics().stringWidth(result[g - 1]);

				if (align.equals("LEFT")) {

					graphics.drawString(result[g - 1], 0.0f, (fontMetrics.getAscent() + Space) * (g));

				} else if (align.equals("RIGHT")) {

					graphics.drawString(result[g - 1], s, (fontMetrics.getAscent() + Space) * (g));

				} else if (align.equals("CENTER")) {

					graphics.drawString(result[g - 1], s / 2, (fontMetrics.getAscent() + Space) * (g));
				}

			}

			graphics.dispose();
		}

		// The text image is rotated last, so rotation never affects line layout.
		return new Image(rotateImage(image, rotation));
	}

	/**
	 * The new canvas is the bounding box of the rotated image, floor(w·|cos| + h·|sin|) by
	 * floor(h·|cos| + w·|sin|). Example: 100×40 at 90° gives 40×100, and at 45° gives 98×98.
	 */
	private static BufferedImage rotateImage(BufferedImage img, float degress) {
		double sin = Math.abs(Math.sin(Math.toRadians(degress))), cos = Math.abs(Math.cos(Math.toRadians(degress)));
		int w = img.getWidth(), h = img.getHeight();
		int neww = (int) Math.floor(w * cos + h * sin), newh = (int) Math.floor(h * cos + w * sin);
		// The canvas keeps the source image type, so for the ARGB text images the uncovered
		// corners stay transparent.
		BufferedImage rotated = new BufferedImage(neww, newh, img.getType());
		Graphics2D g2d = rotated.createGraphics();
		g2d.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION,
				RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
				RenderingHints.VALUE_COLOR_RENDER_QUALITY);
		g2d.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
		g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
				RenderingHints.VALUE_FRACTIONALMETRICS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
				RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
				RenderingHints.VALUE_STROKE_PURE);
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		// The translation first centres the original inside the larger canvas. The rotation then
		// pivots on the original's centre in that translated space, so swapping the two calls
		// would move the image off-centre.
		g2d.translate((neww - w) / 2, (newh - h) / 2);
		g2d.rotate(Math.toRadians(degress), w / 2, h / 2);
		g2d.drawRenderedImage(img, null);
		g2d.dispose();
		return rotated;
	}
}
