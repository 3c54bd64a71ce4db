/*
 * Builds a two-column row, CollectionID and CollectionName, seeded with nulls; getKeyValue reads
 * CollectionID.
 */
package migration.source.rows;

import java.util.HashMap;

import migration.source.Row;

/**
 * keyName = CollectionID
 *
 */
public class Collection extends Row {
	public Collection() {
		super();
		attributes = new HashMap<String, String>();
		attributes.put("CollectionID", null);
		attributes.put("CollectionName", null);
		keyName = "CollectionID";
	}
}
