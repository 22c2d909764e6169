/*
 * Holds the names and codes that the CM subsite table and its validators share: the window and
 * field names they look up, each column's position in a row's field array, and the value codes
 * they compare. CmSubSiteTable uses the names and positions to build its rows.
 */
package css.metadata.cm.validation;

/**
 * Interface for constants used by the CM project
 * 
 */
public interface CmConstants {
    // WIN
    public static final String CM_CONFIG_WINDOW = "cm_configuration";
    public static final String CM_SITE_WINDOW = "cm_site";
    public static final String CM_CHANNEL_WINDOW = "cm_channel";

    // Fields
    public static final String CM_SUBSYSTEM_CONFIG = "cmSubSystemConfig";
    public static final String CM_CHANNEL_NUMBER = "cmChannelNumber";
    public static final String CM_DFB_CAPABLE = "cmDfbCapable";

    // SubSite fields
    public static final String CM_SUB_SITE_NUM = "cmSubSiteNum";
    public static final String CM_SUB_SITE_TYPE = "cmSubSiteType";
    public static final String CM_TX_REMOTE_SITE_ID = "cmTxRemoteSiteID";
    public static final String CM_ALIAS = "cmSSAlias";
    /**
     * The link delay column is matched by this field name, so a row's link delay slot holds the
     * cmDigitalInput field.
     */
    public static final String CM_LINK_DELAY = "cmDigitalInput";

    /**
     * Each row is an XField array of SUB_SITE_MAX_COLUMN slots, so a new column needs a new index
     * below a larger length.
     */
    public static final int CM_SUB_SITE_NUM_INDEX = 0;
    public static final int CM_SUB_SITE_TYPE_INDEX = 1;
    public static final int CM_TX_REMOTE_SITE_ID_INDEX = 2;
    public static final int CM_ALIAS_INDEX = 3;
    public static final int CM_LINK_DELAY_INDEX = 4;
    public static final int SUB_SITE_MAX_COLUMN = 5;

    public static final int CM_SUBSYSTEM_CONFIG_SIMULCAST_VALUE = 1;
    /**
     * Subsite type validation keeps only rows with this type and fails when none exist.
     */
    public static final int CM_SUB_SITE_TYPE_TX_RX_VALUE = 1;
    public static final int CM_SUB_SITE_TYPE_DISABLED_VALUE = 255;
    public static final String CM_TX_REMOTE_SITE_ID_DISABLED_STRING = "255";
    public static final String CM_DFB_ENABLED_STRING = "1";
    public static final String CM_DFB_DISABLED_STRING = "0";
}
