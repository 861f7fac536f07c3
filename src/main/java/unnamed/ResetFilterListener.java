/*
 * Cancels the filter from an action event. It first empties the filter field, then follows the
 * same steps as a click on the preview's cancel text. Those steps remove the table sorter, reset
 * filterActive, restore the preview icon and detach every ClearFilterClickListener. The controls
 * and menu items are turned back on, and then the preview is redrawn and PDF generation is
 * started.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

final class ResetFilterListener implements ActionListener {

	private Main mainWindow;

	private final JTextField filterField;

	/**
	 * These are the same ten items that ApplyFilterListener turns off while a filter is active.
	 */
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

	ResetFilterListener(Main main, JTextField field, JMenuItem duplicateItem, JMenuItem moveUpItem,
			JMenuItem moveDownItem, JMenuItem exportListItem, JMenuItem clearListItem, JCheckBoxMenuItem dataPanelItem,
			JMenuItem newItem, JMenuItem savePdfItem, JMenuItem directPrintItem, JMenuItem saveImagesItem) {
		mainWindow = main;
		filterField = field;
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
		// Emptying the field first means a later apply action starts from the unfiltered branch.
		filterField.setText("");
		// Removing the sorter makes the table show every model row again.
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
		// The items are enabled individually after enableControls, so these calls settle their
		// final state.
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
		// Preview and PDF generation run last, once the table and controls are restored.
		mainWindow.showPagePreview();
		mainWindow.startPdfGeneration();

	}
}
