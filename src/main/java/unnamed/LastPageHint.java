/*
 * Shows the last-page hint with its Alt+PageDown shortcut in main.counterLabel while the pointer
 * is over the component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LastPageHint
extends
	MouseAdapter
{
	private Main main;
	
	LastPageHint(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e)
	{
		
		main.counterLabel.setText("Last Page (Alt+PageDown)");
		
	}
	
	@Override
	public final void mouseExited(MouseEvent e)
	{
		
		// Logs the label text at exit to Main.logBuffer before clearing it.
		Main.logBuffer.append(String.valueOf(main.counterLabel.getText()) + "\n");
		main.counterLabel.setText("");
		
	}
	
}
