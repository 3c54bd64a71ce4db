/*
 * a mutable holder for one labelled link from a source id to a target id, with plain getters and
 * setters and no checks on any value
 */
package migration.target;

// a target relation
public class IBORelation {
	
	// the relation label
	private String label;
	// the relation source
	private String idSource;
	// the relation target
	private String idTarget;
	
	/**
	 * arguments come as source, label, target; nulls are stored as given
	 */
	public IBORelation(String sourceId, String label, String targetId) {
		this.idSource = sourceId;
		this.idTarget = targetId;
		this.label = label;
	}
	
	public String getIdSource() {
		return idSource;
	}
	public void setIdSource(String sourceId) {
		this.idSource = sourceId;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}

	public String getIdTarget() {
		return idTarget;
	}

	public void setIdTarget(String targetId) {
		this.idTarget = targetId;
	}
	

}
