/*
 * Barcode height prompt, shown in the shared counterLabel while the pointer is over the component.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BarcodeHeightTip extends MouseAdapter {
    
    private Main owner;

    BarcodeHeightTip(Main m) {
        owner = m;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        owner.counterLabel.setText("Input BarCode hight.");
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        // Reading before clearing keeps the prompt in the logged line.
        Main.logBuffer.append(owner.counterLabel.getText() + "\n");
        owner.counterLabel.setText("");
    }
}
