/*
 * Small undecorated, always-on-top utility window showing a wait image and "Please Wait..." text.
 * main shows it on the event thread through LoadWindowLauncher, and WindowDragListener lets the
 * user move it by dragging.
 */
package unnamed;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Window;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class load extends JFrame {
	private JPanel contentPanel;
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new LoadWindowLauncher());
	}
	
	/**
	 * Create the frame.
	 */
	public load() {
		
		this.setType(Window.Type.UTILITY);
		// Close requests are ignored, so the window goes away only when code disposes it.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		this.setAlwaysOnTop(true);
		this.setSize(65, 80);
		this.setLocationRelativeTo(null);
		this.setUndecorated(true);
		
		WindowDragListener dragListener = new WindowDragListener(this);
		
		// Registered twice because presses and releases arrive as mouse events and drags as motion
		// events.
		this.addMouseListener(dragListener);
		this.addMouseMotionListener(dragListener);
		
		contentPanel = new JPanel();
		contentPanel.setBackground(Color.WHITE);
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPanel);
		// With a null layout the labels sit where setBounds puts them inside the 65x80 window: the
		// image at the top, the text from y 66.
		contentPanel.setLayout(null);
		
		URL loadImg = getClass().getResource("load.rkp");
		ImageIcon gif = new ImageIcon(loadImg);
		gif.getImage().flush();
		JLabel gifLabel = new JLabel(gif);
		gifLabel.setBounds(0, 0, 65, 70);
		contentPanel.add(gifLabel);
		
		JLabel loadLabel = new JLabel("Please Wait...");
		loadLabel.setFont(new Font("Tahoma", Font.PLAIN, 10));
		loadLabel.setBounds(0, 66, 65, 13);
		contentPanel.add(loadLabel);
		
	}
}
