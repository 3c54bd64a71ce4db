/*
 * Builds a two-column row, PlaceID and Place, both null, keyed on PlaceID.
 */
package migration.source.rows;

import java.util.HashMap;

import migration.source.Row;

/**
 * keyName = PlaceID
 * 
 */
public class Place extends Row {

public Place() {
	super();
	attributes = new HashMap<String, String>();
	attributes.put("PlaceID", null);
	attributes.put("Place", null);
	keyName = "PlaceID";
	}
}
