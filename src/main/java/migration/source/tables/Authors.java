/*
 * Reads Authors.xml under rootPath and appends one filled Author per Authors element to
 * elementList; the path and tag are set before parsing because both steps depend on them.
 */
package migration.source.tables;

import migration.source.Table;
import migration.source.rows.Author;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Authors extends Table {
	
	public Authors(String rootPath) {
		setPath(rootPath + "/Authors.xml");
		setTagName("Authors");
		parseXmlFile();
		parseDocument();
	}
	
	private void parseDocument() {
		Element docEle = dom.getDocumentElement();
		NodeList nl = docEle.getElementsByTagName(getTagName());
		if (nl != null && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element el = ((Element) nl.item(i));
				// A fresh Author per element keeps rows from sharing one attribute map.
				Author author = getObject(el, new Author());
				elementList.add(author);
			}
		}
	}

	public Author getObject(Element el, Author row) {
		return (Author)super.getObject(el, row);
	}
}
