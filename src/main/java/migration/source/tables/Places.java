/*
 * Reads PLACES.xml under rootPath, matching PLACES elements in that exact case, and appends one
 * Place row per element to elementList, in document order.
 */
package migration.source.tables;

import migration.source.Table;
import migration.source.rows.Place;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Places extends Table {
	
	public Places(String rootPath) {
		setPath(rootPath + "/PLACES.xml");
		setTagName("PLACES");
		parseXmlFile();
		parseDocument();
	}
	
	private void parseDocument() {
		Element docEle = dom.getDocumentElement();
		// Tag matching is case-sensitive, so elements named Places or places are skipped.
		NodeList nl = docEle.getElementsByTagName(getTagName());
		if (nl != null && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element el = ((Element) nl.item(i));
				Place place = getObject(el, new Place());
				elementList.add(place);
			}
		}
	}

	public Place getObject(Element el, Place row) {
		return (Place)super.getObject(el, row);
	}	
}
