/*
 * Runnable that builds and shows an Info frame, only printing any exception thrown.
 */
package unnamed;

final class InfoWindowLauncher implements Runnable {
	public final void run() {
		try {
			Info frame;
			frame = new Info();
			frame.setVisible(true);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
