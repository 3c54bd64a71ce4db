/*
 * Builds a row with thirteen author columns, each starting as null so setAttribute will accept it,
 * keyed on AUnum.
 */
package migration.source.rows;

import java.util.HashMap;

import migration.source.Row;

/**
 * keyName = AUnum
 *
 */
public class Author extends Row {
	public Author() {
		super();
		attributes = new HashMap<String, String>();
		attributes.put("AUnum", null);
		attributes.put("SHORTAUTHOR", null);
		attributes.put("FullName", null);
		attributes.put("ArabicName", null);
		attributes.put("BirthPlace", null);
		attributes.put("BirthDate", null);
		attributes.put("DateofDeath", null);
		// Every value is a string, so NumericalDeathDate holds its number as text beside the
		// free-text DateofDeath and HIJRADATE.
		attributes.put("NumericalDeathDate", null);
		attributes.put("HIJRADATE", null);
		attributes.put("Region", null);
		attributes.put("MajorInfluences", null);
		attributes.put("Notes", null);
		attributes.put("ArabicNotes", null);	
		keyName = "AUnum";
	}
}
