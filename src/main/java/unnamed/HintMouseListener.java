/*
 * Shows a fixed hint in the main window's counter label while the pointer hovers, and clears it on
 * exit.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HintMouseListener extends MouseAdapter {
    private Main main;

    HintMouseListener(Main main) {
		this.main = main;
	}

    @Override
    public final void mouseEntered(MouseEvent event) {
        main.counterLabel.setText(
"Choose already existing setting or create your own setting as labels page you have or as your requirement, However you could modify below settings as needed.");
	}

    @Override
    public final void mouseExited(MouseEvent event) {
        // Logged before clearing, so the buffer keeps whatever text the label held at exit.
        Main.logBuffer.append(main.counterLabel.getText() + "\n");
        main.counterLabel.setText("");
	}
}
