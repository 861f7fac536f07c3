/*
 * Shows the move-selection-down hint with its Alt+Down shortcut in main.counterLabel while the
 * pointer is over the component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MoveDownStepHint
extends
	MouseAdapter
{
	private Main main;
	
	MoveDownStepHint(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e)
	{
		main.counterLabel.setText("Move Selection step down (Alt+Down)");
		
	}
	
	@Override
	public final void mouseExited(MouseEvent e)
	{
		
		// Logs the label text at exit to Main.logBuffer before clearing it.
		Main.logBuffer.append(String.valueOf(main.counterLabel.getText()) + "\n");
		main.counterLabel.setText("");
		
	}
	
}
