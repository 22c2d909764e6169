/*
 * Stand-in for the configuration tool that loads this plug-in. The tool itself cannot be had
 * here; this file holds only what the plug-in calls.
 */
package pnm.ui;

/**
 * The host's field focus.
 */
public class PnmField {

	/**
	 * Gives a field the focus; the stand-in prints the field's id.
	 */
	public static void requestFocus(Object fieldId, boolean focus) {
		System.out.println("Focus requested for field " + fieldId);
	}
}
