// Working replacement of the host's database model: a table or view used in a FROM item, by ID.
package oracle.javatools.db.sql;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.Relation;

public class RelationUsage extends SQLFragment {
  public static final String TYPE = "RELATION_USAGE";
  private final DBObjectID m_relationID;
  private final String m_schemaName;
  private final String m_relationName;

  public RelationUsage(Relation relation) {
    m_relationID = relation.getID();
    m_schemaName = relation.getSchema() == null ? null : relation.getSchema().getName();
    m_relationName = relation.getName();
  }

  public String getType() {
    return TYPE;
  }

  /** The ID of the table or view used. */
  public DBObjectID getObjectID() {
    return m_relationID;
  }

  /** The relation's current name, or the one it had when the usage was made. */
  @Override
  public String getName() {
    Relation relation = getRelation();
    return relation == null ? m_relationName : relation.getName();
  }

  private Relation getRelation() {
    try {
      return (Relation) m_relationID.resolveID();
    } catch (DBException e) {
      return null;
    }
  }

  /** SCHEMA.NAME as stored, quoted where the name needs it. */
  public String getSQLText() {
    Relation relation = getRelation();
    String schema = relation == null ? m_schemaName : relation.getSchema().getName();
    return (schema == null ? "" : SQLQuery.external(schema) + ".") + SQLQuery.external(getName());
  }
}
