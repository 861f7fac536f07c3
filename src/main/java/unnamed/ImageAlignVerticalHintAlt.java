/*
 * Shows a hint on choosing the inserted image's vertical alignment in main.counterLabel while the
 * pointer is over the component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ImageAlignVerticalHintAlt
extends
	MouseAdapter
{
	private Main main;
	
	ImageAlignVerticalHintAlt(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e)
	{
		main.counterLabel.setText
		(
			"Choose Inserted Image position" +
			" aligment from top to bottom" +
			" or from bottom to top or middel"
		);
		
	}
	
	@Override
	public final void mouseExited(MouseEvent e)
	{
		
		// On exit, the current label text plus a newline goes to Main.logBuffer, then the label is
		// cleared.
		Main.logBuffer.append(String.valueOf(main.counterLabel.getText()) + "\n");
		main.counterLabel.setText("");
		
	}
	
}
