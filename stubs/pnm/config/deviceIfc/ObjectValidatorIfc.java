/*
 * Stand-in for the configuration tool that loads this plug-in. The tool itself cannot be had
 * here; this file holds only what the plug-in calls.
 */
package pnm.config.deviceIfc;

/**
 * A device validator that the host calls around a read or a write.
 */
public interface ObjectValidatorIfc {

	boolean validate(Object[] params);
}
