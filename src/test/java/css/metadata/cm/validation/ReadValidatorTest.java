/*
 * Checks that a read builds the subsite table from the window's fields in any order, grouping them
 * by row id. It also checks that a second read replaces the table rather than adding to it.
 */
package css.metadata.cm.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ReadValidatorTest implements CmConstants {

	@Test
	public void readBuildsTheSubsiteTableFromTheWindowFields() {
		assertTrue(TestHost.read("r2 cmSubSiteType 2", "r1 cmSubSiteNum 1", "r3 cmDigitalInput 30",
				"r2 cmSubSiteNum 2", "r1 cmSubSiteType 1", "r3 cmSubSiteNum 3", "r2 cmSSAlias South"));

		assertEquals(3, CmSubSiteTable.getSubSiteTableSize());
		assertEquals("2", CmSubSiteTable.getSubSiteField(2, CM_SUB_SITE_TYPE_INDEX).get_current_value());
		assertEquals("South", CmSubSiteTable.getSubSiteField("r2", CM_ALIAS_INDEX).get_current_value());
		assertEquals("r3/cmDigitalInput", CmSubSiteTable.getSubSiteElement(3)[CM_LINK_DELAY_INDEX].get_field_id());
		assertEquals("r1/cmSubSiteNum", CmSubSiteTable.getSubSiteElement("r1")[CM_SUB_SITE_NUM_INDEX].get_field_id());

		assertTrue(TestHost.read("r1 cmSubSiteNum 1", "r3 cmSubSiteNum 3"));

		// Two rows remain even though subsite 3 is among them, so the size counts rows, not the
		// highest subsite number.
		assertEquals(2, CmSubSiteTable.getSubSiteTableSize());
		assertNull(CmSubSiteTable.getSubSiteElement("r2"));
		assertNull(CmSubSiteTable.getSubSiteElement(2));
	}
}
