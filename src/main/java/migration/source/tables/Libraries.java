/*
 * Reads Library.xml under rootPath, matching Library elements, and appends each as a filled
 * Library row to elementList in document order.
 */
package migration.source.tables;

import migration.source.Table;
import migration.source.rows.Library;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Libraries extends Table {
	
	public Libraries(String rootPath) {
		setPath(rootPath + "/Library.xml");
		setTagName("Library");
		parseXmlFile();
		parseDocument();
	}
	
	private void parseDocument() {
		Element docEle = dom.getDocumentElement();
		// Only descendants of the document element are searched, so a root element named Library
		// is not itself read as a row.
		NodeList nl = docEle.getElementsByTagName(getTagName());
		if (nl != null && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element el = ((Element) nl.item(i));
				Library library = getObject(el, new Library());
				elementList.add(library);
			}
		}
	}

	public Library getObject(Element el, Library row) {
		return (Library)super.getObject(el, row);
	}	
}
