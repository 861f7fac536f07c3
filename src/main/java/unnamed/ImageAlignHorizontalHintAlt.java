/*
 * Shows a hint on choosing the inserted image's horizontal alignment in main.counterLabel while
 * the pointer is over the component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ImageAlignHorizontalHintAlt
extends
	MouseAdapter
{
	private Main main;
	
	ImageAlignHorizontalHintAlt(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e)
	{
		main.counterLabel.setText
		(
			"Choose Inserted Image position aligment from" +
			" right to left or from left to right or center"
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
