package css.metadata.cm.validation;

import css.core.util.CssConstants;
import css.core.util.CssLogger;

import pnm.config.deviceIfc.ObjectValidatorIfc;

/**
 * Implements the device specific interface to validate the subsite
 * configuration before a write.
 * 
 * 
 *  
 */
public class WriteValidator implements ObjectValidatorIfc, CssConstants
{

	private static final CssLogger LOG = CssLogger.getCssLogger(WriteValidator.class);

	/**
	 * Validate the write. Unless the command is "save" or "save as", the
	 * subsystem type configuration is validated.
	 * 
	 * @param params
	 *            Parameters set for validation
	 * 
	 * @return true if the write may proceed; false otherwise
	 */
	public boolean validate(Object[] params)
	{
		LOG.enter("validate", new Object[]{params});
		boolean validateStatus = true;
		// params[0] holds the command and must be present. Only the exact, case-sensitive strings
		// "save" and "save as" skip the check.
		if (!("save".equals(params[0]) || "save as".equals(params[0])))
		{
			// The check runs against the subsite table built at the last read.
			validateStatus = CmSubsystemTypeValidation.validate();
		}
		LOG.exit("validate", validateStatus);
		return validateStatus;
	}
}
