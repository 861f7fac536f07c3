/*
 * Runnable that builds and shows the load frame; exceptions are only printed.
 */
package unnamed;

final class LoadWindowLauncher implements Runnable {
	public final void run() {
		try {
			load frame;
			frame = new load();
			frame.setVisible(true);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
