/*
 * Stand-in for the configuration tool that loads this plug-in. The tool itself cannot be had
 * here; this file holds only what the plug-in calls.
 */
package pnm.config.configwindow;

/**
 * A validator that the host calls when a field of a config window is edited.
 */
public interface FieldValidatorIfc {

	/**
	 * @return element 0 is Boolean.TRUE when the new value is accepted
	 */
	Object[] validate(Object win, Object obj, String newValue);
}
