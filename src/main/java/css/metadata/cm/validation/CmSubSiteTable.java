package css.metadata.cm.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;
import pnm.config.misc.Constants;
import pnm.util.Audit;

/**
 * 
 * This class provides storage for the subsite elements of the config window
 * table. It provides several convenience methods for getting data.
 * 
 */
public class CmSubSiteTable implements CssConstants, Constants, CmConstants {

	private static final String FILE = "CmSubSiteTable";

	/**
	 * Both tables are static and are built only by initialize(). Before that,
	 * getSubSiteTableSize(), getMaxSubSiteNum() and the row-Id getters throw
	 * NullPointerException, while the element-number getters log and return null.
	 */
	private static Hashtable m_subSiteTable = null; // rowId as keys
	
	/**
	 * The index is the subsite number parsed from the cmSubSiteNum field, and gaps stay null. For
	 * example, subsites 1 and 3 give [null, id1, null, id3].
	 */
	private static Vector m_subSiteRowIdMap = null;	// SubSite number as index, rowId as value

	/**
	 * Method to initialize table data. This method will block until the
	 * config window is ready.
	 */
	public static void initialize() {
		Audit.audit(1009, FILE, "Enter initialize()");

		CSSUtilities.waitForWindowReady(CM_CONFIG_WINDOW);
		XWindow win = CSSUtilities.getWindow(CM_CONFIG_WINDOW);

		if (win != null) {
			initSubSiteConfigTable(win);
		} else {
			Audit.error(FILE, "Couldn't find window: " + CM_CONFIG_WINDOW);
		}
		Audit.audit(1010, FILE, "Exit initialize()");
	}

	/**
	 * Reads the valid elements arrays from the subsite table data for the
	 * element number provided.
	 * 
	 * @param elementNum
	 *            element number
	 * @return XField[] of all the valid fields of the index element.
	 * 
	 * Note: The index of the element is the same as the SubSite number
	 * associated with it.
	 */
	public static XField[] getSubSiteElement(int elementNum) {
		Audit.audit(1009, FILE, "getSubSiteElement(): element no. = " + elementNum);
		XField[] elementData = null;
		try {
			// A negative number, or one beyond the map, throws here. The catch below turns it into
			// a null return.
			Object rowId = m_subSiteRowIdMap.get(elementNum);
			if (rowId != null) {
				elementData = (XField[])m_subSiteTable.get(rowId);
			} else {
				Audit.audit(1002, FILE, "Null data for element number " + elementNum);
			}

		} catch (Exception e) {
			Audit.error(FILE, e + " while trying to access SubSite XField data structure for element number " + elementNum);
			e.printStackTrace();
		}
		Audit.audit(1010, FILE, "Exit getSubSiteElement(): element Data = " + elementData);
		return (elementData);
	}

	/**
	 * Reads the valid elements arrays from the subsite table data for the
	 * element matching the row Id provided.
	 * 
	 * @param rowId
	 *            element's row Id
	 * @return XField[] of all the valid fields of the index element.
	 */
	public static XField[] getSubSiteElement(Object rowId) {
		Audit.audit(1009, FILE, "getSubSiteElement(): row ID = " + rowId);
		XField[] elementData = (XField[])m_subSiteTable.get(rowId); 

		Audit.audit(1010, FILE, "Exit getSubSiteElement(): element Data = " + elementData);
		return (elementData);
	}

	/**
	 * Retrieves the specified field of the specified element of the subsite
	 * table.
	 * 
	 * @param elementNum
	 *            the element number containing the desired field.
	 * @param fieldIndex
	 *            the index of the desired field
	 * @return XField the requested field.
	 * 
	 * Note: The elementNum of the element is the same as the SubSite number
	 * associated with it.
	 */
	public static XField getSubSiteField(int elementNum, int fieldIndex) {
		Audit.audit(1009, FILE, "getSubSiteField(): element no. = " + elementNum + " fieldIdx = " + fieldIndex);
		XField subSiteField = null;
		XField[] subSiteElement = getSubSiteElement(elementNum);
		// A missing row or an out-of-range field index yields null rather than an exception.
		if ((subSiteElement != null) && (fieldIndex >= 0) && (fieldIndex < subSiteElement.length)) {
			subSiteField = subSiteElement[fieldIndex];
		} else {
			Audit.audit(1002, FILE, "Requested element index out of the Subsite table bounds ");
		}
		Audit.audit(1010, FILE, "Exit getSubSiteField(): Field = " + subSiteField);
		return (subSiteField);
	}

	/**
	 * Retrieves the specified field of the element with the given row Id of the
	 * subsite table.
	 * 
	 * @param rowId
	 *            the row Id of the element containing the desired field.
	 * @param fieldIndex
	 *            the index of the desired field
	 * @return XField the requested field.
	 * 
	 */
	public static XField getSubSiteField(Object rowId, int fieldIndex) {
		Audit.audit(1009, FILE, "getSubSiteField(): row ID. = " + rowId + " fieldIdx = " + fieldIndex);
		XField subSiteField = null;
		XField[] subSiteElement = getSubSiteElement(rowId);
		if ((subSiteElement != null) && (fieldIndex >= 0) && (fieldIndex < subSiteElement.length)) {
			subSiteField = subSiteElement[fieldIndex];
		} else {
			Audit.audit(1002, FILE, "Requested element index out of the Subsite table bounds ");
		}
		Audit.audit(1010, FILE, "Exit getSubSiteField(): Field = " + subSiteField);
		return (subSiteField);
	}

	/**
	 * Retrieves the number of rows in the SubSite Table
	 * 
	 * @return number of rows
	 */
	public static int getSubSiteTableSize() {
		Audit.audit(1009, FILE, "getSubSiteTableSize()");
		
		// This counts rows by row Id, including rows with a missing or non-numeric subsite number.
		int size = m_subSiteTable.size();
		
		Audit.audit(1010, FILE, "Exit getSubSiteTableSize(): Number of rows = " + size);
		return (size);
	}

	/**
	 * Retrieves the highest subsite number in the SubSite Table. Validators loop over subsite
	 * numbers 1 through this number, so they reach every row that has a numeric subsite number,
	 * gaps or not.
	 * 
	 * @return highest subsite number; -1 when no row has a numeric one
	 */
	public static int getMaxSubSiteNum() {
		Audit.audit(1009, FILE, "getMaxSubSiteNum()");
		int maxSubSiteNum = m_subSiteRowIdMap.size() - 1;
		Audit.audit(1010, FILE, "Exit getMaxSubSiteNum(): SubSite number = " + maxSubSiteNum);
		return (maxSubSiteNum);
	}

	/**
	 * Builds the SubSite config table from the table fields of the window.
	 * elementNum = XField[i] where X is the row number. XField[0] =
	 * cmSubSiteNum XField[1] = cmSubSiteType XField[2] = cmTxRemoteSiteID
	 * XField[3] = cmSSAlias XField[4] = cmDigitalInput
	 * 
	 * XField[i][j] are the fields in each element. The index of the element is
	 * the same as the SubSite number associated with it.
	 * 
	 * @param win
	 *            The config window
	 */
	private static void initSubSiteConfigTable(XWindow win) {
		Audit.audit(1009, FILE, "initSubSiteConfigTable(): win = " + win);

		try {
			// Each call starts with fresh tables, so a re-read drops rows no longer in the window.
			m_subSiteTable = new Hashtable();
			m_subSiteRowIdMap = new Vector();
			
			Enumeration tableFields = win.getTableFieldsInWindow();
			while (tableFields.hasMoreElements()) {
				XField curField = (XField)tableFields.nextElement();

				String fieldName = curField.get_field_name();
				Object rowId = curField.get_row_id();
				// Fields arrive in any order. Whichever field of a row comes first creates its
				// array, and columns never seen stay null.
				XField[] elementData = (XField[])m_subSiteTable.get(rowId);
				
				if (elementData == null) // First field of this row is being processed
				{
					elementData = new XField[SUB_SITE_MAX_COLUMN];
					m_subSiteTable.put(rowId, elementData);
				}

				if (fieldName.equalsIgnoreCase(CM_SUB_SITE_NUM)) {
					elementData[CM_SUB_SITE_NUM_INDEX] = curField;

					// Need to update row map
					try {
						int elementIndex = Integer.parseInt(curField.get_current_value());
					
						// setSize pads with nulls. For example, subsite 4 in a map of size 2 grows
						// it to size 5.
						if (elementIndex >= m_subSiteRowIdMap.size())
						{
							m_subSiteRowIdMap.setSize(elementIndex + 1);
						}
						// A duplicate subsite number replaces the earlier row Id in the map. The
						// earlier row stays in m_subSiteTable and is reachable only by row Id.
						m_subSiteRowIdMap.set(elementIndex, rowId);
					} catch (Exception e) {
						// A row with a non-numeric number is left out of the map and is reachable
						// only by row Id.
						Audit.error(FILE, "SubSite Element index field has a non-numeric value");
					}
				} else if (fieldName.equalsIgnoreCase(CM_SUB_SITE_TYPE)) {
					elementData[CM_SUB_SITE_TYPE_INDEX] = curField;
				} else if (fieldName.equalsIgnoreCase(CM_TX_REMOTE_SITE_ID)) {
					elementData[CM_TX_REMOTE_SITE_ID_INDEX] = curField;
				} else if (fieldName.equalsIgnoreCase(CM_ALIAS)) {
					elementData[CM_ALIAS_INDEX] = curField;
				} else if (fieldName.equalsIgnoreCase(CM_LINK_DELAY)) {
					elementData[CM_LINK_DELAY_INDEX] = curField;
				} else {
					Audit.audit(1002, FILE, "Unexpected field in a SubSite table: " + fieldName);
				}
			}
		} catch (Exception e) {
			// An exception stops the scan and leaves both tables partly built.
			Audit.audit(1002, FILE, e.toString() + " : While waiting for SubSite table to be populated");
		}

		Audit.audit(1010, FILE, "Exit initSubSiteConfigTable()");
	}
}
