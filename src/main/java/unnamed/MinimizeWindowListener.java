package unnamed;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MinimizeWindowListener
extends
	WindowAdapter
{
	MinimizeWindowListener(
		Main main)
	{}
	
	@Override
	public final void windowStateChanged(WindowEvent e)
	{
		
		// States are bit masks, so ICONIFIED is tested by bit; a maximized window that minimizes
		// still matches.
		int oldState = e.getOldState();
		int newState = e.getNewState();
		
		/* minimize */
		if ((oldState & Frame.ICONIFIED) == 0 && (newState & Frame.ICONIFIED) != 0)
		{
			
			//minimize Loading dialog with the window; it stays visible, so the restore finds it
			if(Main.loadingDialog.isVisible())
				Main.loadingDialog.setState(Frame.ICONIFIED);
			
		}
		
		/* restore from minimize */
		else if ((oldState & Frame.ICONIFIED) != 0 && (newState & Frame.ICONIFIED) == 0)
		{
			
			// Work that ended while minimized hid the dialog; the next work shows it restored.
			Main.loadingDialog.setState(Frame.NORMAL);
			
		}
		
	}
}
