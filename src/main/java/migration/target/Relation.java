/*
 * Holds, fixed at construction, the five values of one relation rule: a source class and its key
 * attribute, the relation label, and a target class and its key attribute.
 */
package migration.target;

// a relation between two target classes, joined on an attribute of the source
public class Relation {

	private String source;
	private String sourceKey;
	private String relationName;
	private String target;
	private String targetKey;

	public Relation(String source, String sourceKey, String relationName, String target, String targetKey) {
		this.source = source;
		this.sourceKey = sourceKey;
		this.relationName = relationName;
		this.target = target;
		this.targetKey = targetKey;
	}

	public String getSource() {
		return source;
	}

	public String getSourceKey() {
		return sourceKey;
	}

	public String getRelationName() {
		return relationName;
	}

	public String getTarget() {
		return target;
	}
}
