/*
 * Hover hint for the readable-text size control: entering writes its label into the owner's
 * counterLabel, and leaving clears it again.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ReadableTextSizeHintListener extends MouseAdapter {
    private Main owner;
    ReadableTextSizeHintListener(Main m) {
        owner = m;
    }
    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("BarCode's readable text font size");
    }
    @Override
    public final void mouseExited(MouseEvent e) {
        // The shown text goes to logBuffer first, so every hover leaves exactly one line.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
