/*
 * Shows the auto-refresh hint in main.counterLabel while the pointer is over the component, and
 * clears it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AutoRefreshHint
extends
	MouseAdapter
{
	private Main main;
	
	AutoRefreshHint(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e)
	{
		
		main.counterLabel.setText
		(
			"Allow/Disallow auto refresh after editing entered data"
		);
		
	}
	
	@Override
	public final void mouseExited(MouseEvent e)
	{
		
		// The text is read at exit time, so it is logged even if other code changed it meanwhile.
		Main.logBuffer.append(String.valueOf(main.counterLabel.getText()) + "\n");
		main.counterLabel.setText("");
		
	}
	
}
