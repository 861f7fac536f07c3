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

/**
 * Applies the filter field's text to barcodeTable as a case-insensitive regular expression, or
 * restores the unfiltered view when the text is empty.
 */
final class ApplyFilterListener implements ActionListener {

	/**
	 * Left package-visible so ClearFilterClickListener can reach the main window through this
	 * listener.
	 */
	Main mainWindow;

	private final JTextField filterField;
	private final TableRowSorter rowSorter;
	private final JButton firstButton;
	private final JButton secondButton;
	private final JLabel statusLabel;
	private final JCheckBox filterCheckBox;
	private final JButton thirdButton;
	private final JButton fourthButton;
	private final JButton fifthButton;
	private final JLabel pageLabel;
	private final JButton sixthButton;
	private final JButton seventhButton;
	
	private final JMenu firstMenu;
	private final JMenu secondMenu;
	private final JMenu thirdMenu;
	private final JMenu fourthMenu;
	private final JMenuItem firstMenuItem;
	private final JMenuItem secondMenuItem;
	private final JMenuItem thirdMenuItem;
	private final JMenuItem fourthMenuItem;
	private final JMenuItem fifthMenuItem;
	private final JCheckBoxMenuItem checkMenuItem;
	private final JMenuItem sixthMenuItem;
	private final JMenuItem seventhMenuItem;
	private final JMenuItem eighthMenuItem;
	private final JMenuItem ninthMenuItem;

	ApplyFilterListener(Main main, JTextField filter, TableRowSorter sorter, JButton one, JButton two,
			JLabel three, JCheckBox box, JButton four, JButton five, JButton six, JLabel seven,
			JButton eight, JButton nine, JMenu ten, JMenu eleven, JMenu twelve, JMenu thirteen, JMenuItem fourteen,
			 JMenuItem fifteen, JMenuItem sixteen, JMenuItem seventeen, JMenuItem eighteen, 
			 JCheckBoxMenuItem nineteen, JMenuItem twenty, JMenuItem twentyone, JMenuItem twentytwo, JMenuItem twentythree) {
		mainWindow = main;
		filterField = filter;
		rowSorter = sorter;
		firstButton = one;
		secondButton = two;
		statusLabel = three;
		filterCheckBox = box;
		thirdButton = four;
		fourthButton = five;
		fifthButton = six;
		pageLabel = seven;
		sixthButton = eight;
		seventhButton = nine;
		
		firstMenu = ten;
		secondMenu = eleven;
		thirdMenu = twelve;
		fourthMenu = thirteen;
		
		firstMenuItem = fourteen;
		secondMenuItem = fifteen;
		thirdMenuItem = sixteen;
		fourthMenuItem = seventeen;
		fifthMenuItem = eighteen;
		checkMenuItem = nineteen;
		
		sixthMenuItem = twenty;
		seventhMenuItem = twentyone;
		eighthMenuItem = twentytwo;
		ninthMenuItem = twentythree;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Empty text takes the else branch, which removes the filter instead of applying one.
		if (filterField.getText().length() != 0) {
			// The text is used as a regular expression, so characters such as . or * match
			// patterns rather than themselves. The (?i) prefix makes the match ignore case. An
			// invalid pattern is reported, and the table and controls stay as they were.
			try {
				rowSorter.setRowFilter(RowFilter.regexFilter("(?i)" + filterField.getText()));
			} catch (PatternSyntaxException ex) {
				JOptionPane.showMessageDialog(null, ex.getDescription(), "Invalid Filter", JOptionPane.ERROR_MESSAGE);
				return;
			}
			Main.barcodeTable.setRowSorter(rowSorter);
			mainWindow.filterActive = true;
			// Every control is disabled first; the ones still usable while filtered are enabled
			// again below.
			mainWindow.disableControls();
			mainWindow.previewLabel.setIcon(null);
			mainWindow.previewLabel.setText("Cancel filter and show all");
			// The preview label turns into a clickable prompt that cancels the filter.
			mainWindow.previewLabel
					.addMouseListener(new ClearFilterClickListener(this, filterField, firstMenuItem,
							secondMenuItem, thirdMenuItem, fourthMenuItem, fifthMenuItem, checkMenuItem,
							sixthMenuItem, seventhMenuItem, eighthMenuItem, ninthMenuItem));
			// This larger font is for the cancel prompt text shown in place of the logo.
			mainWindow.previewLabel.setFont(new Font("Segoe UI", Font.PLAIN, 24));
			filterField.setEnabled(true);
			firstButton.setEnabled(true);
			secondButton.setEnabled(true);
			statusLabel.setEnabled(true);
			filterCheckBox.setEnabled(true);
			thirdButton.setEnabled(true);
			fourthButton.setEnabled(true);
			fifthButton.setEnabled(true);
			pageLabel.setEnabled(true);
			sixthButton.setEnabled(true);
			seventhButton.setEnabled(true);
			
			firstMenu.setEnabled(true);
			secondMenu.setEnabled(true);
			thirdMenu.setEnabled(true);
			fourthMenu.setEnabled(true);
			
			// These menu items stay disabled until the filter is cleared by any of the three
			// restore paths.
			firstMenuItem.setEnabled(false);
			secondMenuItem.setEnabled(false);
			thirdMenuItem.setEnabled(false);
			fourthMenuItem.setEnabled(false);
			fifthMenuItem.setEnabled(false);
			checkMenuItem.setEnabled(false);
			sixthMenuItem.setEnabled(false);
			seventhMenuItem.setEnabled(false);
			eighthMenuItem.setEnabled(false);
			ninthMenuItem.setEnabled(false);
		}

		else {
			// This is the same restore sequence as ResetFilterListener and
			// ClearFilterClickListener.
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
			mainWindow.enableControls();
			firstMenuItem.setEnabled(true);
			secondMenuItem.setEnabled(true);
			thirdMenuItem.setEnabled(true);
			fourthMenuItem.setEnabled(true);
			fifthMenuItem.setEnabled(true);
			checkMenuItem.setEnabled(true);
			sixthMenuItem.setEnabled(true);
			seventhMenuItem.setEnabled(true);
			eighthMenuItem.setEnabled(true);
			ninthMenuItem.setEnabled(true);
			// The preview and PDF are rebuilt only after the controls are enabled again.
			mainWindow.showPagePreview();
			mainWindow.startPdfGeneration();
		}
	}
}
