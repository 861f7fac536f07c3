package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AboutDialogListener implements ActionListener
{
    AboutDialogListener(Main window)
    {
    }

    /**
     * Shows information window when button selected by user.
     * 
     * @param ActionEvent e
     */

    public final void actionPerformed(ActionEvent e)
    {
    	// Main.isLoading gates this action; once it is set, later clicks open no Info window until
    	// other code clears the flag.
    	if ( !Main.isLoading )
    	{
    		Info iex = new Info();
    		iex.setVisible(true);
    		Main.isLoading = true;
    	}
    }
}
