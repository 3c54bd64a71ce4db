/*
 * Builds a manuscript row with twenty-one columns seeded to null, keyed on MSid; only these seeded
 * names can later be filled through setAttribute, because it ignores unknown keys.
 */
package migration.source.rows;

import java.util.HashMap;

import migration.source.Row;

/**
 * keyName = MSid
 * 
 */
public class MS extends Row {

	public MS() {
		super();
		attributes = new HashMap<String, String>();
		attributes.put("MSid", null);
		attributes.put("TitleID", null);
		attributes.put("AUnum", null);
		// City, Library and Collection are plain columns here, distinct from the key names CItyID,
		// LibraryID and CollectionID used by those rows.
		attributes.put("City", null);
		attributes.put("Library", null);
		attributes.put("Collection", null);
		attributes.put("MSnum", null);
		attributes.put("NUMinCODEX", null);
		attributes.put("FF", null);
		attributes.put("LINESperPG", null);
		attributes.put("SCRIPT", null);
		attributes.put("MSexamined", null);
		attributes.put("Copyist", null);
		attributes.put("PlaceID", null);
		attributes.put("DATECOPIED", null);
		attributes.put("EngNOTES", null);
		attributes.put("MSowned", null);
		attributes.put("MSstudied", null);
		attributes.put("ArabNOTES", null);
		attributes.put("MSannotated", null);
		attributes.put("Microfilmed", null);
		keyName = "MSid";
	}
}
