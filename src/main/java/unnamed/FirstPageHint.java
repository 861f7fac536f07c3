/*
 * Shows the first-page hint with its Alt+PageUp shortcut in main.counterLabel while the pointer is
 * over the component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FirstPageHint
extends
	MouseAdapter
{
	private Main main;
	
	FirstPageHint(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e)
	{
		
		main.counterLabel.setText("First Page (Alt+PageUp)");
		
	}
	
	@Override
	public final void mouseExited(MouseEvent e)
	{
		
		// Logs the label text at exit to Main.logBuffer before clearing it.
		Main.logBuffer.append(String.valueOf(main.counterLabel.getText()) + "\n");
		main.counterLabel.setText("");
		
	}
	
}
