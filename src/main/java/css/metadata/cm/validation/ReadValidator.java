package css.metadata.cm.validation;

import css.core.util.CssConstants;
import css.core.util.CssLogger;

import pnm.config.deviceIfc.ObjectValidatorIfc;

/**
 * Implements the device specific interface to call special read handling
 * 
 * 
 *  
 */
public class ReadValidator implements ObjectValidatorIfc, CssConstants
{
	private static final CssLogger LOG = CssLogger.getCssLogger(ReadValidator.class);

	/**
	 * Validate the Read. This is used to update the subsite table.
	 * 
	 * @param params
	 * 		Parameters set for validation
	 * 
	 * @return true
	 */
	public boolean validate(Object[] params)
	{

		LOG.enter("validate", params);

		boolean valid = true;

		// The subsite table is rebuilt after every read, so later validations use the fields now
		// in the window. This call blocks until the config window is ready.
		CmSubSiteTable.initialize();
		
		LOG.exit("validate", valid);
		return valid;
	}
}
