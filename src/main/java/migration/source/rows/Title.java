/*
 * Builds a title row with twenty-four columns seeded to null and keyed on TitleID; AUnum and
 * PlaceID share their names with the Author and Place key columns.
 */
package migration.source.rows;

import java.util.HashMap;

import migration.source.Row;

/**
 * keyName = TitleID
 *
 */
public class Title extends Row {
	public Title() {
		super();
		attributes = new HashMap<String, String>();
		attributes.put("FULLTITLE", null);
		attributes.put("SHORTTITLE", null);
		attributes.put("ARABICTITLE", null);
		attributes.put("AUnum", null);
		attributes.put("HIJRADATE", null);
		attributes.put("CEDATE", null);
		attributes.put("NUMdate", null);
		attributes.put("PlaceID", null);
		attributes.put("TEXTTYPE", null);
		attributes.put("GENRE", null);
		attributes.put("LANGUAGE", null);
		attributes.put("FORMAT", null);
		attributes.put("Patron", null);
		attributes.put("PUBLISHED", null);
		attributes.put("TRANSLATED", null);
		attributes.put("NOTES", null);
		attributes.put("ArabicNotes", null);
		attributes.put("OriginalMatn", null);
		attributes.put("COMnum1", null);
		attributes.put("COMnum2", null);
		attributes.put("COMnum3", null);
		attributes.put("OrigTitleNo", null);
		// KEYnum is an ordinary column; keyName below points at TitleID instead.
		attributes.put("KEYnum", null);
		// The key column is seeded last, but a HashMap keeps no insertion order, so its place here
		// does not matter; it only has to be present.
		attributes.put("TitleID", null);
		keyName = "TitleID";
	}
}
