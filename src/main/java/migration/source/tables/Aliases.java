/*
 * Loads Aliases.xml from the given directory, so rootPath "data" gives "data/Aliases.xml", then
 * turns every Aliases element into a filled Alias appended to elementList in document order.
 */
package migration.source.tables;

import migration.source.Table;
import migration.source.rows.Alias;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Aliases extends Table {
	
	public Aliases(String rootPath) {
		setPath(rootPath + "/Aliases.xml");
		setTagName("Aliases");
		parseXmlFile();
		parseDocument();
	}
	
	private void parseDocument() {
		Element docEle = dom.getDocumentElement();
		// getElementsByTagName searches descendants only, so the document element itself is never
		// turned into a row.
		NodeList nl = docEle.getElementsByTagName(getTagName());
		if (nl != null && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element el = ((Element) nl.item(i));
				Alias alias = getObject(el, new Alias());
				elementList.add(alias);
			}
		}
	}

	public Alias getObject(Element el, Alias row) {
		return (Alias)super.getObject(el, row);
	}
}
