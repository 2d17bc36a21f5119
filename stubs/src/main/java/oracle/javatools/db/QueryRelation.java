// Working replacement of the host's database model: a relation defined by a query, the common part
// of views and materialized views.
package oracle.javatools.db;

import java.util.List;

import oracle.javatools.db.sql.SQLQuery;
import oracle.javatools.db.sql.SQLQueryOwner;

public abstract class QueryRelation extends Relation implements SQLQueryOwner {
  private SQLQuery m_query;

  protected QueryRelation() {
  }

  protected QueryRelation(String name, Schema schema) {
    super(name, schema);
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
