/*
 * Asks a Yes/No question in a modal dialog. Call display first; getStatus then reports whether Yes
 * was chosen.
 */
package css.core.util.popup;

import javax.swing.JOptionPane;

/**
 * A modal Yes/No dialog that keeps the user's answer.
 */
public class ConfirmationPopup {

	private boolean m_status = false;

	/**
	 * Shows the message in a modal Yes/No dialog and returns once it is answered.
	 * 
	 * @param message
	 *            the question
	 */
	public void display(String message) {
		int answer = JOptionPane.showConfirmDialog(null, message, "Confirm", JOptionPane.YES_NO_OPTION);
		// Answering No, or closing the dialog without choosing, leaves false.
		m_status = (answer == JOptionPane.YES_OPTION);
	}

	/**
	 * @return true when the user chose Yes at the last display()
	 */
	public boolean getStatus() {
		return m_status;
	}
}
