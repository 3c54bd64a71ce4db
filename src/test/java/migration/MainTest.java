/*
 * Runs Main end to end and checks what it writes under D:/Sally: one file per entity, and
 * _RELATIONS.txt with one line per relation. Files already in the folder before the run are left
 * out of the counts and kept in cleanup, where only new files are deleted.
 */
package migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MainTest {

	@Test
	public void mainExportsOneFilePerRowAndTheRelations() throws IOException {
		File drive = new File("D:");
		// Remembers whether the drive was missing, so the finally block removes the folder and the
		// drive entry only in that case.
		boolean fresh = !drive.exists();
		File out = new File("D:/Sally");
		out.mkdirs();
		List<String> before = Arrays.asList(out.list());
		try {
			Main.main(new String[0]);
			String cities = "";
			int entities = 0;
			for (File f : out.listFiles()) {
				if (before.contains(f.getName()) || f.getName().equals("_RELATIONS.txt"))
					continue;
				entities++;
				String text = Files.readString(f.toPath(), StandardCharsets.UTF_8);
				// Entity files begin with their class line, fields split by @@@###@@@, so this
				// gathers the text of CITY files only.
				if (text.startsWith(".c@@@###@@@CITY"))
					cities += text;
			}
			// two rows in each of the ten mapped tables
			assertEquals(20, entities);
			// An attribute line holds its name, content type and value in that order, so both city
			// keys must appear.
			assertTrue(cities.contains(".a@@@###@@@city_id@@@###@@@id@@@###@@@1"));
			assertTrue(cities.contains(".a@@@###@@@city_id@@@###@@@id@@@###@@@2"));
			List<String> relations = Files.readAllLines(new File(out, "_RELATIONS.txt").toPath());
			assertEquals(20, relations.size());
			String all = String.join("\n", relations);
			// Each label is matched between separators, so it cannot pass by being part of a
			// longer field.
			for (String label : new String[] {"primary_alias", "is_title_of", "witness_is_in_city",
					"witness_is_in_repository", "witness_is_in_collection", "copyist", "is_born_in",
					"locate_place_in", "was_written_by"})
				assertTrue(label, all.contains("@@@###@@@" + label + "@@@###@@@"));
		} finally {
			for (File f : out.listFiles())
				if (!before.contains(f.getName()))
					f.delete();
			if (fresh) {
				out.delete();
				drive.delete();
			}
		}
	}
}
