/*
 * Builds a two-column row, CityName and CItyID, both null, keyed on CItyID exactly as spelled in
 * the map.
 */
package migration.source.rows;

import java.util.HashMap;

import migration.source.Row;

/**
 * keyName = CItyID
 *
 */
public class City extends Row {
	public City() {
		super();
		attributes = new HashMap<String, String>();
		attributes.put("CityName", null);
		attributes.put("CItyID", null);
		keyName = "CItyID";
	}
}
