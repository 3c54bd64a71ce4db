/*
 * Reads City.xml, not Cities.xml, under rootPath and turns each City element into a City row
 * appended to elementList, in document order.
 */
package migration.source.tables;

import migration.source.Table;
import migration.source.rows.City;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Cities extends Table {	
	public Cities(String rootPath) {
		setPath(rootPath + "/City.xml");
		setTagName("City");
		parseXmlFile();
		parseDocument();
	}
	
	private void parseDocument() {
		Element docEle = dom.getDocumentElement();
		// With no City descendants the loop never runs and elementList is left as it was.
		NodeList nl = docEle.getElementsByTagName(getTagName());
		if (nl != null && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element el = ((Element) nl.item(i));
				City city = getObject(el, new City());
				elementList.add(city);
			}
		}
	}

	public City getObject(Element el, City row) {
		return (City)super.getObject(el, row);
	}	
}
