/*
 * Forwards each action event to main.moveSelectionUp, using only the Main reference it was built
 * with.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MoveRowsUpCommand
implements
	ActionListener
{
	private Main main;
	
	MoveRowsUpCommand(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		main.moveSelectionUp();
	}
}
