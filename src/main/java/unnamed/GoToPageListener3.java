package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GoToPageListener3 implements ActionListener {
	private Main mainWindow;

	GoToPageListener3(Main mainWindow) {
		this.mainWindow = mainWindow;
	}

	public final void actionPerformed(ActionEvent ae) {

		int count = Integer.valueOf(Main.countLabel.getText());
		this.mainWindow.pageSpinner.setValue(Integer.valueOf(count));

		mainWindow.showPagePreview();
	}
}
