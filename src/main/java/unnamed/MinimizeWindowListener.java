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
			
			//hide Loading dialog while minimized
			if(Main.loadingDialog.isVisible())
				Main.loadingDialog.setVisible(false);
			
		}
		
		/* restore from minimize */
		else if ((oldState & Frame.ICONIFIED) != 0 && (newState & Frame.ICONIFIED) == 0)
		{
			
			if(Main.loadingDialog.isVisible())
				Main.loadingDialog.setVisible(true);
			
		}
		
	}
}
