/*
 * Stand-in for the configuration tool that loads this plug-in: it does the tool's part of
 * each job and no more. The tool itself cannot be had here.
 */
package pnm;

import css.metadata.cm.validation.CmConstants;
import css.metadata.cm.validation.CmSubSiteTable;
import css.metadata.cm.validation.LinkDelayValidation;
import css.metadata.cm.validation.ReadValidator;
import css.metadata.cm.validation.WriteValidator;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;

/**
 * Opens the config window from a fields file, calls the read validator as after a device
 * read, then either edits a link delay or writes with a command.
 * <p>
 * Usage: HostExample FIELDS_FILE (COMMAND | linkdelay ROW_ID NEW_VALUE)
 * <p>
 * Each line of FIELDS_FILE is one table field: &lt;row id&gt; &lt;field name&gt; &lt;value&gt;
 */
public class HostExample {

	public static void main(String[] args) throws Exception {
		boolean linkDelay = args.length == 4 && "linkdelay".equals(args[1]);
		if (!linkDelay && args.length != 2) {
			System.err.println("Usage: HostExample FIELDS_FILE (COMMAND | linkdelay ROW_ID NEW_VALUE)");
			System.exit(2);
		}
		XWindow win = openConfigWindow(Files.readAllLines(Paths.get(args[0])));
		boolean read = new ReadValidator().validate(new Object[0]);
		System.out.println("Read: " + read + ", subsite table rows: " + CmSubSiteTable.getSubSiteTableSize());

		if (linkDelay) {
			XField edited = null;
			for (XField field : Collections.list(win.getTableFieldsInWindow())) {
				if (field.get_row_id().equals(args[2]) && CmConstants.CM_LINK_DELAY.equals(field.get_field_name())) {
					edited = field;
				}
			}
			if (edited == null) {
				System.err.println("No " + CmConstants.CM_LINK_DELAY + " field in row " + args[2]);
				System.exit(2);
			}
			Object[] result = new LinkDelayValidation().validate(win, edited, args[3]);
			System.out.println("Link delay " + args[3] + " for row " + args[2] + " accepted: " + result[0]);
		} else {
			boolean write = new WriteValidator().validate(new Object[] {args[1]});
			System.out.println("Write '" + args[1] + "': " + (write ? "may go on" : "refused"));
		}
		System.exit(0);
	}

	/**
	 * Opens the ready config window cm_configuration with one table field for each line
	 * "&lt;row id&gt; &lt;field name&gt; &lt;value&gt;"; the field id is "row id/field name".
	 * 
	 * @return the window
	 */
	public static XWindow openConfigWindow(List<String> lines) {
		List<XField> fields = new ArrayList<>();
		for (String line : lines) {
			String[] parts = line.trim().split("\\s+", 3);
			if (parts.length == 3) {
				fields.add(new XField(parts[0] + "/" + parts[1], parts[1], parts[0], parts[2]));
			}
		}
		XWindow win = new XWindow(CmConstants.CM_CONFIG_WINDOW, fields);
		win.open();
		win.setReady(true);
		return win;
	}
}
