/*
 * Picks a download address by the JVM's reported data model, opens it in the desktop browser,
 * records it in LicenseManager.usingStatus and ends the program. The addresses are the ones
 * UpdateChecker read from the version file.
 */
package unnamed;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;

import javax.swing.JOptionPane;

final class DownloadListener implements ActionListener {
	public final void actionPerformed(ActionEvent ae) {
		// Without desktop browse support the click does nothing at all.
		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
			try {
				String arch = System.getProperty("sun.arch.data.model");
				
				String downloadUrl = null;
				
				// A missing property, any value other than "32" or "64", or an address not yet
				// read all end in an exception that the catch turns into the "Download error"
				// dialog.
				if (arch.equalsIgnoreCase("32"))
					downloadUrl = UpdateChecker.primaryDownloadUrl;
				else if (arch.equalsIgnoreCase("64"))
					downloadUrl = UpdateChecker.secondaryDownloadUrl;
				
				Desktop.getDesktop().browse(new URI(downloadUrl));
				LicenseManager.usingStatus.add(downloadUrl);
				// Reached only after browse returned, so the program exits with status 0 only on
				// success.
				System.exit(0);
			}catch (Exception ex) {
				
				JOptionPane.showMessageDialog(null, "Download error");
				LicenseManager.usingStatus.add("Download error");
				ex.printStackTrace();
			}
		}
	}
}
