/*
 * Stand-in for the configuration tool that loads this plug-in. The tool itself cannot be had
 * here; this file holds only what the plug-in calls.
 */
package pnm.config.configwindow;

import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named config window holding its table fields. The host's open windows are found by
 * name; a window opened under a name already open replaces it.
 */
public class XWindow {

	private static final Map<String, XWindow> OPEN_WINDOWS = new ConcurrentHashMap<>();

	private final String m_name;
	private final Vector<XField> m_tableFields;
	private volatile boolean m_ready = false;

	public XWindow(String name, List<XField> tableFields) {
		m_name = name;
		m_tableFields = new Vector<>(tableFields);
	}

	public void open() {
		OPEN_WINDOWS.put(m_name, this);
	}

	public void setReady(boolean ready) {
		m_ready = ready;
	}

	public boolean isReady() {
		return m_ready;
	}

	/**
	 * @return the open window of that name, or null
	 */
	public static XWindow findOpenWindow(String name) {
		return OPEN_WINDOWS.get(name);
	}

	public Enumeration<XField> getTableFieldsInWindow() {
		return m_tableFields.elements();
	}

	@Override
	public String toString() {
		return m_name;
	}
}
