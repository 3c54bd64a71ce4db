/*
 * Runs the loader over the shipped data and checks the migrated result: the entity counts per
 * object class, then sample attribute and own values of entities picked by source key.
 */
package migration;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import migration.target.Entity;

public class LoaderLoadTest {

	@Test
	public void loadImportsEveryTableOfTheShippedData() {
		Loader loader = new Loader();
		loader.load();
		Migration mig = loader.getMigratedData();

		// Four PERSON entities plus two for each of the nine other classes gives 4 + 18 = 22, so
		// the listed classes cover every entity.
		assertEquals(22, mig.getEntities().size());
		assertEquals(4, mig.getEntities("PERSON").size());
		for (String objectClass : new String[] {"ALIAS", "INSTITUTION", "TEXT", "WITNESS", "COLLECTION",
				"PLACE", "CITY", "LIBRARY", "PASSAGE"})
			assertEquals(objectClass, 2, mig.getEntities(objectClass).size());

		assertEquals("author", find(mig, "PERSON", "1").getAttValue("role"));
		assertEquals("copyist", find(mig, "PERSON", "3").getAttValue("role"));
		assertEquals("Kitab al-Shifa", find(mig, "WITNESS", "1").getOwnValue());
		assertEquals("1", find(mig, "PASSAGE", "1").getAttValue("text_id"));
		// Each CITY entity carries its own source key as its city_id attribute.
		for (Entity city : mig.getEntities("CITY"))
			assertEquals(city.getOldId(), city.getAttValue("city_id"));
	}

	/**
	 * Fails unless exactly one entity of the class has that source key, so a duplicate import
	 * fails as well as a missing one.
	 */
	private static Entity find(Migration mig, String objectClass, String oldId) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : mig.getEntities(objectClass))
			if (e.getOldId().equals(oldId))
				found.add(e);
		assertEquals(1, found.size());
		return found.get(0);
	}
}
