/*
 * Window listener that answers a window-closing request by calling the main frame's quit.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MainWindowCloseListener extends WindowAdapter {
	
	private Main mainFrame;
	
	MainWindowCloseListener ( final Main main ) {
		this.mainFrame = main;
	}
    
    @Override
    public final void windowClosing ( final WindowEvent e ) {
		this.mainFrame.quit();
    }

}
