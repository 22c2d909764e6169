package css.metadata.cm.validation;

import css.core.util.CssConstants;
import css.core.util.CssErrorCodes;
import css.core.util.popup.ErrorPopup;

import java.util.Enumeration;
import java.util.Hashtable;

import pnm.config.configwindow.XField;
import pnm.config.misc.Constants;
import pnm.util.Audit;

/**
 * Validation methods to make sure the Subsystem Type is properly set up.
 * The Subsystem Type validation includes the following:
 * <ul>
 * <li>Validate Subsite Type field
 * <li>Validate Associate Tx is matching with current SubSiteId.
 * </ul>
 * 
 */
public class CmSubsystemTypeValidation implements CssConstants, CssErrorCodes, Constants, CmConstants {

	private static final String FILE = "CmSubsystemTypeValidation";
	private static final String CONFIG_NOT_SAVED_ERR_MSG = "Configuration data has not been saved!\nPlease check SubSite Configuration Table for errors.";
	private static final String NO_TX_RX_SUBSITE_ERR_MSG = "\nSubSite Type should have at least one Tx/Rx.";
	private static final String ASSOCIATE_TX_SUBSITE_ID_MISMATCH_ERR_MSG = "\nAssociate Tx should match SubSite ID.";
	/**
	 * Maps subsite number text to its Associate Tx value for Tx/Rx subsites only. It is rebuilt on
	 * every validate().
	 */
	private static Hashtable m_subSiteTxRxHash;
	private static ErrorPopup m_errPopup = new ErrorPopup();

	private static String m_errorMsg = null;

	/**
	 * Checks the validity of the subsite table fields to confirm the SubSite
	 * Type including Associate Tx setting.
	 * 
	 * @return true if subtype configuration is valid; false otherwise.
	 */
	public static boolean validate() {
		Audit.audit(1009, FILE, "Enter validate()");
		// Subsite numbers are walked from 1 up to the highest one in the table.
		int iSubSiteNum = 1;
		boolean bStatus;
		Object oSubSiteId = null;
		m_subSiteTxRxHash = new Hashtable();

		while (iSubSiteNum <= CmSubSiteTable.getMaxSubSiteNum()) {
			try {
				// A missing subsite number, or a row with a non-numeric field, skips that row
				// through the catch, and the rows after it are still checked.
				XField subSiteNumField = CmSubSiteTable.getSubSiteField(iSubSiteNum, CM_SUB_SITE_NUM_INDEX);
				XField subSiteTypeField = CmSubSiteTable.getSubSiteField(iSubSiteNum, CM_SUB_SITE_TYPE_INDEX);
				XField txRemSiteField = CmSubSiteTable.getSubSiteField(iSubSiteNum, CM_TX_REMOTE_SITE_ID_INDEX);

				int subsysType = Integer.parseInt(subSiteTypeField.get_current_value());
				int remoteTx = Integer.parseInt(txRemSiteField.get_current_value());

				oSubSiteId = subSiteNumField.get_current_value();

				// Only Tx/Rx subsites (type 1) are recorded, so other types never affect the
				// result.
				if (subsysType == CM_SUB_SITE_TYPE_TX_RX_VALUE) {
					m_subSiteTxRxHash.put(oSubSiteId, new Integer(remoteTx));
				}
			} catch (Exception e) {
				Audit.audit(1001, FILE, "Error in validating Subsystem Type in SubSite Config");
			}
			iSubSiteNum++;
		}

		// m_errorMsg is set only when this returns false, so the popup always shows the reason for
		// the current failure.
		bStatus = isSubSiteConfigMatch();
		if (!bStatus) {
			m_errPopup.display(CONFIG_NOT_SAVED_ERR_MSG + m_errorMsg);
			Audit.audit(1010, FILE, "Exit validate(): " + bStatus);

			return false;
		}

		Audit.audit(1010, FILE, "Exit validate(): " + bStatus);
		return bStatus;
	}

	/**
	 * Compare the subsite num with the associate tx remote site ID so to ensure
	 * there is at least one Tx/Rx subsite and every Tx/Rx subsite has its
	 * subsite number and remote site ID the same
	 * 
	 * @return boolean true if the Tx/Rx subsite configuration is valid;
	 *         false otherwise
	 */
	private static boolean isSubSiteConfigMatch() {
		Audit.audit(1009, FILE, "Enter isSubSiteConfigMatch()");
		boolean keyValueMatched = true;
		String sKey;
		Object oKeyValue;

		if (m_subSiteTxRxHash.isEmpty()) {
			m_errorMsg = NO_TX_RX_SUBSITE_ERR_MSG;
			return false;
		} else {
			Enumeration enumHash = m_subSiteTxRxHash.keys();
			while (enumHash.hasMoreElements()) {
				sKey = enumHash.nextElement().toString();
				oKeyValue = m_subSiteTxRxHash.get(sKey);
				// The comparison is done as text. Key "2" with Associate Tx 2 matches, but key
				// "02" with 2 does not.
				if (null != oKeyValue && !sKey.equals(oKeyValue.toString())) {
					keyValueMatched = false;
					break;
				}
				Audit.audit(1002, FILE, "oSubSiteId != keyValue");
			}

			if (keyValueMatched == false) {
				m_errorMsg = ASSOCIATE_TX_SUBSITE_ID_MISMATCH_ERR_MSG;
				Audit.audit(1010, FILE, "Exit isSubSiteConfigMatch(): " + keyValueMatched);
				return false;
			}

			Audit.audit(1010, FILE, "Exit isSubSiteConfigMatch(): " + keyValueMatched);
			return true;
		}
	}
}
