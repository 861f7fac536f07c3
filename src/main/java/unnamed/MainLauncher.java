package unnamed;

/**
 * Started by Main.main on the event dispatch thread: builds the main window and shows it.
 */
final class MainLauncher implements Runnable {
	public final void run() {
		try {
			Main frame;
			frame = new Main();
			frame.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
