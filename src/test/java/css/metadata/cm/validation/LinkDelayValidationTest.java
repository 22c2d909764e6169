/*
 * Drives LinkDelayValidation through TestHost as the host would when row 2's link delay is edited.
 * Each dialog's message is recorded in m_shown, and the focus requests that PnmField.requestFocus
 * prints to standard output are caught in m_out. The tests check whether a warning appears and
 * whether the field gets the focus back; validate is expected to accept the value every time.
 */
package css.metadata.cm.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.Before;
import org.junit.Test;

public class LinkDelayValidationTest implements CmConstants {

	/**
	 * JUnit makes a new instance for each test, so m_shown and m_out start empty in each test but
	 * gather over every edit within it.
	 */
	private final List<String> m_shown = new ArrayList<>();
	private final ByteArrayOutputStream m_out = new ByteArrayOutputStream();

	@Before
	public void readTable() {
		TestHost.read("r1 cmSubSiteNum 1", "r1 cmDigitalInput 40", "r2 cmSubSiteNum 2", "r2 cmDigitalInput 60");
	}

	/** Edits row 2's link delay, answering any dialog; the host's output goes to m_out. */
	private Object edit(String newDelay, int answer) throws Exception {
		PrintStream stdout = System.out;
		// Autoflush makes each println reach m_out at once. The finally block restores System.out
		// so that later output is not swallowed.
		System.setOut(new PrintStream(m_out, true));
		try {
			return TestHost.answering(answer, m_shown, () -> new LinkDelayValidation().validate(null,
					CmSubSiteTable.getSubSiteField("r2", CM_LINK_DELAY_INDEX), newDelay)[0]);
		} finally {
			System.setOut(stdout);
		}
	}

	@Test
	public void delayWithin100ShowsNoDialog() throws Exception {
		assertEquals(Boolean.TRUE, edit("140", JOptionPane.NO_OPTION));
		assertEquals(0, m_shown.size());
		assertEquals("", m_out.toString());
	}

	@Test
	public void declinedWarningGivesTheFieldItsFocusBack() throws Exception {
		assertEquals(Boolean.TRUE, edit("250", JOptionPane.NO_OPTION));
		assertEquals(1, m_shown.size());
		assertTrue(m_shown.get(0).contains("Exceeds 100 msec"));
		assertTrue(m_out.toString().contains("r2/cmDigitalInput"));
	}

	@Test
	public void acceptedWarningKeepsTheFocus() throws Exception {
		assertEquals(Boolean.TRUE, edit("250", JOptionPane.YES_OPTION));
		assertEquals(1, m_shown.size());
		assertEquals("", m_out.toString());
	}

	@Test
	public void clearedDelayOrUnreadableRowsDoNotStopTheCheck() throws Exception {
		assertEquals(Boolean.TRUE, edit("", JOptionPane.NO_OPTION));
		assertEquals(0, m_shown.size());

		// Subsite 1 has no delay, 2 is missing and 4 is beyond the row count.
		TestHost.read("r1 cmSubSiteNum 1", "r2 cmSubSiteNum 3", "r2 cmDigitalInput 60", "r4 cmSubSiteNum 4",
				"r4 cmDigitalInput 300");
		// m_shown held nothing after the first edit, so a size of 1 means that only this edit
		// warned, despite the missing and beyond-count subsites.
		assertEquals(Boolean.TRUE, edit("50", JOptionPane.NO_OPTION));
		assertEquals(1, m_shown.size());
		assertTrue(m_out.toString().contains("r2/cmDigitalInput"));
	}
}
