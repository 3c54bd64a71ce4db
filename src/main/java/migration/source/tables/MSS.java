/*
 * Reads MSS.xml under rootPath and turns each MSS element into an MS row appended to elementList,
 * in document order.
 */
package migration.source.tables;

import migration.source.Table;
import migration.source.rows.MS;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MSS extends Table {
	
	public MSS(String rootPath) {
		setPath(rootPath + "/MSS.xml");
		setTagName("MSS");
		parseXmlFile();
		parseDocument();
	}
	
	private void parseDocument() {
		Element docEle = dom.getDocumentElement();
		NodeList nl = docEle.getElementsByTagName(getTagName());
		// The null check and the loop bound both guard an empty result; zero matches add nothing.
		if (nl != null && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element el = ((Element) nl.item(i));
				MS ms = getObject(el, new MS());
				elementList.add(ms);				
			}
		}
	}

	/**
	 * Throws ClassCastException if the inherited call returns anything other than an MS.
	 */
	public MS getObject(Element el, MS row) {
		return (MS)super.getObject(el, row);
	}
}
