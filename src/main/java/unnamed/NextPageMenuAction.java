/*
 * Moves to the next page exactly as NextPageAction does: one step up, capped at the count in
 * Main.countLabel, then the preview redraws.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//B - button
final class NextPageMenuAction implements ActionListener{
	
	private Main mainClass=null;
	
	NextPageMenuAction(Main mainClass){
		this.mainClass=mainClass;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev){
		int counter=Integer.valueOf(Main.countLabel.getText());
		int page=(Integer)mainClass.pageSpinner.getValue();
		page=page+1;
		// With a total of 5 and page 5 showing, 6 fails and the spinner keeps 5.
		if(page<=counter){
			mainClass.pageSpinner.setValue(page);		
		}
		mainClass.showPagePreview();
	}

}
