/*
 * Stand-in for the configuration tool that loads this plug-in. The tool itself cannot be had
 * here; this file holds only what the plug-in calls.
 */
package pnm.config.configwindow;

/**
 * One table field of a config window. Field ids are unique per field.
 */
public class XField {

	private final Object m_fieldId;
	private final String m_fieldName;
	private final Object m_rowId;
	private final String m_currentValue;

	public XField(Object fieldId, String fieldName, Object rowId, String currentValue) {
		m_fieldId = fieldId;
		m_fieldName = fieldName;
		m_rowId = rowId;
		m_currentValue = currentValue;
	}

	public Object get_field_id() {
		return m_fieldId;
	}

	public String get_field_name() {
		return m_fieldName;
	}

	public Object get_row_id() {
		return m_rowId;
	}

	public String get_current_value() {
		return m_currentValue;
	}
}
