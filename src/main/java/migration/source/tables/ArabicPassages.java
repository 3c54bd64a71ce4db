/*
 * Reads ArabicPassages.xml under rootPath and appends one ArabicPassage per ArabicPassages element
 * to elementList, in document order.
 */
package migration.source.tables;

import migration.source.Table;
import migration.source.rows.ArabicPassage;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArabicPassages extends Table {
	
	public ArabicPassages(String rootPath) {
		setPath(rootPath + "/ArabicPassages.xml");
		// The tag name is set before parseDocument runs, because parseDocument looks elements up
		// by getTagName.
		setTagName("ArabicPassages");
		parseXmlFile();
		parseDocument();
	}
	
	private void parseDocument() {
		Element docEle = dom.getDocumentElement();
		NodeList nl = docEle.getElementsByTagName(getTagName());
		if (nl != null && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element el = ((Element) nl.item(i));
				ArabicPassage passage = getObject(el, new ArabicPassage());
				elementList.add(passage);
			}
		}
	}

	public ArabicPassage getObject(Element el, ArabicPassage row) {
		// Throws ClassCastException if the inherited call returns anything other than an
		// ArabicPassage.
		return (ArabicPassage)super.getObject(el, row);
	}
}
