/*
 * Builds a person row with fourteen columns, each null until filled, keyed on PersonID, the same
 * column name an Alias row carries.
 */
package migration.source.rows;

import java.util.HashMap;

import migration.source.Row;

/**
 * keyName = PersonID
 * 
 */
public class People extends Row {

public People() {
	super();
	attributes = new HashMap<String, String>();
	attributes.put("PersonID", null);
	attributes.put("PersonName", null);
	attributes.put("PersonNameNodiacrits", null);
	attributes.put("Role", null); 
	// From ArabicName on, the column names match the Author row's, so the same getAttValue keys
	// work on both.
	attributes.put("ArabicName", null); 
	attributes.put("BirthPlace", null); 
	attributes.put("BirthDate", null); 
	attributes.put("DateofDeath", null); 
	attributes.put("NumericalDeathDate", null); 
	attributes.put("HIJRADATE", null); 
	attributes.put("Region", null); 
	attributes.put("MajorInfluences", null); 
	attributes.put("Notes", null); 
	attributes.put("ArabicNotes", null);
	keyName = "PersonID";
	}
}
