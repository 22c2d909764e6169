/*
 * Stand-in for the configuration tool that loads this plug-in. The tool itself cannot be had
 * here; this file holds only what the plug-in calls.
 */
package pnm.util;

/**
 * The host's audit log: each entry is one line on standard error.
 */
public class Audit {

	public static void audit(int code, String file, String message) {
		System.err.println("AUDIT " + code + " " + file + ": " + message);
	}

	public static void error(String file, String message) {
		System.err.println("ERROR " + file + ": " + message);
	}
}
