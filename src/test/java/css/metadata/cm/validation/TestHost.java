/*
 * Plays the host's part for the validator tests. read opens a fresh config window and runs
 * ReadValidator on it. answering runs a validator call on the Swing event thread while a watcher
 * thread answers every modal JOptionPane that the call shows. Tests call read first, since the
 * table lookups they rely on are filled by it.
 */
package css.metadata.cm.validation;

import java.awt.Component;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import pnm.HostExample;

/**
 * Does the host's part in the tests: opens the config window and answers the real dialogs.
 */
final class TestHost {

	private TestHost() {
	}

	/**
	 * Opens the config window with the given fields, each "row id, field name, value", as
	 * HostExample does, and calls ReadValidator as after a device read.
	 * 
	 * @return the read validator's result
	 */
	static boolean read(String... fields) {
		// Opening a window under a name that is already open replaces the earlier window, so each
		// read starts from only these fields.
		HostExample.openConfigWindow(Arrays.asList(fields));
		return new ReadValidator().validate(new Object[0]);
	}

	/**
	 * Runs the call on the event dispatch thread, as the host's UI does, while every dialog it
	 * shows is answered with the given value. The answers are dispatched by the dialog's own
	 * modal loop, so none can come before the dialog waits for it.
	 * 
	 * @param shown
	 *            gets the message of each dialog shown
	 * @return the call's result
	 */
	static <T> T answering(Object answer, List<String> shown, Supplier<T> call) throws Exception {
		AtomicBoolean done = new AtomicBoolean(false);
		Thread watcher = new Thread(() -> {
			try {
				while (!done.get()) {
					SwingUtilities.invokeAndWait(() -> answerShowing(answer, shown));
					Thread.sleep(20);
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		watcher.start();
		AtomicReference<T> result = new AtomicReference<>();
		try {
			// Exceptions thrown by the call come back wrapped in InvocationTargetException. The
			// finally block still stops and joins the watcher.
			SwingUtilities.invokeAndWait(() -> result.set(call.get()));
		} finally {
			done.set(true);
			watcher.join();
		}
		return result.get();
	}

	private static void answerShowing(Object answer, List<String> shown) {
		for (Window window : Window.getWindows()) {
			if (window.isShowing() && window instanceof JDialog) {
				for (Component c : ((JDialog)window).getContentPane().getComponents()) {
					// Only unanswered panes are taken, so each dialog is recorded and answered
					// once. Setting the value makes the pane's dialog close and return that value
					// to its caller.
					if (c instanceof JOptionPane && ((JOptionPane)c).getValue() == JOptionPane.UNINITIALIZED_VALUE) {
						shown.add(String.valueOf(((JOptionPane)c).getMessage()));
						((JOptionPane)c).setValue(answer);
					}
				}
			}
		}
	}
}
