package migration.target;

// a relation between two imported entities, by their ids
public class Link extends IBORelation {

	public Link(String sourceId, String label, String targetId) {
		super(sourceId, label, targetId);
	}
}
