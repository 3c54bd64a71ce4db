package migration.source;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A source table read from one XML file; subclasses set the path and the row tag, parse the file,
 * then add one row per row element to elementList.
 */
public class Table {
	protected Document dom;
	protected List<Row> elementList = new ArrayList<>();
	private String path;
	private String tagName;

	/**
	 * Parses the file at path into dom; on an error dom stays null and the error is printed.
	 */
	public void parseXmlFile() {
		try {
			dom = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path));
		} catch (ParserConfigurationException | SAXException | IOException e) {
			System.out.println(e);
		}
	}

	/**
	 * Each child element of el is a column: its name the column, its text the value. Columns the
	 * row does not declare are ignored by Row.setAttribute.
	 */
	public Row getObject(Element el, Row row) {
		NodeList children = el.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE)
				row.setAttribute(child.getNodeName(), child.getTextContent());
		}
		return row;
	}

	public List<Row> getElementList() {
		return elementList;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}
}
