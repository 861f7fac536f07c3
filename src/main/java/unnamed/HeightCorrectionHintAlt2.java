/*
 * Shows a hint about constant height with page height correction in main.counterLabel while the
 * pointer hovers, and clears it on exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HeightCorrectionHintAlt2
extends
	MouseAdapter
{
	private Main main;
	
	HeightCorrectionHintAlt2(
		Main main)
	{
		this.main = main;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e)
	{
		main.counterLabel.setText("contant hight with page hight correction");
		
	}
	
	@Override
	public final void mouseExited(MouseEvent e)
	{
		
		// The label text is logged to Main.logBuffer before the label is emptied.
		Main.logBuffer.append(String.valueOf(main.counterLabel.getText()) + "\n");
		main.counterLabel.setText("");
		
	}
	
}
