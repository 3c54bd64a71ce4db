/*
 * Builds a six-column row seeded with nulls and keyed on InsitutionID, spelled exactly as the map
 * key so getKeyValue finds it; PlaceID shares its name with the Place key.
 */
package migration.source.rows;

import java.util.HashMap;

import migration.source.Row;

/**
 * keyName = InsitutionID
 *
 */
public class Institute extends Row {
	public Institute() {
		super();
		attributes = new HashMap<String, String>();
		attributes.put("InsitutionID", null);
		attributes.put("Institution", null);
		attributes.put("Type", null);
		attributes.put("PlaceID", null);
		attributes.put("Notes", null);
		attributes.put("ArabicNotes", null);
		keyName = "InsitutionID";
	}
}
