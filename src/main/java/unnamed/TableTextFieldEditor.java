/*
 * Acts as both cell renderer and cell editor for a table, using one shared text field for every
 * cell. Each render or edit call writes the cell's value into that field, and the renderer also
 * copies the table's selection or normal colours. A committed edit may start PDF generation in the
 * main window.
 */
package unnamed;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

final class TableTextFieldEditor extends AbstractCellEditor implements TableCellEditor,
TableCellRenderer
{
  private JTextField textField = new JTextField();
	
	private Main mainWindow;
	
	TableTextFieldEditor(Main window)
	 {
	   this.mainWindow = window;
	 }
	
	/**
	 * PDF generation starts on commit only while filterActive is false; the field text is returned
	 * either way.
	 */
	public final Object getCellEditorValue()
	{
	  if ( mainWindow.filterActive )
	  {}
	  
	  else
	  {
	  mainWindow.startPdfGeneration();
	  }
	  
	    return textField.getText();
	  }

	public final Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int row, int column )
	{
	  	  textField.setText( (value == null) ? "" : value.toString() );
	    return textField;
	  }
	 

	public final Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column )
	{
	    // Null becomes an empty string; because the field is shared, the colours set here persist
	    // into the next editor use.
	    textField.setText( (value == null) ? "" : value.toString() );
	    
	    if( isSelected )
		 {
			textField.setBackground( table.getSelectionBackground() );
			textField.setForeground( table.getSelectionForeground() );
		 }
	    
	    else
	    {
	        textField.setBackground( table.getBackground() );
	        textField.setForeground( table.getForeground() );
	    }
	    
	    return textField;
	}

	// Package-visible entry point to the one-argument constructor
	TableTextFieldEditor(Main window, byte unused)
	 {
	   // The byte argument is ignored, so this behaves exactly like the one-argument form.
	   this(window);
	 }
	
}
