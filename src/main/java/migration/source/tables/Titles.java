/*
 * Reads TITLES.xml under rootPath and appends one filled Title per TITLES element to elementList,
 * in document order.
 */
package migration.source.tables;

import migration.source.Table;
import migration.source.rows.Title;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Titles extends Table {
	
	public Titles(String rootPath) {
		setPath(rootPath + "/TITLES.xml");
		setTagName("TITLES");
		parseXmlFile();
		parseDocument();
	}
	
	private void parseDocument() {
		Element docEle = dom.getDocumentElement();
		// Tag matching is case-sensitive, so only elements named exactly TITLES below the document
		// element become rows.
		NodeList nl = docEle.getElementsByTagName(getTagName());
		if (nl != null && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element el = ((Element) nl.item(i));
				Title title = getObject(el, new Title());
				elementList.add(title);
			}
		}
	}

	public Title getObject(Element el, Title row) {
		// Throws ClassCastException if the inherited call returns anything other than a Title.
		return (Title)super.getObject(el, row);
	}
}
