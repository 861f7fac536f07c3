/*
 * Moves to the previous page exactly as PreviousPageAction does, never below page 1, then redraws
 * the preview.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//B - button
final class PreviousPageMenuAction implements ActionListener{
	
	private Main mainClass=null;
	
	PreviousPageMenuAction(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
		int page=(Integer) mainClass.pageSpinner.getValue();
		page=page-1;
		// On page 2 this gives 1 and the spinner moves, while on page 1 it stays.
		if(page>0){
       mainClass.pageSpinner.setValue(page);	
		}
		mainClass.showPagePreview();
	}

}
