/*
 * Shows the move-up hint with its Alt+UP shortcut in main.counterLabel while the pointer is over
 * the component, and clears it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MoveUpStepHint
extends
	MouseAdapter
{
	private Main main;
	
	MoveUpStepHint(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e)
	{
		main.counterLabel.setText("Move up step (Alt+UP)");
		
	}
	
	@Override
	public final void mouseExited(MouseEvent e)
	{
		
		// Logs the label text at exit to Main.logBuffer first.
		Main.logBuffer.append(String.valueOf(main.counterLabel.getText()) + "\n");
		main.counterLabel.setText("");
		
	}
	
}
