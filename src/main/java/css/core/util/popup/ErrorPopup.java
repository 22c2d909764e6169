/*
 * Shows an error message in a modal dialog that blocks the caller until it is closed.
 */
package css.core.util.popup;

import javax.swing.JOptionPane;

/**
 * A modal error dialog. Creating one shows nothing; display() shows it.
 */
public class ErrorPopup {

	/**
	 * Shows the message in a modal error dialog and returns once it is closed.
	 * 
	 * @param message
	 *            the error message
	 */
	public void display(String message) {
		// The null parent ties the dialog to no host window.
		JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
	}
}
