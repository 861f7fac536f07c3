package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

/**
 * Cancels the table filter and returns the window to its unfiltered state. This is the same
 * sequence as ApplyFilterListener's empty-text branch and ClearFilterClickListener, so keep all
 * three in step.
 */
final class ResetFilterListener implements ActionListener {

	private Main mainWindow;

	private final JTextField filterField;

	private final JMenuItem firstItem;
	private final JMenuItem secondItem;
	private final JMenuItem thirdItem;
	private final JMenuItem fourthItem;
	private final JMenuItem fifthItem;
	private final JCheckBoxMenuItem checkItem;
	private final JMenuItem sixthItem;
	private final JMenuItem seventhItem;
	private final JMenuItem eighthItem;
	private final JMenuItem ninthItem;

	ResetFilterListener(Main main, JTextField field, JMenuItem one, JMenuItem two,
			JMenuItem three, JMenuItem four, JMenuItem five, JCheckBoxMenuItem check,
			JMenuItem six, JMenuItem seven, JMenuItem eight, JMenuItem nine) {
		mainWindow = main;
		filterField = field;
		firstItem = one;
		secondItem = two;
		thirdItem = three;
		fourthItem = four;
		fifthItem = five;
		checkItem = check;
		sixthItem = six;
		seventhItem = seven;
		eighthItem = eight;
		ninthItem = nine;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		filterField.setText("");
		// Removing the sorter makes every row visible again.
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
		firstItem.setEnabled(true);
		secondItem.setEnabled(true);
		thirdItem.setEnabled(true);
		fourthItem.setEnabled(true);
		fifthItem.setEnabled(true);
		checkItem.setEnabled(true);
		sixthItem.setEnabled(true);
		seventhItem.setEnabled(true);
		eighthItem.setEnabled(true);
		ninthItem.setEnabled(true);
		// The preview and PDF are rebuilt last, after the controls and menu items are enabled
		// again.
		mainWindow.showPagePreview();
		mainWindow.startPdfGeneration();

	}
}
