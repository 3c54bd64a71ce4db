/*
 * Holds one target entity built from a source row: its object class, content type and own value,
 * plus two maps keyed by attribute name, one for values and one for content types, which
 * addAttribute fills together.
 */
package migration.target;

import java.util.HashMap;
import java.util.Map;

// a target entity: class, content type, own value and named attributes
public class Entity {

	private String id;
	// the key of the source row
	private String oldId;
	private String objectClass;
	private String contentType;
	private String ownValue;
	// attribute name to value, and to content type
	private Map<String, String> attributes = new HashMap<>();
	private Map<String, String> attContentTypes = new HashMap<>();

	/**
	 * Adding a name again overwrites both its value and its content type, so the two maps stay on
	 * the same names.
	 */
	public void addAttribute(String name, String value, String contentType) {
		attributes.put(name, value);
		attContentTypes.put(name, contentType);
	}

	/**
	 * Gives null for a name that was never added.
	 */
	public String getAttValue(String name) {
		return attributes.get(name);
	}

	public String getAttCType(String name) {
		return attContentTypes.get(name);
	}

	/**
	 * Returns the map itself, not a copy, so changes by the caller show in this entity.
	 */
	public Map<String, String> getAttributes() {
		return attributes;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOldId() {
		return oldId;
	}

	public void setOldId(String oldId) {
		this.oldId = oldId;
	}

	public String getObjectClass() {
		return objectClass;
	}

	public void setObjectClass(String objectClass) {
		this.objectClass = objectClass;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getOwnValue() {
		return ownValue;
	}

	public void setOwnValue(String ownValue) {
		this.ownValue = ownValue;
	}
}
