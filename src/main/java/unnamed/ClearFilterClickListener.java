package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

/**
 * Cancels the active filter when the preview label is clicked. It reaches the main window through
 * the ApplyFilterListener that created it.
 */
final class ClearFilterClickListener extends MouseAdapter {

	private ApplyFilterListener filterListener;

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

	ClearFilterClickListener(ApplyFilterListener filterListener, JTextField filterField,
			JMenuItem one, JMenuItem two, JMenuItem three, JMenuItem four, JMenuItem five, JCheckBoxMenuItem check,
			 JMenuItem six, JMenuItem seven, JMenuItem eight, JMenuItem nine) {
		this.filterListener = filterListener;
		this.filterField = filterField;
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
	public final void mouseClicked(MouseEvent me) {
		// Removing the sorter shows all rows. The following steps bring back the logo, clear the
		// filter text and enable the controls and menu items again.
		Main.barcodeTable.setRowSorter(null);
		filterListener.mainWindow.filterActive = false;
		filterListener.mainWindow.previewLabel.setText("");
		filterListener.mainWindow.previewLabel.setIcon(filterListener.mainWindow.previewIcon);
		// The "Cancel filter" prompts go, so that a later click on the preview cancels nothing.
		for (MouseListener listener : filterListener.mainWindow.previewLabel.getMouseListeners()) {
			if (listener instanceof ClearFilterClickListener) {
				filterListener.mainWindow.previewLabel.removeMouseListener(listener);
			}
		}
		filterField.setText("");
		filterListener.mainWindow.enableControls();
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
		// The preview and PDF are rebuilt only after the unfiltered state is fully restored,
		// matching ResetFilterListener.
		filterListener.mainWindow.showPagePreview();
		filterListener.mainWindow.startPdfGeneration();
	}
}
