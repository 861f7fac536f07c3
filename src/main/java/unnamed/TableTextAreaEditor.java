/*
 * Serves table cells as both renderer and editor, drawing and editing every cell with one shared
 * text area inside a scroll pane. Rendering and editing both overwrite that text area with the
 * cell's value, and the renderer also copies the table's selection or normal colours. A committed
 * edit can start PDF generation in the main window, and the component returned is the same scroll
 * pane for every cell.
 */
package unnamed;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

final class TableTextAreaEditor extends AbstractCellEditor implements
TableCellEditor, TableCellRenderer
{
  private JTextArea textArea = new JTextArea();
	 private JScrollPane scrollPane = new JScrollPane( textArea );
 private Main mainWindow;

	TableTextAreaEditor( Main window )
	 {
	   mainWindow = window;
	 }
	
	/**
	 * Committing an edit starts PDF generation unless the main window's filterActive is set; the
	 * edited text is returned in both cases.
	 */
	public final Object getCellEditorValue()
	{
	  if ( mainWindow.filterActive )
	  {}
	  
	  else
	  {
	  mainWindow.startPdfGeneration();
	  }
	  
	    return textArea.getText();
	  }

	public final Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int row, int column )
	{
	  
	  // A null value shows as an empty string, not the text null.
	  textArea.setText( (value == null) ? "" : value.toString() );
	    return scrollPane;
	  }
	 

	public final Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column )
	{
	  	  // Because the text area is shared, the colours set here remain when the editor next uses
	  	  // it, since the editor method never resets them.
	  	  textArea.setText( (value == null) ? "" : value.toString() );
	    
	    if( isSelected )
		 {
			textArea.setBackground( table.getSelectionBackground() );
			textArea.setForeground( table.getSelectionForeground() );
		 }
	    
	    else
	    {
	        textArea.setBackground( table.getBackground() );
	        textArea.setForeground( table.getForeground() );
	    }
	    
	    return scrollPane;
	}

	// Package-visible entry point to the one-argument constructor
	TableTextAreaEditor( Main window, byte unused )
	 {
	   this( window );
	 }
	
}
