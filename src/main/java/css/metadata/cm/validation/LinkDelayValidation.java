package css.metadata.cm.validation;

import css.core.util.CssConstants;
import css.core.util.popup.ConfirmationPopup;

import pnm.config.configwindow.FieldValidatorIfc;
import pnm.config.configwindow.XField;
import pnm.config.misc.Constants;
import pnm.ui.PnmField;
import pnm.util.Audit;

/**
 * Validation methods to warn when the Link Delay difference is greater than 100ms.
 * The Link Delay validation includes the following:
 * <ul>
 * <li>Validate Link Delay value 
 * </ul>
 */
public class LinkDelayValidation implements FieldValidatorIfc, Constants, CssConstants, CmConstants
{
    private static final String FILE = "LinkDelayValidation";
    private static final String LINK_DELAY_VALIDATION_WARNING = "The Range From Lowest To Highest Value Of \n" +
                                                                             "The Digital Input Link Delay Exceeds 100 msec \n" + 
                                                                             "Do You Wish To Proceed ?";
    private static final int MAX_LINK_DELAY_DIFFERENCE = 100;
    
    /**
     * This always returns TRUE, so the new value is never rejected. The warning only informs the
     * user, and declining it returns focus to the edited field.
     */
    @Override
    public Object[] validate(Object win, Object obj, String newDelay)
    {
        Audit.audit(1009, FILE, "Enter validate()");
        Object[] retObj = {Boolean.TRUE, null};
        int delayRangeExceeded = 0;
        
        
        // The new delay is compared with each subsite's stored delay, and the scan stops at
        // the first one more than 100 apart. For example, new 50 against stored 160 gives 110,
        // which triggers the warning.
        for (int iSubSiteNum = 1; iSubSiteNum <= CmSubSiteTable.getMaxSubSiteNum() && 0 == delayRangeExceeded; iSubSiteNum++)
        {
            try
            {
                // A cleared or non-numeric newDelay fails here, so no row can give the warning.
                int linkDelay = Integer.parseInt(newDelay);   
                int value = Integer.parseInt(CmSubSiteTable.getSubSiteField(iSubSiteNum, CM_LINK_DELAY_INDEX).get_current_value());
                boolean overflow = true;
                //Check to make sure there is no Integer Overflow
                if(value < Integer.MIN_VALUE || value > Integer.MAX_VALUE || linkDelay < Integer.MIN_VALUE || linkDelay > Integer.MAX_VALUE
                   || value - linkDelay < Integer.MIN_VALUE || value - linkDelay > Integer.MAX_VALUE)
                {
                    Audit.audit(1001, FILE, "Error: Integer overflow");
                }
                else
                {
                    overflow = false;
                }
                  
                int deltaLinkDelay = value - linkDelay;
                if(overflow == false && Math.abs(deltaLinkDelay) > MAX_LINK_DELAY_DIFFERENCE)
                {
                    delayRangeExceeded = 1;
                }
            }
            catch (Exception e)
            {
                // A missing subsite number or an unparsable delay skips that row only.
                Audit.audit(1001, FILE, "Error in validating Link Delays");
            }
        }
        if(1 == delayRangeExceeded)
        {
            ConfirmationPopup popup = new ConfirmationPopup();
            popup.display(LINK_DELAY_VALIDATION_WARNING);
            if(false == popup.getStatus())
            {
                PnmField.requestFocus(((XField)obj).get_field_id(), true);
                
            }
        }
        Audit.audit(1010, FILE, "Exit validate()");
        return retObj;
    }
}
