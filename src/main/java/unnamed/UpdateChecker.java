/*
 * Reads a line-based version file on a background thread, from the update.url system property or a
 * built-in address, and compares its version with localVersion. checkForUpdate reports a newer
 * version through a system tray message whose action opens showUpdateDialog. showUpdateDialog
 * shows a modal dialog whose label, progress bar and download button that thread updates as it
 * reads. Both store the download addresses that DownloadListener opens, and both add status text
 * to LicenseManager.usingStatus.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

public final class UpdateChecker {
	
	/**
	 * Version of this build, compared with the remote value by float subtraction.
	 */
	static Float localVersion = 2.0f;
	
	private static Float remoteVersion;
	
	/**
	 * Set from the version file by either check and null until a matching line is read, so until
	 * then DownloadListener can only fail.
	 */
	static String primaryDownloadUrl;
	static String secondaryDownloadUrl;
	
	/**
	 * Replaced on each showUpdateDialog call; a check thread still running writes to whichever
	 * components are current.
	 */
	private static JLabel statusLabel;
	private static JButton downloadButton;
	private static JProgressBar progressBar;
	
	public static void checkForUpdate() {
		
		Thread.interrupted();
		Thread.currentThread().interrupt();
		
		new Thread(() -> {
			String versionUrl = System.getProperty("update.url", "https://repository.appvisor.com/info/YOUR_APP_ID/BarCode_MLP_pad.xml");
			// The version file comes over https, so its download addresses and version are the
			// server's own; the reader is closed on every path.
			try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(versionUrl).openStream()))) {
				LicenseManager.usingStatus.add("Auto Checking update...");
				String inputLine;
				while((inputLine = in.readLine()) != null) {
					// Only a tag and its value on one line are recognised. Both tags are stripped,
					// so "<Primary_Download_URL>x</Primary_Download_URL>" gives "x".
					if(inputLine.trim().startsWith("<Primary_Download_URL>")) {
						primaryDownloadUrl = 
								inputLine.trim()
								.replaceAll("<Primary_Download_URL>", "")
								.replaceAll("</Primary_Download_URL>", "");
					}
					if(inputLine.trim().startsWith("<Secondary_Download_URL>")) {
						secondaryDownloadUrl = 
								inputLine.trim()
								.replaceAll("<Secondary_Download_URL>", "")
								.replaceAll("</Secondary_Download_URL>", "");
					}
					if (inputLine.trim().startsWith("<Program_Version>")) {
						System.out.println(inputLine);
						
						// Keeps only digits and dots, so "<Program_Version>2.1</Program_Version>"
						// gives 2.1, newer than 2.0. "2.1.3" makes Float.valueOf throw, and the
						// catch reports that as a connection error.
						String ver = inputLine.replaceAll("[^\\d.]", "");
						remoteVersion = Float.valueOf(ver);
						
						System.out.println(remoteVersion);
						
						// Any positive difference counts as newer; an equal or older version logs
						// that no update is needed.
						if (remoteVersion - localVersion > 0) {
							
							if (SystemTray.isSupported()) {
								
								String title = LicenseManager.appName;
									String description = "New version avaliable... V" + remoteVersion;
									
									SystemTray tray = SystemTray.getSystemTray();
									
									URL imageURL = LicenseManager.class.getResource("update.png");
									Image image = Toolkit.getDefaultToolkit().createImage(imageURL);
									
									TrayIcon trayIcon = new TrayIcon(image, title);
									trayIcon.setImageAutoSize(true);
									// Activating the tray icon opens the update dialog through
									// UpdateDialogOpener.
									trayIcon.addActionListener(new UpdateDialogOpener());
									trayIcon.setToolTip(title);
									
									// A new tray icon is added for each newer-version line read.
									tray.add(trayIcon);
									
									trayIcon.displayMessage(title, description, TrayIcon.MessageType.NONE);
							}
							LicenseManager.usingStatus.add("Auto Check update New version avaliable... V" + remoteVersion);
						}
						else {
							LicenseManager.usingStatus.add("Auto Check update No need to Update...");
						}
					}
				}
			} catch (Exception e) {
				// Any failure gets the same connection-error text: bad address, network error or
				// unparsable version.
				LicenseManager.usingStatus.add("Auto Check Update Connection Error...");
				System.out.println("Auto Check Update Connection Error..."+e.getMessage());
			}
		}).start();
		Thread.currentThread().interrupt();
		Thread.interrupted();
	}
	
			public static void showUpdateDialog() {
				
				// Fresh components on every call; the button stays disabled until the thread finds
				// a newer version.
				statusLabel = new JLabel("Please Wait:");
				statusLabel.setFont(new Font("Tahoma", Font.PLAIN, 12));
				
				progressBar = new JProgressBar();
				progressBar.setIndeterminate(true);
				progressBar.setForeground(Color.GREEN);
				progressBar.setBackground(Color.WHITE);
				
				downloadButton = new JButton("Download update setup now");
				downloadButton.setEnabled(false);
				downloadButton.addActionListener(new DownloadListener());
				
				// "Check update later" is the default option, and the download button appears both
				// in the message and among the options.
				Object[] buttons = {"Check update later", downloadButton};
				Object defaultButton = buttons[0];
				Object[] dialog = { statusLabel, progressBar, downloadButton };

				URL url = LicenseManager.class.getResource("update.png");
				ImageIcon icon = new ImageIcon(url);
				
				Thread.interrupted();
				Thread.currentThread().interrupt();
				
				// The fetch runs on its own thread so the dialog below can show while the file is
				// read.
				new Thread(() -> {
					String versionUrl = System.getProperty("update.url", "https://repository.appvisor.com/info/YOUR_APP_ID/BarCode_MLP_pad.xml");
					statusLabel.setText("Connecting...");
					try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(versionUrl).openStream()))) {
						statusLabel.setText("Checking...");
						LicenseManager.usingStatus.add("Checking update...");
						String inputLine;
						while((inputLine = in.readLine()) != null) {
							if(inputLine.trim().startsWith("<Primary_Download_URL>")) {
								primaryDownloadUrl = 
										inputLine.trim()
										.replaceAll("<Primary_Download_URL>", "")
										.replaceAll("</Primary_Download_URL>", "");
							}
							if(inputLine.trim().startsWith("<Secondary_Download_URL>")) {
								secondaryDownloadUrl = 
										inputLine.trim()
										.replaceAll("<Secondary_Download_URL>", "")
										.replaceAll("</Secondary_Download_URL>", "");
							}
							if (inputLine.trim().startsWith("<Program_Version>")) {
								System.out.println(inputLine);
								
								String ver = inputLine.replaceAll("[^\\d.]", "");
								remoteVersion = Float.valueOf(ver);
								
								System.out.println(remoteVersion);
								
								// A newer version enables the download button; either outcome
								// hides the progress bar and updates the label.
								if (remoteVersion - localVersion > 0) {
									downloadButton.setEnabled(true);
									progressBar.setVisible(false);
									statusLabel.setText("New version avaliable... V" + remoteVersion);
									LicenseManager.usingStatus.add("New version avaliable... V" + remoteVersion);
								} else {
									downloadButton.setEnabled(false);
									progressBar.setVisible(false);
									statusLabel.setText("No need to Update...");
									LicenseManager.usingStatus.add("No need to Update...");
								}
							}
						}
					} catch (Exception e) {
						// On failure the button keeps its disabled state and the label shows the
						// error.
						progressBar.setVisible(false);
						statusLabel.setText("Connection Error...");
						LicenseManager.usingStatus.add("Update Connection Error...");
						System.out.println("Check Update Connection Error..."+e.getMessage());
					}
				}).start();
				Thread.currentThread().interrupt();
				Thread.interrupted();
				
				// Modal, so it blocks the caller until closed. The returned choice is ignored,
				// leaving the download button's own listener as the only action.
				JOptionPane.showOptionDialog(
								null,
				                dialog,
				                "Check update...",
				                JOptionPane.YES_NO_OPTION,
				                JOptionPane.QUESTION_MESSAGE,
				                icon,
				                buttons,
				                defaultButton
				                );
			}
}
