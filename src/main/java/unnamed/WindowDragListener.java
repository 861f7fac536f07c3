/*
 * Lets a frame be moved by dragging its body. A press records the cursor's offset inside the
 * component, each drag places the frame so that offset stays under the cursor, and release clears
 * it.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

public final class WindowDragListener extends MouseAdapter {
		
		private final JFrame frame;
		
		private Point dragOffset = null;
		
		public WindowDragListener(JFrame frame) {
			this.frame = frame;
		}
		
		public final void mouseReleased(MouseEvent e) {
			dragOffset = null;
		}
		
		public final void mousePressed(MouseEvent e) {
			dragOffset = e.getPoint();
		}
		
		public final void mouseDragged(MouseEvent e) {
			Point loc = e.getLocationOnScreen();
			// A press at (10,20) with the cursor at screen (500,300) puts the frame at (490,280).
			frame.setLocation(loc.x - dragOffset.x, loc.y - dragOffset.y);
		}
		
	}
