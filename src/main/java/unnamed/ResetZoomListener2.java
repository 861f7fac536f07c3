package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetZoomListener2 implements ActionListener
{
  private Main mainWindow;

	  ResetZoomListener2(Main window)
	  {
	    this.mainWindow = window;
	  }

/**
 * Resets zoom in page preview image to actual size (100%) by setting the value of zoomspinner as 100.
 * 
 * @param ActionEvent e
 */

  public final void actionPerformed(ActionEvent e)
  {
	// The spinner is set before the redraw so that the preview is rendered at 100%.
	mainWindow.zoomSpinner.setValue(100);
	mainWindow.showPagePreview();
  }

}
