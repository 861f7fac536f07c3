/*
 * Menu action that starts a new document through main.newDocument, the same call NewActionListener
 * makes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearListMenuAction
implements
	ActionListener
{
	private Main main;
	
	ClearListMenuAction(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		
		main.newDocument();
		
	}
}
