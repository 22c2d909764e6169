/*
 * Stand-in for the configuration tool that loads this plug-in. The tool itself cannot be had
 * here; this file holds only what the plug-in calls.
 */
package pnm.config.misc;

/**
 * The host's constants; the plug-in reads none of them.
 */
public interface Constants {
}
