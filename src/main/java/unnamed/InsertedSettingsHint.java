/*
 * Shows the inserted-settings hint in main.counterLabel while the pointer is over the component,
 * and clears it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InsertedSettingsHint
extends
	MouseAdapter
{
	private Main main;
	
	InsertedSettingsHint(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e)
	{
		main.counterLabel.setText("Inserted settings");
		
	}
	
	@Override
	public final void mouseExited(MouseEvent e)
	{
		
		// Logs the label text at exit to Main.logBuffer before clearing it.
		Main.logBuffer.append(String.valueOf(main.counterLabel.getText()) + "\n");
		main.counterLabel.setText("");
		
	}
	
}
