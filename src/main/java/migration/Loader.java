/*
 * Builds and runs one data migration. load() points a shared Migration at a source folder and an
 * output folder, and registers eleven source tables under string names. It then declares how each
 * named table maps onto a target type and its attributes, links target types through ten
 * relations, and finally calls importData. Because every name is a plain string, the names given
 * to loadTable, Mapping, setRemoteOwnValue and Relation have to agree exactly. The accessors let a
 * caller swap the Migration or either folder before load() and read the Migration back afterwards.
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

/**
 * Keeps one Migration and the two folder strings that load() passes to it.
 */
public class Loader {
	
	/**
	 * Created along with the Loader, so load() configures this instance unless setMigratedData
	 * replaced it first; a second load() call repeats every loadTable, addMapping and addRelation
	 * call on the same instance.
	 */
	private Migration mig = new Migration();
	/**
	 * Source folder; load() hands it to the Migration and then reads it back through
	 * mig.getRootPath() for every table constructor.
	 */
	private String rootPath = "dataStore/Sally";
	/**
	 * Output folder given to the Migration at the start of load(); no other method in this class
	 * uses it.
	 */
	private String outPut = "C:/Sally";
	
	/**
	 * Runs the setup in stages that depend on each other by name: tables are registered first,
	 * then mappings that name those tables, then relations that name the mappings' target types
	 * and attributes, and only then importData.
	 */
	public void load(){
		// Both folders are set before any table object is built, because each constructor below
		// takes the root path read back from mig.
		mig.setOutput(outPut);
		mig.setRootPath(rootPath);

		// The table objects are only constructed here; mig learns them by name in the loadTable
		// calls that follow.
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
		
		// The string paired with each table is the key the mappings use: "People" here matches new
		// Mapping("People", "PERSON"), and "TITLES" matches both the TITLES mapping and the remote
		// lookup in the MSS mapping.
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
		
		// Each Mapping takes a source table name and a target type name; setOwnValue names a
		// source column and a type tag, and addAttribute names a source column, a target attribute
		// and a type tag. Here PersonID becomes person_id on PERSON, the attribute that the alias,
		// copyist and author relations below name.
		Mapping peoplePerson = new Mapping("People","PERSON");
		peoplePerson.setOwnValue("PersonName", "transcript");
		peoplePerson.addAttribute("PersonID", "person_id", "id");
		peoplePerson.addAttribute("PersonNameNodiacrits", "name", "ascii");
		peoplePerson.addAttribute("Role", "role", "text");
		peoplePerson.addAttribute("ArabicName", "name arabic", "arabic");
		peoplePerson.addAttribute("BirthPlace", "birth_place_id", "id");
		peoplePerson.addAttribute("BirthDate", "birth date text", "mix");
		peoplePerson.addAttribute("DateofDeath", "death date text", "mix");
		peoplePerson.addAttribute("NumericalDeathDate", "num death date", "num");
		peoplePerson.addAttribute("HIJRADATE", "hijra", "date");
		peoplePerson.addAttribute("Region", "region", "mix");
		peoplePerson.addAttribute("MajorInfluences","major influences", "mix");
		peoplePerson.addAttribute("Notes", "notes", "mix");
		peoplePerson.addAttribute("ArabicNotes", "arabic notes", "arabic");
		mig.addMapping(peoplePerson);
		
		// Authors also maps onto PERSON, so both source tables feed one target type; AUnum fills
		// the same person_id attribute that People fills from PersonID, which is the attribute the
		// relations toward PERSON name.
		Mapping authorToPerson = new Mapping("Authors", "PERSON");
		authorToPerson.setOwnValue("FullName", "transcript");
		authorToPerson.addAttribute("AUnum", "person_id", "id");
		authorToPerson.addAttribute("SHORTAUTHOR","short name", "mix");
		authorToPerson.addAttribute("ArabicName", "name arabic", "arabic");
		authorToPerson.addAttribute("BirthPlace", "birth_place_id", "id");
		authorToPerson.addAttribute("BirthDate", "birth date text", "mix");
		authorToPerson.addAttribute("DateofDeath", "death date text", "mix");
		authorToPerson.addAttribute("NumericalDeathDate", "num death date", "num");
		authorToPerson.addAttribute("HIJRADATE", "hijra text", "mix");
		authorToPerson.addAttribute("Region", "region", "mix");
		authorToPerson.addAttribute("MajorInfluences", "major influences", "mix");
		authorToPerson.addAttribute("Notes", "notes", "mix");
		authorToPerson.addAttribute("ArabicNotes", "arabic notes", "arabic");
		// The Authors mapping names no Role column, so role is given here as the fixed value
		// author with the tag text instead of a source column.
		authorToPerson.addConstant("role", "author", "text");
		mig.addMapping(authorToPerson);
		
		// AUnum becomes person_id, the same attribute name PERSON uses, which is what the is alias
		// of relation pairs on both sides.
		Mapping aliasesToAlias = new Mapping("Aliases", "ALIAS");
		aliasesToAlias.setOwnValue("Alias", "transcript");
		aliasesToAlias.addAttribute("AliasNum", "alias_id", "id");
		aliasesToAlias.addAttribute("AUnum", "person_id", "id");
		aliasesToAlias.addAttribute("ArabicAlias", "alias_arabic", "id");
		aliasesToAlias.addAttribute("Notes", "notes", "mix");
		aliasesToAlias.addAttribute("ArabicNotes", "notes arabic", "arabic");
		mig.addMapping(aliasesToAlias);
		
		// PlaceID becomes place_id, the attribute the locate place in relation connects to PLACE.
		Mapping institutionsToInstitution = new Mapping("Institutions", "INSTITUTION");
		institutionsToInstitution.setOwnValue("Institution", "transcript");
		institutionsToInstitution.addAttribute("Type", "type", "transcript");
		institutionsToInstitution.addAttribute("PlaceID", "place_id", "id");
		institutionsToInstitution.addAttribute("InsitutionID", "Instituto_id", "id");
		institutionsToInstitution.addAttribute("Notes", "notes", "mix");
		institutionsToInstitution.addAttribute("ArabicNotes", "arabic notes", "arabic");
		mig.addMapping(institutionsToInstitution);
		
		// TITLES rows become TEXT. TitleID becomes text_id, the key that WITNESS rows refer to,
		// and AUnum becomes author_person_id for the TEXT was written by relation. FULLTITLE is
		// the own value here and is also the column the MSS mapping fetches through TitleID.
		Mapping titlesToText = new Mapping("TITLES", "TEXT");
		titlesToText.setOwnValue("FULLTITLE", "transcript");
		titlesToText.addAttribute("AUnum", "author_person_id", "id");
		titlesToText.addAttribute("PlaceID", "place_id", "id");
		titlesToText.addAttribute("SHORTTITLE", "title short", "mix");
		titlesToText.addAttribute("ARABICTITLE", "title arabic", "arabic");
		titlesToText.addAttribute("HIJRADATE", "hijra date", "hijra");
		titlesToText.addAttribute("CEDATE", "composition date", "date");
		titlesToText.addAttribute("NUMdate", "date num", "num");
		titlesToText.addAttribute("TEXTTYPE", "text type", "mix");
		titlesToText.addAttribute("GENRE", "genre", "mix");
		titlesToText.addAttribute("LANGUAGE", "language", "language");
		titlesToText.addAttribute("FORMAT", "format", "mix");
		titlesToText.addAttribute("PUBLISHED", "published", "mix");
		titlesToText.addAttribute("TRANSLATED", "translated_id", "id");
		titlesToText.addAttribute("NOTES", "notes", "mix");
		titlesToText.addAttribute("ArabicNotes", "notes_arabic", "arabic");
		titlesToText.addAttribute("OriginalMatn", "original matn", "transcript");
		titlesToText.addAttribute("COMnum1", "commentary 1", "mix");
		titlesToText.addAttribute("COMnum2", "commentary 2", "mix");
		titlesToText.addAttribute("COMnum3", "commentary 3", "mix");
		titlesToText.addAttribute("OrigTitleNo", "original_title_no", "id");
		titlesToText.addAttribute("KEYnum", "key_num", "id");
		titlesToText.addAttribute("TitleID", "text_id", "id");
		mig.addMapping(titlesToText);
		
		// MSS rows become WITNESS. Most attributes are ids that the relations below use to connect
		// a witness with a text, city, library, collection, copyist and author.
		Mapping mssToWitness = new Mapping("MSS", "WITNESS");
		// The own value is named by three strings instead of one column: the MSS column TitleID,
		// the table TITLES and that table's FULLTITLE column. The content type, which other
		// mappings pass as the second argument of setOwnValue, is set separately on the next line.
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
		mssToWitness.addAttribute("DATECOPIED", "date of copying", "date");
		mssToWitness.addAttribute("EngNOTES", "notes", "mix");
		mssToWitness.addAttribute("LINESperPG", "line_per_page", "text");
		mssToWitness.addAttribute("ArabNOTES", "notes_arabic", "arabic");
		mssToWitness.addAttribute("MSannotated", "is_annotated", "bool");
		mssToWitness.addAttribute("Microfilmed", "micro_filmed", "bool");
		mig.addMapping(mssToWitness);
		
		// Collection, PLACES, City and Library follow one small pattern: a name column as own
		// value tagged mix, plus one id attribute that a relation below uses as its destination.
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
		
		// PASSAGE rows carry text_id and person_id under the same names TEXT and PERSON use,
		// though none of the relations below names PASSAGE.
		Mapping arabicPassagesToPassage = new Mapping("ArabicPassages","PASSAGE");
		arabicPassagesToPassage.setOwnValue("", "");
		arabicPassagesToPassage.addAttribute("PassageNum", "passage_num_id", "id");
		arabicPassagesToPassage.addAttribute("TitleID","text_id", "id");
		arabicPassagesToPassage.addAttribute("AUnum", "person_id", "id");
		arabicPassagesToPassage.addAttribute("Incipits","incipit","arabic");
		arabicPassagesToPassage.addAttribute("Ends","end","arabic");
		arabicPassagesToPassage.addAttribute("Texts","text", "arabic");
		arabicPassagesToPassage.addAttribute("Notes","note","arabic");
		mig.addMapping(arabicPassagesToPassage);
		
		// LibraryID becomes library_id, the attribute that the witness is in library relation
		// reaches from WITNESS.
		Mapping libraryToLibrary = new Mapping("Library", "LIBRARY");
		libraryToLibrary.setOwnValue("LibraryName", "mix");
		libraryToLibrary.addAttribute("LibraryID", "library_id", "id");
		mig.addMapping(libraryToLibrary);
		
		// Each Relation lists a source target type, its attribute, a label, a destination target
		// type and its attribute, and both attributes are names declared in the mappings above.
		// Here ALIAS person_id comes from the Aliases AUnum column, and PERSON person_id comes
		// from PersonID or AUnum.
		Relation aliasof = new Relation("ALIAS", "person_id", "is alias of", "PERSON", "person_id");
		mig.addRelation(aliasof);
		// The WITNESS side of text_id is filled from MSS TitleID and the TEXT side from TITLES
		// TitleID, so both ends carry the same source key.
		Relation titleof = new Relation("WITNESS", "text_id", "is title of", "TEXT", "text_id");
		mig.addRelation(titleof);
		Relation witnessincity = new Relation("WITNESS", "city_id", "witness is in city", "CITY", "city_id");
		mig.addRelation(witnessincity);
		Relation witnessinlibrary = new Relation("WITNESS", "library_id", "witness is in library", "LIBRARY", "library_id");
		mig.addRelation(witnessinlibrary);
		Relation witnessincollection = new Relation("WITNESS", "collection_id", "witness is in collection", "COLLECTION", "collection_id");
		mig.addRelation(witnessincollection);
		// The copyist id of a witness targets the same PERSON person_id that both People and
		// Authors fill.
		Relation witnesscopyist = new Relation("WITNESS","copyist_person_id", "copyist", "PERSON", "person_id");
		mig.addRelation(witnesscopyist);
		// birth_place_id is filled from BirthPlace by both the People and Authors mappings;
		// institutions use place_id for the same PLACE destination.
		Relation personbirthplace = new Relation("PERSON", "birth_place_id", "is born in", "PLACE", "place_id");
		mig.addRelation(personbirthplace);
		Relation institutionlocation = new Relation("INSTITUTION", "place_id", "locate place in", "PLACE", "place_id");
		mig.addRelation(institutionlocation);
		Relation witnessauthor = new Relation("WITNESS", "author_id", "was written by", "PERSON", "person_id");
		mig.addRelation(witnessauthor);
		// There are two was written by relations, one from WITNESS author_id and one from TEXT
		// author_person_id, and both end at PERSON person_id.
		Relation textauthor = new Relation("TEXT", "author_person_id", "was written by", "PERSON", "person_id");
		mig.addRelation(textauthor);
		
		// Runs last, after every table, mapping and relation in this method has been registered on
		// mig; load() stops here without an export call, and callers reach the Migration through
		// getMigratedData.
		mig.importData();
	}

	/**
	 * Returns the Migration that load() configured, or whichever one setMigratedData last stored.
	 */
	public Migration getMigratedData() {
		return mig;
	}


	/**
	 * Replaces the Migration that load() will configure; to take effect, it has to be called
	 * before load().
	 */
	public void setMigratedData(Migration mig) {
		this.mig = mig;
	}


	public String getRootPath() {
		return rootPath;
	}


	/**
	 * Takes effect only at the next load() call, which copies the string into the Migration;
	 * changing it afterwards leaves the Migration's root path unchanged.
	 */
	public void setRootPath(String rootPath) {
		this.rootPath = rootPath;
	}


	public String getOutPut() {
		return outPut;
	}


	/**
	 * Like the root path, this is read only when load() starts, so a later change does not reach
	 * the current Migration.
	 */
	public void setOutPut(String outPut) {
		this.outPut = outPut;
	}
}
