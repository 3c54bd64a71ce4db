/*
 * Reads Collection.xml under rootPath, matching Collection elements, and appends one filled
 * Collection per element to elementList, in document order.
 */
package migration.source.tables;

import migration.source.Table;
import migration.source.rows.Collection;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Collections extends Table {	
	public Collections(String rootPath) {
		setPath(rootPath + "/Collection.xml");
		setTagName("Collection");
		parseXmlFile();
		parseDocument();
	}
	
	private void parseDocument() {
		Element docEle = dom.getDocumentElement();
		NodeList nl = docEle.getElementsByTagName(getTagName());
		if (nl != null && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element el = ((Element) nl.item(i));
				// Each element gets its own new Collection, so later edits to one row leave the
				// others unchanged.
				Collection collection = getObject(el, new Collection());
				elementList.add(collection);
			}
		}
		System.out.println("");
	}

	public Collection getObject(Element el, Collection row) {
		// Throws ClassCastException if the inherited call returns anything other than a
		// Collection.
		return (Collection)super.getObject(el, row);
	}	
}
