/*
 * Runs WriteValidator through TestHost after reading different subsite tables. It checks whether a
 * write may go on and which refusal message, if any, is shown. Every dialog is answered with OK,
 * and its text is kept in m_shown, which gathers over all the writes in one test.
 */
package css.metadata.cm.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.Test;

public class WriteValidatorTest {

	/**
	 * A one-row table that the tests expect a write to refuse for lacking a Tx/Rx subsite, and
	 * save commands to let through.
	 */
	private static final String[] NO_TX_RX = {"r1 cmSubSiteNum 1", "r1 cmSubSiteType 2", "r1 cmTxRemoteSiteID 1"};

	private final List<String> m_shown = new ArrayList<>();

	private boolean write(String command) throws Exception {
		return TestHost.answering(JOptionPane.OK_OPTION, m_shown, () -> new WriteValidator().validate(new Object[] {command}));
	}

	@Test
	public void goodTableIsWrittenWithoutDialog() throws Exception {
		TestHost.read("r1 cmSubSiteNum 1", "r1 cmSubSiteType 1", "r1 cmTxRemoteSiteID 1",
				"r2 cmSubSiteNum 2", "r2 cmSubSiteType 2", "r2 cmTxRemoteSiteID 1");
		assertTrue(write("write"));
		assertEquals(0, m_shown.size());
	}

	@Test
	public void saveCommandsSkipTheCheck() throws Exception {
		TestHost.read(NO_TX_RX);
		// The command is element 0 of the parameters. 'save' and 'save as' are expected to pass
		// with no dialog, even on the refused table.
		assertTrue(write("save"));
		assertTrue(write("save as"));
		assertEquals(0, m_shown.size());
	}

	@Test
	public void badSubsiteSetupIsRefusedWithItsReason() throws Exception {
		TestHost.read(NO_TX_RX);
		assertFalse(write("write"));
		TestHost.read("r1 cmSubSiteNum 1", "r1 cmSubSiteType 1", "r1 cmTxRemoteSiteID 1",
				"r2 cmSubSiteNum 2", "r2 cmSubSiteType 1", "r2 cmTxRemoteSiteID 1");
		assertFalse(write("write"));

		// Each refused write is expected to show one dialog naming its own reason.
		assertEquals(2, m_shown.size());
		assertTrue(m_shown.get(0), m_shown.get(0).contains("at least one Tx/Rx"));
		assertTrue(m_shown.get(1), m_shown.get(1).contains("Associate Tx should match"));
	}

	@Test
	public void missingSubsitesAndUnreadableRowsDoNotEndTheCheck() throws Exception {
		// Subsite 1 is missing and the Tx/Rx subsite 3 is beyond the row count.
		TestHost.read("r2 cmSubSiteNum 2", "r2 cmSubSiteType 2", "r2 cmTxRemoteSiteID 3",
				"r3 cmSubSiteNum 3", "r3 cmSubSiteType 1", "r3 cmTxRemoteSiteID 3");
		assertTrue(write("write"));
		// Subsite 2 has no Associate Tx; subsite 3 does not match its own number.
		TestHost.read("r1 cmSubSiteNum 1", "r1 cmSubSiteType 1", "r1 cmTxRemoteSiteID 1",
				"r2 cmSubSiteNum 2", "r2 cmSubSiteType 2",
				"r3 cmSubSiteNum 3", "r3 cmSubSiteType 1", "r3 cmTxRemoteSiteID 1");
		assertFalse(write("write"));

		// The first write showed nothing, so this single message comes from the second write.
		assertEquals(1, m_shown.size());
		assertTrue(m_shown.get(0), m_shown.get(0).contains("Associate Tx should match"));
	}
}
