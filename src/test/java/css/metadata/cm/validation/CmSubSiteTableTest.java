/*
 * Checks CmSubSiteTable lookups at their edges, by subsite number and by row id. The table is read
 * by TestHost from rows for subsite 1, subsite 3 and one row whose subsite number is 'abc'.
 */
package css.metadata.cm.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

import pnm.config.configwindow.XField;

public class CmSubSiteTableTest implements CmConstants {

	@Before
	public void readTable() {
		TestHost.read("r1 cmSubSiteNum 1", "rX cmSubSiteNum abc", "r3 cmSubSiteNum 3");
	}

	@Test
	public void missingSubsiteNumberOrUnknownRowIdGivesNull() {
		// No row has subsite 2 and none has 9, so both number lookups must give null rather than
		// throw.
		assertNull(CmSubSiteTable.getSubSiteElement(2));
		assertNull(CmSubSiteTable.getSubSiteElement(9));
		assertNull(CmSubSiteTable.getSubSiteField(2, CM_SUB_SITE_NUM_INDEX));
		assertNull(CmSubSiteTable.getSubSiteElement("r9"));
		assertNull(CmSubSiteTable.getSubSiteField("r9", CM_SUB_SITE_NUM_INDEX));
	}

	@Test
	public void nonNumericSubsiteNumberIsReachedOnlyByRowId() {
		XField[] row = CmSubSiteTable.getSubSiteElement("rX");
		assertNotNull(row);
		assertEquals("abc", row[CM_SUB_SITE_NUM_INDEX].get_current_value());
		// The loop runs from 0 up to and including the table size, so no number lookup may return
		// the 'abc' row. A null result also passes assertNotSame.
		for (int elementNum = 0; elementNum <= CmSubSiteTable.getSubSiteTableSize(); elementNum++) {
			assertNotSame(row, CmSubSiteTable.getSubSiteElement(elementNum));
		}
	}

	@Test
	public void fieldIndexOutOfRangeGivesNull() {
		assertNull(CmSubSiteTable.getSubSiteField(1, -1));
		assertNull(CmSubSiteTable.getSubSiteField(1, SUB_SITE_MAX_COLUMN));
		assertNull(CmSubSiteTable.getSubSiteField("r1", -1));
		assertNull(CmSubSiteTable.getSubSiteField("r1", SUB_SITE_MAX_COLUMN));
	}
}
