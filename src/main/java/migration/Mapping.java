/*
 * Holds the rules for turning the rows of one source table into entities of one target object
 * class. Source attribute names map to target names and content types, and constant attributes
 * carry fixed values and types. The entity's own value comes from a local source attribute, or
 * from a field of a row in another table once setRemoteOwnValue has received three non-null
 * arguments. The constructor creates all four maps. The map getters return the live maps and the
 * map setters swap in the caller's map, so outside changes affect later lookups.
 */
package migration;

import java.util.HashMap;
import java.util.Map;

public class Mapping {
    /**
     * Source attribute name to target attribute name, keyed by the same source names as
     * attContentType.
     */
    private Map<String,String> links;
    private Map<String,String> attContentType;
    private Map<String,String> constantValues;
    private Map<String,String> constantContentType;
    private String source;
    private String target;
    private String ownValue;
    private String contentType;
    /**
     * Only setRemoteOwnValue sets this to true; while it stays false, importData reads the own
     * value from the local attribute named by ownValue.
     */
    private boolean usedRemoteOwnValue;
    private String remoteIdField;
    private String remoteObjectClass;
    private String remoteOwnValueField;

	public Mapping(String src, String tg){
        links = new HashMap<>();
        constantValues = new HashMap<>();
        attContentType = new HashMap<String, String>();
        constantContentType = new HashMap<>();
        this.source = src;
        this.target = tg;
        usedRemoteOwnValue = false;
    }
    
    /**
     * Writes both maps under the same source name, keeping them aligned; a repeated source name
     * overwrites its earlier target and content type.
     */
    public void addAttribute(String src,String tg,String ctype){
       links.put(src, tg);
       attContentType.put(src, ctype);
   }
    /**
     * If any argument is null, the call changes nothing and any earlier remote settings remain in
     * force.
     */
    public void setRemoteOwnValue(String reId,String reObjectClass,String reOwnValueField){
        if (reId!=null && reObjectClass!=null && reOwnValueField!=null) {
            this.remoteIdField = reId;
            this.remoteObjectClass = reObjectClass;
            this.remoteOwnValueField = reOwnValueField;
            this.usedRemoteOwnValue = true;
        }
    }
    public void addConstant(String name,String value,String ctype){
       constantValues.put(name, value);
       constantContentType.put(name,ctype);
   }
    public String getConstantValue(String name){
       return constantValues.get(name);
   }
   public String getConstantCtype(String name){
       return constantContentType.get(name);
   }
    /**
     * src names the source attribute that holds the own value, and ctype becomes the content type
     * of every entity built from this mapping.
     */
    public void setOwnValue(String src,String ctype){
       contentType = ctype;
       ownValue = src;
   }
   public String getAttTarget(String src){
       return links.get(src);
   }
   public String getAttCType(String src){
       return attContentType.get(src);
   }
   public String getOwnValue(){
       return ownValue;
   }

    /**
     * Replacing this map alone through the setter can leave it out of step with links, which
     * importData iterates.
     */
    public Map<String, String> getAttContentType() {
        return attContentType;
    }

    public void setAttContentType(Map<String, String> attContentType) {
        this.attContentType = attContentType;
    }

   
   public String getContentType(){
       return contentType;
   }
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Map<String, String> getLinks() {
        return links;
    }

    public void setLinks(Map<String, String> links) {
        this.links = links;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public Map<String, String> getConstantValues() {
        return constantValues;
    }

    public void setConstantValues(Map<String, String> constantValues) {
        this.constantValues = constantValues;
    }

    public Map<String, String> getConstantContentType() {
        return constantContentType;
    }

    public void setConstantContentType(Map<String, String> constantContentType) {
        this.constantContentType = constantContentType;
    }

    public String getRemoteIdField() {
        return remoteIdField;
    }

    public String getRemoteObjectClass() {
        return remoteObjectClass;
    }

    public String getRemoteOwnValueField() {
        return remoteOwnValueField;
    }

    public boolean isUsedRemoteOwnValue() {
        return usedRemoteOwnValue;
    }
    
}
