/*
 * Shows the apply-and-preview hint with its Alt+Enter shortcut in main.counterLabel while the
 * mouse is over the component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ApplyPreviewHint
extends
	MouseAdapter
{
	private Main main;
	
	ApplyPreviewHint(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e)
	{
		
		main.counterLabel.setText
		(
			"Apply and preview Current selected settings (Alt+Enter)"
		);
		
	}
	
	@Override
	public final void mouseExited(MouseEvent e)
	{
		
		// Logs whatever text the label holds on exit, plus a newline, to Main.logBuffer, then
		// clears the label.
		Main.logBuffer.append(String.valueOf(main.counterLabel.getText()) + "\n");
		main.counterLabel.setText("");
		
	}
	
}
