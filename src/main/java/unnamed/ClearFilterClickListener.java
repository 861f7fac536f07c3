/*
 * Cancels the active filter when the "Cancel filter and show all" text on the preview is clicked.
 * The table's sorter is removed, the main window's filterActive flag is reset, and the preview
 * icon comes back. Every listener of this type is detached, the current one included. The field is
 * then emptied and the controls and menu items that ApplyFilterListener turned off are turned back
 * on, and finally the preview is redrawn and PDF generation is started.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

final class ClearFilterClickListener extends MouseAdapter {

	/**
	 * Used only to reach the main window it holds.
	 */
	private ApplyFilterListener filterListener;

	private final JTextField filterField;
	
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

	ClearFilterClickListener(ApplyFilterListener filterListener, JTextField filterField,
			JMenuItem duplicateItem, JMenuItem moveUpItem, JMenuItem moveDownItem, JMenuItem exportListItem, JMenuItem clearListItem, JCheckBoxMenuItem dataPanelItem,
			 JMenuItem newItem, JMenuItem savePdfItem, JMenuItem directPrintItem, JMenuItem saveImagesItem) {
		this.filterListener = filterListener;
		this.filterField = filterField;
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
	public final void mouseClicked(MouseEvent me) {
		// Any mouse button's click triggers this, not only the left one.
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
		// With the field empty, a later press of the apply action takes its clearing branch
		// instead of reapplying the old pattern.
		filterField.setText("");
		// Individual items are enabled after enableControls, so their state is settled by these
		// calls.
		filterListener.mainWindow.enableControls();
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
		// Redrawing and PDF generation come last, once the table shows every row again.
		filterListener.mainWindow.showPagePreview();
		filterListener.mainWindow.startPdfGeneration();
	}
}
