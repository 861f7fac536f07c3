/*
 * Turns the filter field's text into a case-insensitive row filter on the shared barcode table, or
 * removes filtering when the field is empty. Applying installs the sorter, sets the main window's
 * filterActive flag and calls disableControls. It then turns the filter, clipboard and help
 * controls back on, turns the list-editing and output menu items off, and replaces the preview
 * image with clickable cancel text handled by ClearFilterClickListener. The empty-field branch
 * undoes this in the same order that ClearFilterClickListener and ResetFilterListener use.
 */
package unnamed;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.regex.PatternSyntaxException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.table.TableRowSorter;

final class ApplyFilterListener implements ActionListener {

	/**
	 * Left package-visible because ClearFilterClickListener reaches the main window through this
	 * field.
	 */
	Main mainWindow;

	private final JTextField filterField;
	/**
	 * One sorter is reused for every application, and each setRowFilter call replaces the previous
	 * filter.
	 */
	private final TableRowSorter rowSorter;
	private final JButton filterButton;
	private final JButton cancelFilterButton;
	private final JLabel filterLabel;
	private final JCheckBox multiLineCheckBox;
	private final JButton copyButton;
	private final JButton pasteButton;
	private final JButton deleteButton;
	private final JLabel logoLabel;
	private final JButton checkUpdateButton;
	private final JButton onlineHelpButton;
	
	private final JMenu fileMenu;
	private final JMenu editMenu;
	private final JMenu helpMenu;
	private final JMenu viewMenu;
	private final JMenuItem duplicateItem;
	private final JMenuItem moveUpItem;
	private final JMenuItem moveDownItem;
	private final JMenuItem exportListItem;
	private final JMenuItem clearListItem;
	private final JCheckBoxMenuItem dataPanelItem;
	private final JMenuItem newItem;
	private final JMenuItem savePdfItem;
	private final JMenuItem directPrintItem;
	private final JMenuItem saveImagesItem;

	/**
	 * Holds every control that filtering toggles, and hands the same ten menu items on to each
	 * ClearFilterClickListener it creates.
	 */
	ApplyFilterListener(Main main, JTextField filter, TableRowSorter sorter, JButton filterButton, JButton cancelFilterButton,
			JLabel filterLabel, JCheckBox multiLineCheckBox, JButton copyButton, JButton pasteButton, JButton deleteButton, JLabel logoLabel,
			JButton checkUpdateButton, JButton onlineHelpButton, JMenu fileMenu, JMenu editMenu, JMenu helpMenu, JMenu viewMenu, JMenuItem duplicateItem,
			 JMenuItem moveUpItem, JMenuItem moveDownItem, JMenuItem exportListItem, JMenuItem clearListItem, 
			 JCheckBoxMenuItem dataPanelItem, JMenuItem newItem, JMenuItem savePdfItem, JMenuItem directPrintItem, JMenuItem saveImagesItem) {
		mainWindow = main;
		filterField = filter;
		rowSorter = sorter;
		this.filterButton = filterButton;
		this.cancelFilterButton = cancelFilterButton;
		this.filterLabel = filterLabel;
		this.multiLineCheckBox = multiLineCheckBox;
		this.copyButton = copyButton;
		this.pasteButton = pasteButton;
		this.deleteButton = deleteButton;
		this.logoLabel = logoLabel;
		this.checkUpdateButton = checkUpdateButton;
		this.onlineHelpButton = onlineHelpButton;
		
		this.fileMenu = fileMenu;
		this.editMenu = editMenu;
		this.helpMenu = helpMenu;
		this.viewMenu = viewMenu;
		
		this.duplicateItem = duplicateItem;
		this.moveUpItem = moveUpItem;
		this.moveDownItem = moveDownItem;
		this.exportListItem = exportListItem;
		this.clearListItem = clearListItem;
		this.dataPanelItem = dataPanelItem;
		
		this.newItem = newItem;
		this.savePdfItem = savePdfItem;
		this.directPrintItem = directPrintItem;
		this.saveImagesItem = saveImagesItem;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Only an empty field clears the filter; a single space is still a pattern, which keeps
		// only rows containing a space.
		if (filterField.getText().length() != 0) {
			// The text is used as a regular expression, so characters such as . or * match
			// patterns rather than themselves. The (?i) prefix makes the match ignore case. An
			// invalid pattern is reported, and the table and controls stay as they were.
			try {
				// RowFilter.regexFilter keeps a row when any of its cells contains a match, so
				// "abc" becomes "(?i)abc" and keeps a cell holding "xABCx".
				rowSorter.setRowFilter(RowFilter.regexFilter("(?i)" + filterField.getText()));
			} catch (PatternSyntaxException ex) {
				JOptionPane.showMessageDialog(null, ex.getDescription(), "Invalid Filter", JOptionPane.ERROR_MESSAGE);
				return;
			}
			// The sorter was made while the table was empty and misses the rows added since:
			// it learns the model's current rows before the table hands it their changes.
			rowSorter.allRowsChanged();
			Main.barcodeTable.setRowSorter(rowSorter);
			mainWindow.filterActive = true;
			mainWindow.disableControls();
			mainWindow.previewLabel.setIcon(null);
			mainWindow.previewLabel.setText("Cancel filter and show all");
			// A new click listener is attached on each application, so applying twice leaves two
			// attached; every clearing path removes all of them.
			mainWindow.previewLabel
					.addMouseListener(new ClearFilterClickListener(this, filterField, duplicateItem,
							moveUpItem, moveDownItem, exportListItem, clearListItem, dataPanelItem,
							newItem, savePdfItem, directPrintItem, saveImagesItem));
			mainWindow.previewLabel.setFont(new Font("Segoe UI", Font.PLAIN, 24));
			// These calls come after disableControls, so they set the final state of these
			// controls while the filter is on.
			filterField.setEnabled(true);
			filterButton.setEnabled(true);
			cancelFilterButton.setEnabled(true);
			filterLabel.setEnabled(true);
			multiLineCheckBox.setEnabled(true);
			copyButton.setEnabled(true);
			pasteButton.setEnabled(true);
			deleteButton.setEnabled(true);
			logoLabel.setEnabled(true);
			checkUpdateButton.setEnabled(true);
			onlineHelpButton.setEnabled(true);
			
			fileMenu.setEnabled(true);
			editMenu.setEnabled(true);
			helpMenu.setEnabled(true);
			viewMenu.setEnabled(true);
			
			// Reordering, export, clearing, new-page and output items stay off until a clearing
			// path turns them back on.
			duplicateItem.setEnabled(false);
			moveUpItem.setEnabled(false);
			moveDownItem.setEnabled(false);
			exportListItem.setEnabled(false);
			clearListItem.setEnabled(false);
			dataPanelItem.setEnabled(false);
			newItem.setEnabled(false);
			savePdfItem.setEnabled(false);
			directPrintItem.setEnabled(false);
			saveImagesItem.setEnabled(false);
		}

		else {
			// With no sorter, the table again shows every model row in model order.
			Main.barcodeTable.setRowSorter(null);
			mainWindow.filterActive = false;
			mainWindow.previewLabel.setText("");
			mainWindow.previewLabel.setIcon(mainWindow.previewIcon);
			// The "Cancel filter" prompts go, so that a later click on the preview cancels nothing.
			for (MouseListener listener : mainWindow.previewLabel.getMouseListeners()) {
				if (listener instanceof ClearFilterClickListener) {
					mainWindow.previewLabel.removeMouseListener(listener);
				}
			}
			// enableControls runs first, and then the ten items that the apply branch turned off
			// are turned on individually.
			mainWindow.enableControls();
			duplicateItem.setEnabled(true);
			moveUpItem.setEnabled(true);
			moveDownItem.setEnabled(true);
			exportListItem.setEnabled(true);
			clearListItem.setEnabled(true);
			dataPanelItem.setEnabled(true);
			newItem.setEnabled(true);
			savePdfItem.setEnabled(true);
			directPrintItem.setEnabled(true);
			saveImagesItem.setEnabled(true);
			// Preview and PDF generation run last, after the controls are restored, which matches
			// the other two clearing paths.
			mainWindow.showPagePreview();
			mainWindow.startPdfGeneration();
		}
	}
}
