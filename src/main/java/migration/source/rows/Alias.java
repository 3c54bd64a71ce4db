/*
 * Builds a row whose map is pre-seeded with seven columns, all null, so setAttribute accepts
 * exactly these keys; AliasNum is the key column.
 */
package migration.source.rows;

import java.util.HashMap;

import migration.source.Row;

/**
 * keyName = AliasNum
 *
 */
public class Alias extends Row {
	public Alias() {
		super();
		attributes = new HashMap<String, String>();
		attributes.put("AliasNum", null);
		attributes.put("AUnum", null);
		attributes.put("Alias", null);
		attributes.put("ArabicAlias", null);
		attributes.put("Notes", null);
		attributes.put("PersonID", null);
		attributes.put("ArabicNotes", null);	
		keyName = "AliasNum";
	}
}
