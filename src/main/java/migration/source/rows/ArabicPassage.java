/*
 * Builds a row pre-seeded with seven null columns, which fixes the keys setAttribute accepts;
 * PassageNum is the key, while TitleID and AUnum share names with the Title and Author key
 * columns.
 */
package migration.source.rows;

import java.util.HashMap;

import migration.source.Row;

/**
 * keyName = PassageNum
 *
 */
public class ArabicPassage extends Row {
	public ArabicPassage() {
		super();
		attributes = new HashMap<String, String>();
		attributes.put("PassageNum", null);
		attributes.put("TitleID", null);
		attributes.put("AUnum", null);
		attributes.put("Incipits", null);
		attributes.put("Ends", null);
		attributes.put("Texts", null);
		attributes.put("Notes", null);
		keyName = "PassageNum";
	}
}
