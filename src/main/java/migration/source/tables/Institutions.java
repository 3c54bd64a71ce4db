/*
 * Reads Institutions.xml under rootPath and appends one Institute row per Institutions element to
 * elementList, keeping document order.
 */
package migration.source.tables;

import migration.source.Table;
import migration.source.rows.Institute;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Institutions extends Table {	
	public Institutions(String rootPath) {
		setPath(rootPath + "/Institutions.xml");
		// parseDocument looks elements up by this tag, so it must be set before parseDocument is
		// called below.
		setTagName("Institutions");
		parseXmlFile();
		parseDocument();
	}
	
	private void parseDocument() {
		Element docEle = dom.getDocumentElement();
		NodeList nl = docEle.getElementsByTagName(getTagName());
		if (nl != null && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element el = ((Element) nl.item(i));
				// A new Institute per element supplies the pre-seeded column keys for getObject to
				// fill.
				Institute institute = getObject(el, new Institute());
				elementList.add(institute);
			}
		}
	}

	public Institute getObject(Element el, Institute row) {
		return (Institute)super.getObject(el, row);
	}	
}
