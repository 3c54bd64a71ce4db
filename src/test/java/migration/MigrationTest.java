/*
 * Builds a small migration in memory from Title and MS rows and checks how Migration maps them:
 * own values read from a column or from a row of another table, relations and links joined on
 * text_id, export into a missing folder, and ids for rows with equal keys in different tables. The
 * row and table helpers fill tables directly, without XML, and the setup runs importData first, so
 * each test starts from the four imported entities unless it builds its own migration.
 */
package migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import migration.source.Row;
import migration.source.Table;
import migration.source.rows.MS;
import migration.source.rows.Title;
import migration.target.Entity;
import migration.target.IBORelation;
import migration.target.Link;
import migration.target.Relation;

public class MigrationTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Migration mig;

	// titles 1 (with FULLTITLE) and 2 (without); witnesses 1 (of title 1) and 2 (of no title)
	@Before
	public void importTitlesAndWitnesses() {
		mig = new Migration();
		// Title 2 has no FULLTITLE, which is why TEXT 2 comes out with the own value empty.
		mig.loadTable("TITLES", table(row(new Title(), "TitleID", "1", "FULLTITLE", "Shifa"), row(new Title(), "TitleID", "2")));
		// Witness 2 points at TitleID 9, which no title has.
		mig.loadTable("MSS", table(row(new MS(), "MSid", "1", "TitleID", "1"), row(new MS(), "MSid", "2", "TitleID", "9")));
		Mapping text = new Mapping("TITLES", "TEXT");
		text.setOwnValue("FULLTITLE", "transcript");
		text.addAttribute("TitleID", "text_id", "id");
		mig.addMapping(text);
		Mapping witness = new Mapping("MSS", "WITNESS");
		// The witness's own value is looked up through its TitleID in TITLES, reading FULLTITLE
		// from the matching row.
		witness.setRemoteOwnValue("TitleID", "TITLES", "FULLTITLE");
		witness.addAttribute("TitleID", "text_id", "id");
		mig.addMapping(witness);
		mig.addRelation(new Relation("WITNESS", "text_id", "is_title_of", "TEXT", "text_id"));
		mig.importData();
	}

	@Test
	public void ownValues() {
		assertEquals(4, mig.getEntities().size());
		assertEquals("Shifa", entity("TEXT", "1").getOwnValue());
		assertEquals("empty", entity("TEXT", "2").getOwnValue());
		assertEquals("Shifa", entity("WITNESS", "1").getOwnValue());
		// no title 9: the witness is still imported, without an own value
		assertNull(entity("WITNESS", "2").getOwnValue());
	}

	@Test
	public void relationsAndLinksJoinMatchedEntitiesOnly() {
		// Only witness 1 and text 1 share text_id 1; witness 2 has text_id 9 and text 2 has
		// text_id 2, so exactly one triple is expected.
		String witness = entity("WITNESS", "1").getId();
		String text = entity("TEXT", "1").getId();
		List<IBORelation> relations = mig.generateRelations();
		assertEquals(1, relations.size());
		assertTriple(witness, text, relations.get(0));
		// Links must repeat the same single triple that generateRelations returned.
		mig.generateLinks();
		List<Link> links = mig.getLinks();
		assertEquals(1, links.size());
		assertTriple(witness, text, links.get(0));
	}

	@Test
	public void exportIntoMissingFolderCountsErrorsAndGoesOn() {
		// The folder is never created, so all four entity writes fail; exportData still returns
		// true, and the printed summary counts 0 migrated and 4 errors.
		mig.setOutput(new File(tmp.getRoot(), "missing").getPath());
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// The summary goes to System.out, so it is captured in a buffer and the stream restored in
		// finally for later tests.
		System.setOut(new PrintStream(printed, true));
		try {
			assertTrue(mig.exportData());
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("\tMigrated: 0"));
		assertTrue(printed.toString().contains("\tError: 4"));
	}

	@Test
	public void rowsKeyedZeroInTwoTablesGetTwoIds() {
		mig = new Migration();
		mig.loadTable("TITLES", table(row(new Title(), "TitleID", "0")));
		mig.loadTable("MSS", table(row(new MS(), "MSid", "0")));
		mig.addMapping(new Mapping("TITLES", "TEXT"));
		mig.addMapping(new Mapping("MSS", "WITNESS"));
		// Both rows have key 0, yet two ids exist, so an id depends on more than the source key.
		mig.importData();
		assertEquals(2, mig.getIds().size());
	}

	private static void assertTriple(String source, String target, IBORelation relation) {
		assertEquals(source, relation.getIdSource());
		assertEquals("is_title_of", relation.getLabel());
		assertEquals(target, relation.getIdTarget());
	}

	/**
	 * Returns the first entity of the class with that source key, failing with the class and key
	 * when none matches.
	 */
	private Entity entity(String objectClass, String oldId) {
		for (Entity e : mig.getEntities(objectClass))
			if (e.getOldId().equals(oldId))
				return e;
		throw new AssertionError(objectClass + " " + oldId);
	}

	/**
	 * Takes column and value pairs in turn; an odd count throws on the missing last value.
	 */
	private static Row row(Row row, String... columns) {
		for (int i = 0; i < columns.length; i += 2)
			row.setAttribute(columns[i], columns[i + 1]);
		return row;
	}

	private static Table table(Row... rows) {
		Table table = new Table();
		for (Row r : rows)
			table.getElementList().add(r);
		return table;
	}
}
