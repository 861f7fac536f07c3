package unnamed;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class Info extends JFrame {

	private JPanel contentPanel;

	public static void main(String[] args) {
		// The launcher is queued on the Swing event thread, where Swing components are meant to be
		// created.
		EventQueue.invokeLater(new InfoWindowLauncher());
	}
	
	public Info() {
		setResizable(false);
		setType(Type.POPUP);
		setTitle("About - " + LicenseManager.appName + " V" + UpdateChecker.localVersion);
		setSize(400, 200);
		setLocationRelativeTo(null);
		// Closing does nothing by itself; the close listener added next, which is given this
		// frame, handles it.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new InfoWindowCloseListener(this));
		contentPanel = new JPanel();
		contentPanel.setBackground(Color.WHITE);
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPanel);
		// With no layout manager, each component shows only where its own setBounds places it, in
		// pixels from the panel's top left corner.
		contentPanel.setLayout(null);
		
		//Add Logo Image
				URL url = getClass().getResource("logo.png");
				// The relative name makes getResource look for the logo in this class's package.
				ImageIcon icon = new ImageIcon(url);
				icon.getImage().flush();
				JLabel lblProfile = new JLabel("");
				lblProfile.setForeground(Color.LIGHT_GRAY);
				lblProfile.setFont(new Font("Tahoma", Font.PLAIN, 16));
				lblProfile.setIcon(icon);
				lblProfile.setBounds(10, 0, 228, 37);
				contentPanel.add(lblProfile);
				
				JTextArea descriptionArea = new JTextArea();
				descriptionArea.setWrapStyleWord(true);
				descriptionArea.setLineWrap(true);
				descriptionArea.setFont(new Font("Arial", Font.PLAIN, 11));
				descriptionArea.setEditable(false);
				descriptionArea.setText("BAR-Code Multi Lable Print v" + UpdateChecker.localVersion + "\r\n" + "Software to create and customize barcode labels for commercial use to make them ready for printing easily and professionally for any purpose such as product labeling, billboards, etc."+ "\r\n" + "\r\n" + "For more Information please visit:");
				descriptionArea.setBounds(10, 36, 374, 82);
				contentPanel.add(descriptionArea);
				
				JLabel lblWebsite = new JLabel(LicenseManager.websiteUrl);
				// The label has no link behaviour of its own; clicks reach the mouse listener,
				// which is given this frame.
				lblWebsite.addMouseListener(new WebsiteLinkListener(this));
				lblWebsite.setForeground(Color.BLUE);
				lblWebsite.setFont(new Font("Arial", Font.PLAIN, 11));
				lblWebsite.setBounds(20, 116, 364, 14);
				contentPanel.add(lblWebsite);
				
				
				JButton btnOk = new JButton("");
				btnOk.addActionListener(new InfoConfirmListener(this));
				// Zero bounds give the button no visible area under the null layout, though it is
				// still added with its listener.
				btnOk.setBounds(0, 0, 0, 0);
				contentPanel.add(btnOk);

				// The expiry value is fixed into the text here, so a later change appears only in
				// a newly built window.
				JLabel lblExpiration = new JLabel("Valid till : " + LicenseManager.productExpiryDate);
				lblExpiration.setHorizontalAlignment(SwingConstants.CENTER);
				lblExpiration.setForeground(Color.BLACK);
				lblExpiration.setFont(new Font("Arial", Font.PLAIN, 7));
				lblExpiration.setBounds(240, 5, 130, 15);
				contentPanel.add(lblExpiration);
				
				JButton btnLicense = new JButton("Enter a new License key");
				btnLicense.addActionListener(new InfoContactListener(this));
				btnLicense.setFont(new Font("Tahoma", Font.PLAIN, 8));
				btnLicense.setBackground(Color.WHITE);
				btnLicense.setForeground(Color.BLACK);
				btnLicense.setBounds(240, 18, 130, 15);
				contentPanel.add(btnLicense);
				
				JLabel lblCopyrights = new JLabel("Copyright (C) 2022 Jordan Example - All rights reserved.");
				lblCopyrights.setHorizontalAlignment(SwingConstants.CENTER);
				lblCopyrights.setFont(new Font("Arial", Font.BOLD, 10));
				lblCopyrights.setBounds(10, 129, 364, 24);
				contentPanel.add(lblCopyrights);
	}
}
