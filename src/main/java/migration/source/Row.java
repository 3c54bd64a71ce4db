/*
 * Holds one record as a column-name to string map, with keyName naming the identifying column that
 * getKeyValue and setKeyValue go through.
 */
package migration.source;

import java.util.Map;

public class Row {
	public Map<String, String> attributes;

	/**
	 * gets requested attribute
	 * @return
	 */
	public String getAttValue(String key) {
		// Returns null both for an absent key and for a key present with a null value; attributes
		// must already be assigned.
		if(attributes.containsKey(key)) {
			return attributes.get(key);
		}
		return null;
	}

	public boolean setAttribute(String key, String value) {
		// Only keys already in the map are updated; an unknown key is dropped, yet true is still
		// returned.
		if(attributes.containsKey(key)) {
			attributes.put(key, value);
		}
		return true;
	}
	
	public Map<String, String> getAttributes() {
		return attributes;
	}

	public void setAttributes(Map<String, String> attributes) {
		this.attributes = attributes;
	}
	
	public String keyName;
	
	
	public String getKeyName() {
		return keyName;
	}

	public void setKeyName(String key) {
		this.keyName = key;
	}
	
	/**
	 * @return the table's key value
	 */
	public String getKeyValue() {
		return getAttValue(keyName);
	}
	
	public void setKeyValue(String value) {
		// Unlike setAttribute, this writes even when keyName is not yet a key in the map.
		attributes.put(keyName,value);
	}

}
