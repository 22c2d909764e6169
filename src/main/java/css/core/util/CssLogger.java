/*
 * Wraps a java.util.logging Logger named after one class and records method entry and exit under
 * that class name. getCssLogger builds a new wrapper on every call.
 */
package css.core.util;

import java.util.logging.Logger;

/**
 * Entry and exit tracing for one class, through java.util.logging.
 */
public class CssLogger {

	private final Logger m_logger;
	private final String m_className;

	private CssLogger(Class cls) {
		m_className = cls.getName();
		m_logger = Logger.getLogger(m_className);
	}

	/**
	 * Gets the logger that traces the given class.
	 * 
	 * @param cls
	 *            the traced class
	 * @return CssLogger for that class
	 */
	public static CssLogger getCssLogger(Class cls) {
		return new CssLogger(cls);
	}

	/**
	 * Traces the entry into a method.
	 * 
	 * @param method
	 *            the method's name
	 * @param params
	 *            the method's parameters
	 */
	public void enter(String method, Object[] params) {
		// Logger.entering logs at FINER, and so does exiting. Nothing appears unless that logger's
		// level is FINER or finer.
		m_logger.entering(m_className, method, params);
	}

	/**
	 * Traces the exit from a method.
	 * 
	 * @param method
	 *            the method's name
	 * @param result
	 *            the method's result
	 */
	public void exit(String method, Object result) {
		m_logger.exiting(m_className, method, result);
	}
}
