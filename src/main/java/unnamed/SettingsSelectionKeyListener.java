package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class SettingsSelectionKeyListener extends KeyAdapter
{
  
  private SetMan settingsWindow;

	  SettingsSelectionKeyListener(SetMan window)
	  {
	    this.settingsWindow = window;
	  }
  
  /**
   * Selects the setting in combo box whenever selection is changed in table.
   * 
   * @param KeyEvent e
   */
  
  public final void keyReleased(KeyEvent e)
  {
      
    // No selection (-1) and row 0 both map to index 0; table rows are used as combo box indices,
    // so both must list settings in the same order.
    int index = 0;
    if ( settingsWindow.settingsTable.getSelectedRow() > 0 )
    index = settingsWindow.settingsTable.getSelectedRow();
   
    // The combo box is only written when its index differs.
    if ( Main.profileCombo.getSelectedIndex() != index )
    Main.profileCombo.setSelectedIndex(index); 
    
  }
  
}
