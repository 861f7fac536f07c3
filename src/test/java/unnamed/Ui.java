package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Drives the running program as a user does: menus, buttons and the dialogs they open. */
final class Ui {
	private static Main main;

	/** Starts the program as Main.main does, once for all tests, and returns its window. */
	static synchronized Main start() throws Exception {
		if (main != null) {
			return main;
		}
		new File(System.getProperty("user.home")).mkdirs();
		Main.main(new String[0]);
		waitFor(() -> window(Main.class) != null);
		main = (Main) window(Main.class);
		return main;
	}

	static Window window(Class<?> type) {
		for (Window w : Window.getWindows()) {
			if (type.isInstance(w) && w.isShowing()) {
				return w;
			}
		}
		return null;
	}

	static void waitFor(BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 300; i++) {
			if (condition.getAsBoolean()) {
				// Lets the event thread finish the work that met the condition.
				SwingUtilities.invokeAndWait(() -> { });
				return;
			}
			Thread.sleep(100);
		}
		StringBuilder shown = new StringBuilder("timed out; showing:");
		for (Window w : Window.getWindows()) {
			if (w.isShowing()) {
				shown.append(" [").append(w.getClass().getSimpleName()).append(' ').append(w instanceof JDialog ? ((JDialog) w).getTitle() : "");
				javax.swing.JOptionPane pane = w instanceof JDialog ? find(((JDialog) w).getContentPane(), javax.swing.JOptionPane.class, x -> true) : null;
				shown.append(pane == null ? "" : " " + pane.getMessage()).append(']');
			}
		}
		throw new AssertionError(shown);
	}

	/** Waits until no generation or other work shows the loading window. */
	static void idle() throws Exception {
		Thread.sleep(300);
		waitFor(() -> !Main.loadingDialog.isVisible());
		SwingUtilities.invokeAndWait(() -> { });
	}

	static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Clicks later on the event thread, so that a modal dialog it opens does not block the test. */
	static void click(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	static JMenuItem menu(String menu, String item) {
		for (Component c : main.getJMenuBar().getComponents()) {
			if (c instanceof JMenu && ((JMenu) c).getText().equals(menu)) {
				for (Component i : ((JMenu) c).getMenuComponents()) {
					if (i instanceof JMenuItem && ((JMenuItem) i).getText().equals(item)) {
						return (JMenuItem) i;
					}
				}
			}
		}
		throw new AssertionError(menu + " > " + item);
	}

	/** The first component under root, in any depth, that passes the test. */
	static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && test.test(type.cast(c))) {
				return type.cast(c);
			}
			if (c instanceof JMenu) {
				for (Component i : ((JMenu) c).getMenuComponents()) {
					if (type.isInstance(i) && test.test(type.cast(i))) {
						return type.cast(i);
					}
				}
			}
			if (c instanceof Container) {
				T found = find((Container) c, type, test);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The button of the main window whose tooltip starts with the text. */
	static AbstractButton button(String tooltip) {
		AbstractButton b = find(main.getContentPane(), AbstractButton.class,
				x -> x.getToolTipText() != null && x.getToolTipText().startsWith(tooltip));
		if (b == null) {
			throw new AssertionError(tooltip);
		}
		return b;
	}

	/** Waits for a showing dialog and returns it. */
	static JDialog dialog() throws Exception {
		waitFor(() -> window(JDialog.class) != null);
		return (JDialog) window(JDialog.class);
	}

	/** Presses the button with this text in the next dialog. */
	static void answer(String text) throws Exception {
		JDialog d = dialog();
		AbstractButton b = find(d.getContentPane(), AbstractButton.class, x -> text.equals(x.getText()));
		if (b == null) {
			throw new AssertionError(text + " in " + d.getTitle());
		}
		edt(b::doClick);
		waitFor(() -> !d.isShowing());
	}

	/** Types the text into the next dialog's text field, then presses the button. */
	static void answer(String value, String text) throws Exception {
		JDialog d = dialog();
		JTextField field = find(d.getContentPane(), JTextField.class, x -> true);
		edt(() -> field.setText(value));
		answer(text);
	}

	/** Sets the next dialog's spinner, then presses the button. */
	static void answer(int value, String text) throws Exception {
		JDialog d = dialog();
		JSpinner spinner = find(d.getContentPane(), JSpinner.class, x -> true);
		edt(() -> spinner.setValue(value));
		answer(text);
	}

	/** Picks the file in the next file chooser and approves it. */
	static void choose(File file) throws Exception {
		JDialog d = dialog();
		JFileChooser chooser = find(d.getContentPane(), JFileChooser.class, x -> true);
		edt(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		waitFor(() -> !d.isShowing());
	}


	/** A widget of the main window that the tests can't reach by name otherwise. */
	static <T> T field(String name) {
		return field(main, name);
	}

	/** A field of the window, by name. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object window, String name) {
		try {
			java.lang.reflect.Field f = window.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(window);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The item of a popup menu of the main window. */
	static JMenuItem popup(String menu, String item) throws Exception {
		JPopupMenu popup = field(menu);
		for (Component c : popup.getComponents()) {
			if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(item)) {
				return (JMenuItem) c;
			}
		}
		throw new AssertionError(menu + " > " + item);
	}
}
