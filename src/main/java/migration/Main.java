/*
 * Configures and runs a full migration from the command line. It sets an output folder and a
 * source folder, registers eleven source tables by name, declares ten mappings onto target types,
 * and links those types through ten relations. It then imports and exports the data and prints
 * End. Table names, target type names and attribute names are plain strings, so each name has to
 * be spelled the same way in loadTable, Mapping, setRemoteOwnValue and Relation for the pieces to
 * meet.
 */
package migration;

import migration.source.tables.Aliases;
import migration.source.tables.ArabicPassages;
import migration.source.tables.Authors;
import migration.source.tables.Cities;
import migration.source.tables.Collections;
import migration.source.tables.Institutions;
import migration.source.tables.Libraries;
import migration.source.tables.MSS;
import migration.source.tables.Peoples;
import migration.source.tables.Places;
import migration.source.tables.Titles;
import migration.target.Relation;

public class Main{

	/**
	 * The arguments are ignored; every folder, table, mapping and relation is fixed in the code
	 * below.
	 */
	public static void main(String[] args) {
		// This one Migration holds every registration made below, and the import and export calls
		// at the end run on it.
		Migration mig = new Migration();
		
		// Manual configuration 
		
		mig.setOutput("D:/Sally");
		// The table constructors below read the root path back from mig, so it has to be set
		// before them.
		mig.setRootPath("./dataStore/Sally");
		
		// Source tables to load
		Aliases aliases = new Aliases(mig.getRootPath());
		Peoples people = new Peoples(mig.getRootPath());
		Institutions institutions = new Institutions(mig.getRootPath());
		Authors authors = new Authors(mig.getRootPath());
		Titles titles = new Titles(mig.getRootPath());
		Collections collections = new Collections(mig.getRootPath());
		Places places = new Places(mig.getRootPath());
		Cities cities = new Cities(mig.getRootPath());
		ArabicPassages arabicPassages = new ArabicPassages(mig.getRootPath());
		Libraries libraries = new Libraries(mig.getRootPath());
		MSS mss = new MSS(mig.getRootPath());
		
		// The name paired with each table is what the Mapping constructors and setRemoteOwnValue
		// refer to, for example "TITLES" in both the TEXT mapping and the MSS lookup.
		mig.loadTable("Aliases", aliases);
		mig.loadTable("People", people);
		mig.loadTable("Authors", authors);
		mig.loadTable("Institutions", institutions);
		mig.loadTable("TITLES", titles);
		mig.loadTable("Collection", collections);
		mig.loadTable("PLACES", places);
		mig.loadTable("City",cities);
		mig.loadTable("ArabicPassages", arabicPassages);
		mig.loadTable("Library", libraries);
		mig.loadTable("MSS", mss);
		
		// Attribute names here use underscores, such as name_arabic and birth_place_id, and the
		// relations below repeat that spelling; Role carries the tag role.
		Mapping peoplePerson = new Mapping("People","PERSON");
		peoplePerson.setOwnValue("PersonName", "transcript");
		peoplePerson.addAttribute("PersonID", "person_id", "id");
		peoplePerson.addAttribute("PersonNameNodiacrits", "name", "ascii");
		peoplePerson.addAttribute("Role", "role", "role");
		peoplePerson.addAttribute("ArabicName", "name_arabic", "arabic");
		peoplePerson.addAttribute("BirthPlace", "birth_place_id", "id");
		peoplePerson.addAttribute("BirthDate", "birth_date_text", "mix");
		peoplePerson.addAttribute("DateofDeath", "death_date_text", "mix");
		peoplePerson.addAttribute("NumericalDeathDate", "num_death_date", "num");
		peoplePerson.addAttribute("HIJRADATE", "hijra", "mix");
		peoplePerson.addAttribute("Region", "region", "mix");
		peoplePerson.addAttribute("MajorInfluences", "major_influences","mix");
		peoplePerson.addAttribute("Notes", "notes", "mix");
		peoplePerson.addAttribute("ArabicNotes", "arabic_notes", "arabic");
		mig.addMapping(peoplePerson);
		
		// Authors fill PERSON too, with AUnum in the person_id slot that People fills from
		// PersonID, so both kinds of rows share the attribute the relations toward PERSON name.
		Mapping authorToPerson = new Mapping("Authors", "PERSON");
		authorToPerson.setOwnValue("FullName", "transcript");
		authorToPerson.addAttribute("AUnum", "person_id", "id");
		authorToPerson.addAttribute("SHORTAUTHOR","short_name", "mix");
		authorToPerson.addAttribute("ArabicName", "name_arabic", "arabic");
		authorToPerson.addAttribute("BirthPlace", "birth_place_id", "id");
		authorToPerson.addAttribute("BirthDate", "birth_date_text", "mix");
		authorToPerson.addAttribute("DateofDeath", "death_date_text", "mix");
		authorToPerson.addAttribute("NumericalDeathDate", "num_death_date", "num");
		authorToPerson.addAttribute("HIJRADATE", "hijra_text", "mix");
		authorToPerson.addAttribute("Region", "region", "mix");
		authorToPerson.addAttribute("MajorInfluences", "major_influences", "mix");
		authorToPerson.addAttribute("Notes", "notes", "mix");
		authorToPerson.addAttribute("ArabicNotes", "arabic_notes", "arabic");
		// Gives role the fixed value author, tagged mix, since this mapping names no Role column.
		authorToPerson.addConstant("role", "author", "mix");
		mig.addMapping(authorToPerson);
		
		// AUnum as person_id is the attribute the primary_alias relation names on the ALIAS side;
		// three of the attributes below carry the tag old, which the TEXT mapping also uses.
		Mapping aliasesToAlias = new Mapping("Aliases", "ALIAS");
		aliasesToAlias.setOwnValue("Alias", "transcript");
		aliasesToAlias.addAttribute("AliasNum", "alias_id", "id");
		aliasesToAlias.addAttribute("AUnum", "person_id", "id");
		aliasesToAlias.addAttribute("ArabicAlias", "alias_arabic", "old");
		aliasesToAlias.addAttribute("Notes", "notes", "old");
		aliasesToAlias.addAttribute("ArabicNotes", "notes_arabic", "old");
		mig.addMapping(aliasesToAlias);
		
		Mapping institutionsToInstitution = new Mapping("Institutions", "INSTITUTION");
		institutionsToInstitution.setOwnValue("Institution", "transcript");
		institutionsToInstitution.addAttribute("Type", "type", "transcript");
		institutionsToInstitution.addAttribute("PlaceID", "place_id", "id");
		institutionsToInstitution.addAttribute("InsitutionID", "INSTITUTION_id", "id");
		institutionsToInstitution.addAttribute("Notes", "notes", "mix");
		institutionsToInstitution.addAttribute("ArabicNotes", "arabic_notes", "arabic");
		mig.addMapping(institutionsToInstitution);
					
		// FULLTITLE is read twice for each TEXT row: once as the own value tagged transcript, and
		// once as full_title_of_text tagged latin.
		Mapping titlesToText = new Mapping("TITLES", "TEXT");
		titlesToText.setOwnValue("FULLTITLE", "transcript");
		titlesToText.addAttribute("ARABICTITLE", "arabic_title", "arabic"); 
		titlesToText.addAttribute("FULLTITLE", "full_title_of_text", "latin"); 
		titlesToText.addAttribute("AUnum", "author_person_id", "id");
		titlesToText.addAttribute("PlaceID", "place_id", "id");
		titlesToText.addAttribute("SHORTTITLE", "short_title", "arabic");
		titlesToText.addAttribute("HIJRADATE", "hijra_date_text", "old");
		titlesToText.addAttribute("CEDATE", "composition_date_text", "old");
		titlesToText.addAttribute("NUMdate", "date_num", "old");
		titlesToText.addAttribute("TEXTTYPE", "text_type", "text_type");
		titlesToText.addAttribute("GENRE", "genre", "mix");
		titlesToText.addAttribute("LANGUAGE", "language", "language");
		titlesToText.addAttribute("FORMAT", "format", "old");
		titlesToText.addAttribute("PUBLISHED", "published", "old");
		titlesToText.addAttribute("TRANSLATED", "translated_id", "id");
		titlesToText.addAttribute("NOTES", "notes", "arabic");
		titlesToText.addAttribute("ArabicNotes", "notes_arabic", "old");
		titlesToText.addAttribute("OriginalMatn", "original_matn", "id");
		titlesToText.addAttribute("COMnum1", "commentary_1", "old");
		titlesToText.addAttribute("COMnum2", "commentary_2", "old");
		titlesToText.addAttribute("COMnum3", "commentary_3", "old");
		titlesToText.addAttribute("OrigTitleNo", "original_title_no", "old");
		titlesToText.addAttribute("KEYnum", "key_num", "id");
		titlesToText.addAttribute("TitleID", "text_id", "id");
		mig.addMapping(titlesToText);
		
		Mapping mssToWitness = new Mapping("MSS", "WITNESS");
		// The own value comes from another table: the MSS column TitleID is paired with table
		// TITLES and its FULLTITLE column, and the tag is set on the next line.
		mssToWitness.setRemoteOwnValue("TitleID", "TITLES", "FULLTITLE");
		mssToWitness.setContentType("transcript");
		mssToWitness.addAttribute("MSid", "witness_id", "id");
		mssToWitness.addAttribute("TitleID","text_id", "id");
		mssToWitness.addAttribute("AUnum", "author_id", "id");
		mssToWitness.addAttribute("City", "city_id", "id");
		mssToWitness.addAttribute("Library", "library_id", "id");
		mssToWitness.addAttribute("PlaceID", "place_of_copying_id", "id");
		mssToWitness.addAttribute("Copyist", "copyist_person_id", "id");
		mssToWitness.addAttribute("Collection", "collection_id", "id");
		mssToWitness.addAttribute("MSnum", "ms_num", "id");
		mssToWitness.addAttribute("NUMinCODEX", "num_in_codex", "id");
		mssToWitness.addAttribute("FF", "ff", "id");
		mssToWitness.addAttribute("SCRIPT","script", "transcript");
		mssToWitness.addAttribute("DATECOPIED", "date_of_copying", "mix");
		mssToWitness.addAttribute("EngNOTES", "notes", "mix");
		mssToWitness.addAttribute("LINESperPG", "line_per_page", "text");
		mssToWitness.addAttribute("ArabNOTES", "notes_arabic", "arabic");
		mssToWitness.addAttribute("MSannotated", "is_annotated", "bool");
		mssToWitness.addAttribute("Microfilmed", "micro_filmed", "bool");
		mig.addMapping(mssToWitness);
		
		Mapping collectionToCollection = new Mapping("Collection","COLLECTION");
		collectionToCollection.setOwnValue("CollectionName", "mix");
		collectionToCollection.addAttribute("CollectionID", "collection_id", "id");
		mig.addMapping(collectionToCollection);
		
		Mapping placesToPlace = new Mapping("PLACES","PLACE");
		placesToPlace.setOwnValue("Place", "mix");
		placesToPlace.addAttribute("PlaceID", "place_id", "id");
		mig.addMapping(placesToPlace);
		
		Mapping cityToCity = new Mapping("City","CITY");
		cityToCity.setOwnValue("CityName", "mix");
		cityToCity.addAttribute("CItyID", "city_id", "id");
		mig.addMapping(cityToCity);

		// Library rows become REPOSITORY with repository_id, and the relation from WITNESS
		// library_id uses exactly these two names.
		Mapping libraryToRepository = new Mapping("Library", "REPOSITORY");
		libraryToRepository.setOwnValue("LibraryName", "mix");
		libraryToRepository.addAttribute("LibraryID", "repository_id", "id");
		mig.addMapping(libraryToRepository);
		
		// Unlike the others, this relation has PERSON person_id as its source side and ALIAS
		// person_id as its destination, with the label primary_alias.
		Relation aliasof = new Relation("PERSON", "person_id", "primary_alias", "ALIAS", "person_id");
		mig.addRelation(aliasof);
		// Relation labels use underscores like the attribute names. Each attribute named here
		// comes from a mapping above; for example, WITNESS text_id comes from MSS TitleID and TEXT
		// text_id from TITLES TitleID.
		Relation titleof = new Relation("WITNESS", "text_id", "is_title_of", "TEXT", "text_id");
		mig.addRelation(titleof);
		Relation witnessincity = new Relation("WITNESS", "city_id", "witness_is_in_city", "CITY", "city_id");
		mig.addRelation(witnessincity);
		// The destination is REPOSITORY repository_id, while the witness side keeps the attribute
		// name library_id from the MSS mapping.
		Relation witnessinlibrary = new Relation("WITNESS", "library_id", "witness_is_in_repository", "REPOSITORY", "repository_id");
		mig.addRelation(witnessinlibrary);
		Relation witnessincollection = new Relation("WITNESS", "collection_id", "witness_is_in_collection", "COLLECTION", "collection_id");
		mig.addRelation(witnessincollection);
		// A witness's copyist and author, and a text's author, all point at PERSON person_id,
		// which both People and Authors fill.
		Relation witnesscopyist = new Relation("WITNESS","copyist_person_id", "copyist", "PERSON", "person_id");
		mig.addRelation(witnesscopyist);
		// PERSON birth_place_id and INSTITUTION place_id both end at PLACE place_id, which comes
		// from the PLACES mapping.
		Relation personbirthplace = new Relation("PERSON", "birth_place_id", "is_born_in", "PLACE", "place_id");
		mig.addRelation(personbirthplace);
		Relation institutionlocation = new Relation("INSTITUTION", "place_id", "locate_place_in", "PLACE", "place_id");
		mig.addRelation(institutionlocation);
		Relation witnessauthor = new Relation("WITNESS", "author_id", "was_written_by", "PERSON", "person_id");
		mig.addRelation(witnessauthor);
		Relation textauthor = new Relation("TEXT", "author_person_id", "was_written_by", "PERSON", "person_id");
		mig.addRelation(textauthor);

		// Import runs only after every mapping and relation has been added, and export follows it
		// on the same Migration.
		mig.importData();
		mig.exportData();
		
		// This is printed only after both calls return; an uncaught exception from either ends
		// main before this line.
		System.out.println("End");
	}
	
}
