// Working replacement of the host's database model: a materialized view and its query.
package oracle.javatools.db.ora;

import java.util.List;

import oracle.javatools.db.DBObject;
import oracle.javatools.db.Relation;
import oracle.javatools.db.Schema;
import oracle.javatools.db.sql.SQLQuery;
import oracle.javatools.db.sql.SQLQueryOwner;

public class MaterializedView extends Relation implements SQLQueryOwner {
  public static final String TYPE = "MATERIALIZED VIEW";
  private SQLQuery m_query;

  public MaterializedView() {
  }

  public MaterializedView(String name, Schema schema) {
    super(name, schema);
  }

  public String getType() {
    return TYPE;
  }

  public SQLQuery getSQLQuery() {
    return m_query;
  }

  public void setSQLQuery(SQLQuery query) {
    m_query = query;
    query.setParent(this);
  }

  @Override
  public List<DBObject> getOwnedObjects() {
    List<DBObject> owned = super.getOwnedObjects();
    if (m_query != null) {
      owned.add(m_query);
    }
    return owned;
  }

  @Override
  protected void copyOwnedObjects(boolean copyIDs) {
    super.copyOwnedObjects(copyIDs);
    if (m_query != null) {
      setSQLQuery((SQLQuery) m_query.copyTo(null, copyIDs));
    }
  }
}
