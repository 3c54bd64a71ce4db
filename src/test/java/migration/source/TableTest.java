/*
 * Writes a small City.xml into a temporary folder and reads it through Cities, checking one row
 * per City element, that CItyID becomes the key, and that an undeclared column such as Country is
 * dropped.
 */
package migration.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import migration.source.tables.Cities;

public class TableTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void tableReadsOneRowPerElementAndIgnoresUndeclaredColumns() throws IOException {
		Files.writeString(new File(tmp.getRoot(), "City.xml").toPath(), "<dataroot>"
				+ "<City><CItyID>5</CItyID><CityName>Fez</CityName><Country>Morocco</Country></City>"
				+ "<City><CItyID>6</CItyID></City></dataroot>");
		// Cities takes the folder; the file written above must be named City.xml.
		List<Row> rows = new Cities(tmp.getRoot().getPath()).getElementList();
		assertEquals(2, rows.size());
		assertEquals("5", rows.get(0).getKeyValue());
		assertEquals("Fez", rows.get(0).getAttValue("CityName"));
		assertFalse(rows.get(0).getAttributes().containsKey("Country"));
		assertEquals("6", rows.get(1).getKeyValue());
		// The second City element has no CityName child, so that value is null.
		assertNull(rows.get(1).getAttValue("CityName"));
	}
}
