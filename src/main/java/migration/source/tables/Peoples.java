/*
 * Reads People.xml under rootPath, matching People elements, and appends one filled People row per
 * element to elementList in document order.
 */
package migration.source.tables;

import migration.source.Table;
import migration.source.rows.People;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Peoples extends Table {	
	public Peoples(String rootPath) {
		setPath(rootPath + "/People.xml");
		setTagName("People");
		parseXmlFile();
		parseDocument();
	}
	
	private void parseDocument() {
		Element docEle = dom.getDocumentElement();
		NodeList nl = docEle.getElementsByTagName(getTagName());
		if (nl != null && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element el = ((Element) nl.item(i));
				// A fresh People per element keeps rows from sharing one attribute map.
				People person = getObject(el, new People());
				elementList.add(person);
			}
		}
	}

	public People getObject(Element el, People row) {
		// Throws ClassCastException if the inherited call returns anything other than a People.
		return (People)super.getObject(el, row);
	}	
}
