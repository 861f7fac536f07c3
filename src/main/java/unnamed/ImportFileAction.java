/*
 * Calls the main frame's importFile whenever the bound control fires an action event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportFileAction implements ActionListener {
	
	private Main mainFrame;
	
	ImportFileAction ( final Main main ) {
		this.mainFrame = main;
	}

    @Override
    public final void actionPerformed( final ActionEvent e ) {
    	mainFrame.importFile();
    }
	
}
