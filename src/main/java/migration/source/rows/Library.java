/*
 * Builds a two-column row, LibraryID and LibraryName, initially null, with LibraryID as the key
 * column.
 */
package migration.source.rows;

import java.util.HashMap;

import migration.source.Row;

/**
 * keyName = LibraryID
 * 
 */
public class Library extends Row {
	public Library() {
		super();
		attributes = new HashMap<String, String>();
		attributes.put("LibraryID", null);
		attributes.put("LibraryName", null);
		keyName = "LibraryID";
	}
}
