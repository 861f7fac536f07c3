/*
 * Hover hint for the readable-text font control: entering writes its label into the owner's
 * counterLabel, and leaving clears it again.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ReadableTextFontHintListener extends MouseAdapter {
    private Main owner;
    ReadableTextFontHintListener(Main m) {
        owner = m;
    }
    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("BarCode's readable text font Type");
    }
    @Override
    public final void mouseExited(MouseEvent e) {
        // The label is copied to logBuffer before it is cleared, so each hover logs one line.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
