/*
 * Menu-item listener that holds only the main window it was built with and never reads the event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MoveDownMenuAction
implements
	ActionListener
{
	
	private Main main;
	
	MoveDownMenuAction(
		Main main)
	{
		
		// This reference is used on every later menu action.
		this.main = main;
		
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		
		// The action only delegates to main.moveSelectedRowsDown.
		main.moveSelectedRowsDown();
		
	}
	
}
