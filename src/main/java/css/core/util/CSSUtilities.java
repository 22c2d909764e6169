/*
 * Finds a config window that the host has opened, by name, and waits for it to be ready.
 * waitForWindowReady polls through getWindow every WINDOW_POLL_MILLIS.
 */
package css.core.util;

import pnm.config.configwindow.XWindow;

/**
 * Access to the config windows that the host has opened.
 */
public class CSSUtilities {

	private static final long WINDOW_POLL_MILLIS = 50;

	/**
	 * Blocks until the host has the named window open and ready, or until the calling
	 * thread is interrupted.
	 * 
	 * @param windowName
	 *            the window's name
	 */
	public static void waitForWindowReady(String windowName) {
		XWindow win;
		while ((win = getWindow(windowName)) == null || !win.isReady()) {
			try {
				Thread.sleep(WINDOW_POLL_MILLIS);
			} catch (InterruptedException e) {
				// Sets the interrupt flag again so the caller can still see it. The method then
				// returns even though the window may not be open or ready.
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/**
	 * Gets the named window.
	 * 
	 * @param windowName
	 *            the window's name
	 * @return XWindow the window, or null when the host has not opened it
	 */
	public static XWindow getWindow(String windowName) {
		return XWindow.findOpenWindow(windowName);
	}
}
