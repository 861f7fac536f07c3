/*
 * Lists the setting profiles stored one per line in a comma-separated file, showing each line's
 * first field as its name, and lets the user duplicate, delete, reorder or factory-reset them.
 * reloadSettings refills the one-column table from the file, skipping the first line, and then has
 * Main refresh and select its profile combo box. Deleting and moving change the table first;
 * renewSettingsFile then rewrites the file in table order through a temporary file, and
 * reloadSettings runs again. Duplicating appends a line straight to the file. The lines array
 * caches the file as last read and is shared by these methods.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.net.URL;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

public class SetMan extends JFrame {

	private JPanel mainPanel;
	JTable settingsTable;
	private DefaultTableModel tableModel;
	/**
	 * Every line of the settings file as last read, with the header at index 0; reloadSettings and
	 * renewSettingsFile refresh it, and duplicateSetting only reads it.
	 */
	private Object[] lines;
	/**
	 * Both paths are taken from Main's static fields when this frame is created.
	 */
	private String settingsFile = Main.settingsCsvPath;
	private String tempFile = Main.settingsTempPath;
	JLabel statusLabel;
	
	//Reload Settings on Settings Manager
	public final void reloadSettings(){
		try
		{
			//Start Loading
			Main.loadingDialog.setVisible(true);
			// With no selection, the index falls back to the combo box's index.
			int selectedRow;
			// Captured before the rows are removed, because emptying the model also clears the
			// table's selection.
			if(settingsTable.getSelectedRow() >= 0){
				selectedRow = settingsTable.getSelectedRow();
			}else{
				selectedRow = Main.profileCombo.getSelectedIndex();
			}
			int rowCount = tableModel.getRowCount();
			// Removing from the last row down keeps each remaining index valid as the model
			// shrinks.
			for (int i = rowCount - 1; i >= 0; i--)
			{
				tableModel.removeRow(i);
			}			
		    File file = new File(settingsFile);
		    BufferedReader reader = new BufferedReader(new FileReader(file));
		    lines = reader.lines().toArray();
		    // Starting at index 1 keeps the header line out of the table. Each trimmed line is
		    // split on commas, and the one-column model keeps only the first value, so the line
		    // "A,10,20" becomes the row "A".
		    for (int i = 1; i < lines.length; i++) {
		    	String str = lines[i].toString();
		    	str = str.trim();
		    	String[] values = str.split(",");
		        tableModel.addRow(values);
		    }
			reader.close();
			// Runs after the file has been read, so Main's list comes from the same file before
			// its selection is set below.
			Main.reloadSettingsList();
			// The old index is selected again only if the table still has that many rows; with 5
			// rows before and 4 now, index 4 is not reselected in the table.
			if(settingsTable.getRowCount() > selectedRow){
				settingsTable.setRowSelectionInterval(selectedRow, selectedRow);
			}
			// The rebuilt combo box is always set, so the form loads the profile it names.
			Main.profileCombo.setSelectedIndex(selectedRow);
			//Stop Loading
			Main.loadingDialog.setVisible(false);
		}
		catch(Exception e1)
		{	
			//Stop Loading
			Main.loadingDialog.setVisible(false);
			//JOptionPane
			Object[] options = {"OK"};
			// Any exception, such as a missing or unreadable file, ends here; the loading dialog
			// is hidden first so it is not left showing.
			JOptionPane.showOptionDialog(this,"Error:\n" + e1.getMessage(),"Error",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
			LicenseManager.usingStatus.add("Error:\n" + e1.getMessage());
			e1.printStackTrace();
		}
	}
	
	//Duplicate Settings
	
	public final void duplicateSetting(){
		//Get Selected line
		int selectedLine=settingsTable.getSelectedRow();
		// A row must be selected: with none, getSelectedRow gives -1 and getValueAt throws before
		// any dialog opens.
		String selectedLineSet = settingsTable.getValueAt(selectedLine, 0).toString();
		String setName = JOptionPane.showInputDialog(this,"Duplicate setting : " + selectedLineSet + "\n" +"Enter New Setting Name:");
		LicenseManager.usingStatus.add("Enter Setting Name:");
        boolean setNameExistBlankOrValid  = false;
        
        // A null name means the input dialog was cancelled, and the method then does nothing more.
        if (setName != null) {
            for (int i = 0; i < settingsTable.getRowCount(); i++) {
                // Table names are trimmed for the comparison but the typed name is not, so " A"
                // does not match the row "A".
                if (setName.equals(settingsTable.getValueAt(i, 0).toString().trim())) {
                    setNameExistBlankOrValid = true;
                    break;
                }
            }
            
            // From here the flag means valid: it is true only if no row matched and the name is
            // neither blank nor "name" in any letter case. For example, "Name" gives false and
            // leads to the retry dialog.
            setNameExistBlankOrValid = setNameExistBlankOrValid == false & setName.isBlank() == false & setName.isEmpty() == false & !setName.equalsIgnoreCase("name") == true;
            if (setNameExistBlankOrValid == true) {
	        	try
	    		{
	        		String oldPathName=settingsTable.getValueAt(selectedLine, 0).toString();
	        		String newLine = null;
	        		// The source line is found by its whole first field, the name.
	        		for (int i = 1; i < lines.length; i++) {
	        	    	String str = lines[i].toString();
	        	    	str = str.trim();
            			// Commas in the new name become spaces so it stays one field, and the old
            			// line's text from its first comma on is kept. Old name "A" with the line
            			// "A,10,20" and new name "B,C" gives "B C,10,20". If several lines match,
            			// the last one is used.
            			if (str.startsWith(oldPathName + ",")) {	            			
            			newLine = setName.replace(",", " ") + str.substring(oldPathName.length());}
	            		
	        		}
	            	//Write the name on the document
	    			FileWriter dupSet = new FileWriter(settingsFile, true);
	    			dupSet.write(newLine);
	    			dupSet.write(System.lineSeparator());
	    			dupSet.close();
	    			settingsTable.scrollRectToVisible(settingsTable.getCellRect(settingsTable.getRowCount() - 1, 0, true));
	    			settingsTable.setRowSelectionInterval(settingsTable.getRowCount()-1, settingsTable.getRowCount()-1);
	    		    //Add information to log
	    			LicenseManager.usingStatus.add("Copy Settings : " + dupSet.toString());
	    		}
	    		catch(Exception e2)
	    		{	
	    	    	JOptionPane.showMessageDialog(this, "Error:\n" + e2.getMessage());
	    	    	System.err.println("Exception: " + e2.getMessage());
	    	    	LicenseManager.usingStatus.add("Error:\n" + e2.getMessage());
	    		}
            }
            else
            {   //If setting name is not valid re open the dialog box confirmation
				Object[] options = {"Try Again", "Cancel"};
				int yesno = JOptionPane.showOptionDialog(this,"Invalid Setting name or already exist","Setting name already exist", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
	            // "Try Again" is option 0, which equals OK_OPTION; choosing it runs this method
	            // again for the same selection and reloads once that call returns, while Cancel or
	            // closing the dialog ends here.
	            if (yesno == JOptionPane.OK_OPTION && selectedLine != -1)
					{
	            	    this.duplicateSetting();
						reloadSettings();
					}
    		}
     	}
	}
	
	//Delete Selected Setup
	public final void deleteSetting (){
		Object[] options = {"Delete", "Cancel"};
		int selectedLine=settingsTable.getSelectedRow();
		// As in duplicateSetting, a row must be selected for getValueAt to succeed.
		int yesno = JOptionPane.showOptionDialog(this,"Are you sure you want to permintely delete selected settings?\n" + settingsTable.getValueAt(selectedLine, 0).toString(),"Delete current saved settings", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
	if (yesno == JOptionPane.OK_OPTION) 
		{
			// The view index is converted to the model index before removal, since removeRow works
			// on model rows.
			int currentRow = settingsTable.convertRowIndexToModel(selectedLine);
			tableModel.removeRow(currentRow);
			// The row is removed first so that the rewrite, which copies only lines whose names
			// remain in the table, drops the deleted line.
			renewSettingsFile();
			reloadSettings();
		}
	// Logged whether or not the deletion was confirmed.
	LicenseManager.usingStatus.add("Delete Set: ");
	}
	
	public final void moveSettingUp () {
		
		int selectedLine=settingsTable.getSelectedRow();
		// With no selection no row moves, but the file is still rewritten and the table reloaded
		// below.
		if (selectedLine != -1) {
			DefaultTableModel model = (DefaultTableModel) settingsTable.getModel();
			int count = settingsTable.getSelectedRowCount();
			int[] rows = settingsTable.getSelectedRows();
			for (int i = 0; i < count; i++) {
				// If the top selected row is already row 0, nothing moves. Otherwise each selected
				// row moves up one in turn, top first, so the selection {2, 3} ends as rows 1 and
				// 2, and the selection is widened to cover them.
				if (count > 0 & rows[0] != 0) {
					model.moveRow(rows[i], rows[i], rows[i] - 1);
					settingsTable.setRowSelectionInterval(rows[0] - 1, rows[i] - 1);
				}
			}
		}
		renewSettingsFile();
		reloadSettings();
	}
	
	public final void moveSettingDown () {
		
		int selectedLine=settingsTable.getSelectedRow();
		if (selectedLine != -1) {
			DefaultTableModel model = (DefaultTableModel) settingsTable.getModel();
			int count = settingsTable.getSelectedRowCount();
			int[] rows = settingsTable.getSelectedRows();
			// Moves only when the bottom selected row is not the table's last. The span from the
			// first to the last selected row moves down one as a block: rows 1 to 2 of 5 become
			// rows 2 to 3, and the selection follows.
			if (rows[count - 1] < settingsTable.getRowCount() - 1) {
				model.moveRow(rows[0], rows[count - 1], rows[0] + 1);
				settingsTable.setRowSelectionInterval(rows[count - 1] + 1, rows[0] + 1);
			}
		}
		renewSettingsFile();
		reloadSettings();
	}
	
	//Rewrite the settings file in the order of the table
	private void renewSettingsFile(){
		
        try {
          // The table's row order, not the file's, decides the new line order.
          int rowCount = settingsTable.getRowCount();
          
          String line = null;
          String str = null;
          File file = new File(settingsFile);
          BufferedReader reader = new BufferedReader(new FileReader(file));
          // The file is read again here so that matching uses its current contents rather than the
          // copy from the last reload.
          lines = reader.lines().toArray();
          //Add first line
    		str = lines[0].toString();
    		str = str.trim();
    		// The temporary file is opened for appending and is deleted at the end of each run
    		// that reaches that step.
    		FileWriter dupSet = new FileWriter(tempFile, true);
    		dupSet.write(str);
    		dupSet.write(System.lineSeparator());	          
          // A table of [B, A] over a file holding the header, "A,1" and "B,2" writes the header,
          // "B,2" and "A,1"; a line whose name has no row is not written.
          for (int i = 0; i < rowCount; i++) { 
              line = settingsTable.getValueAt(i, 0).toString();
              for (int j = 0; j < lines.length; j++) {
            	  	str = lines[j].toString();
            	  	str = str.trim();
	            	// Lines are matched to table rows by their whole first field, the name, the
	            	// same rule duplicateSetting uses.
	            	if (str.startsWith(line + ",")) {
	            		dupSet.write(str);
	            		dupSet.write(System.lineSeparator());
	            	}
            	  }
              }
          dupSet.close();
          reader.close();
          BufferedReader br = new BufferedReader(new FileReader(tempFile));
      			// Appending is off, so the settings file is truncated and then filled line by line
      			// from the temporary file.
      			try (FileWriter fw = new FileWriter(settingsFile, false);
      		            BufferedWriter bw = new BufferedWriter(fw);
      		            PrintWriter out = new PrintWriter(bw)) {
      		        String currentLine;
      		        while ((currentLine = br.readLine()) != null) {
      		            out.println(currentLine);
      		        }
      		        bw.close();
      		        out.close();
      		        fw.close();
      		        br.close();
      		    }
          File dupFile = new File(tempFile);
          // The temporary file is removed only after the copy has finished.
          dupFile.delete();
          LicenseManager.usingStatus.add("Renew settings file");
        } catch (Exception e1) {
            // The error is shown; the callers' reload then lists the file as it stands.
            JOptionPane.showMessageDialog(this, "Error:\n" + e1.getMessage());
            e1.printStackTrace();
        }
	}
	
	//Factory reset all settings
	public final void factoryReset(){
		Object[] options = {"Reset all setings", "Cancel"};
		// The reset option is index 0, equal to OK_OPTION. The table is reloaded after the
		// profiles are copied, from no selection, so the reload takes the rebuilt combo box's
		// first profile and not a row that the reset removed.
		int yesno = JOptionPane.showOptionDialog(this,"Are you sure you want to permintely factory reset all settings?\n You can not undo this action.","Factory reset all settings", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
			if (yesno == JOptionPane.OK_OPTION) 
			{
				Main.copyProfiles();
				settingsTable.clearSelection();
				reloadSettings();
			}
	}

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new SettingsManagerLauncher());
	}

	/**
	 * Create the frame.
	 */
	public SetMan() {
		setAlwaysOnTop(true);
		setType(Type.UTILITY);
		setTitle("Settings Manager");
		setSize(240, 400);
		setLocationRelativeTo(null);
		// Closing is left to the window listener added next, and Escape is bound below to
		// SettingsCloseAction.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new SettingsWindowCloseListener(this));
		// WHEN_IN_FOCUSED_WINDOW makes Escape work whichever component in this window has focus;
		// the key "Cancel" links the input-map entry to the action-map entry.
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "Cancel");
		getRootPane().getActionMap().put("Cancel", new SettingsCloseAction(this));
				
		mainPanel = new JPanel();
		mainPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		mainPanel.setLayout(new BorderLayout(0, 0));
		setContentPane(mainPanel);
		
		JScrollPane scrollPane = new JScrollPane();
		mainPanel.add(scrollPane, BorderLayout.CENTER);
		
		settingsTable = new JTable();
		settingsTable.addKeyListener(new SettingsSelectionKeyListener(this));
		// An entry in this map overrides JTable's default Enter behaviour of moving to the next
		// row and runs the action below instead.
		settingsTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "Enter");
		settingsTable.getActionMap().put("Enter", new SettingsEnterAction(this));
		settingsTable.addMouseListener(new SettingsTableMouseListener(this));
		settingsTable.setFont(new Font("Tahoma", Font.PLAIN, 11));
		tableModel = new DefaultTableModel(new Object[][] {},new String[] {"Settings List"});
		settingsTable.setModel(tableModel);
		settingsTable.getTableHeader().setReorderingAllowed(false);
		// Removing the default editor for Object stops double-clicks and typing from editing the
		// names.
		settingsTable.setDefaultEditor(Object.class, null);

		scrollPane.setViewportView(settingsTable);
		
		JToolBar toolBar = new JToolBar();
		toolBar.setFloatable(false);
		mainPanel.add(toolBar, BorderLayout.SOUTH);
		
		this.statusLabel = new JLabel();
		statusLabel.setFont(new Font("Tahoma", Font.PLAIN, 10));
		statusLabel.setOpaque(false);
		toolBar.add(statusLabel);
		toolBar.add(Box.createHorizontalGlue());
		toolBar.addSeparator();
		
		//Duplicate
		URL urlDupShortcut = getClass().getResource("saveset.rkp");
		// Icons are loaded as resources beside this class; each toolbar button below is built the
		// same way, with its own hint and action listener.
		ImageIcon iconDupShortcut = new ImageIcon(urlDupShortcut);
		final JButton btnDuplicate = new JButton(iconDupShortcut);
		btnDuplicate.addMouseListener(new DuplicateHintListener(this));
		btnDuplicate.setToolTipText("Duplicate");
		btnDuplicate.addActionListener(new SettingDuplicateListener(this));
		btnDuplicate.setOpaque(true);
		btnDuplicate.setContentAreaFilled(true);
		btnDuplicate.setBorderPainted(false);
		btnDuplicate.setFont(new Font("Tahoma", Font.PLAIN, 10));		
		toolBar.add(btnDuplicate);
		
		//Delete
		URL urlDelShortcut = getClass().getResource("delset.rkp");
		ImageIcon iconDelShortcut = new ImageIcon(urlDelShortcut);
		final JButton btnDelete = new JButton(iconDelShortcut);
		btnDelete.addMouseListener(new DeleteHintListener(this));
		btnDelete.setToolTipText("Delete");
		btnDelete.addActionListener(new SettingDeleteListener(this));
		btnDelete.setOpaque(true);
		btnDelete.setContentAreaFilled(true);
		btnDelete.setBorderPainted(false);
		btnDelete.setFont(new Font("Tahoma", Font.PLAIN, 10));		
		toolBar.add(btnDelete);
		toolBar.addSeparator();
		
		//Move Up
		URL urlUpShortcut = getClass().getResource("stup.rkp");
		ImageIcon iconUpShortcut = new ImageIcon(urlUpShortcut);
		final JButton btnUp = new JButton(iconUpShortcut);
		btnUp.addMouseListener(new MoveUpHintListener(this));
		btnUp.setToolTipText("Move Up");
		btnUp.addActionListener(new SettingUpListener(this));
		btnUp.setOpaque(true);
		btnUp.setContentAreaFilled(true);
		btnUp.setBorderPainted(false);
		btnUp.setFont(new Font("Tahoma", Font.PLAIN, 10));		
		toolBar.add(btnUp);
		
		//Move Down
		URL urlDOWNShortcut = getClass().getResource("stdo.rkp");
		ImageIcon iconDOWNShortcut = new ImageIcon(urlDOWNShortcut);
		final JButton btnDown = new JButton(iconDOWNShortcut);
		btnDown.addMouseListener(new MoveDownHintListener(this));
		btnDown.setToolTipText("Move Down");
		btnDown.addActionListener(new SettingDownListener(this));
		btnDown.setOpaque(true);
		btnDown.setContentAreaFilled(true);
		btnDown.setBorderPainted(false);
		btnDown.setFont(new Font("Tahoma", Font.PLAIN, 10));		
		toolBar.add(btnDown);
		
		JMenuBar menuBar = new JMenuBar();
		// A menu bar inside the toolbar holds the "..." menu, giving a drop-down at the toolbar's
		// end.
		toolBar.add(menuBar);
		
		JMenu moreMenu = new JMenu("...");
		moreMenu.addMouseListener(new EllipsisHintListener(this));
		moreMenu.setFont(new Font("Segoe UI", Font.PLAIN, 11));
		menuBar.add(moreMenu);
		
		URL resetFactoryURL = getClass().getResource("factory.rkp");
		ImageIcon resetFactoryIcon = new ImageIcon(resetFactoryURL);
		final JMenuItem factoryResetItem = new JMenuItem(resetFactoryIcon);
		factoryResetItem.addActionListener(new FactoryResetListener(this));
		factoryResetItem.setText("Factory Reset");
		factoryResetItem.addMouseListener(new FactoryResetHintListener(this));
		factoryResetItem.setFont(new Font("Segoe UI", Font.PLAIN, 11));
		moreMenu.add(factoryResetItem);
		
		//Load Settings Table
		this.reloadSettings();
		// The constructor fills the table through reloadSettings; this scrolls to the row just
		// above the one that load selected.
		settingsTable.scrollRectToVisible(settingsTable.getCellRect(settingsTable.getSelectedRow() -1 , 0, true));	
		
	}

}
