// Working replacement of the host's database model: an object defined by a query.
package oracle.javatools.db.sql;

import oracle.javatools.db.DBObject;

public interface SQLQueryOwner extends DBObject {
  SQLQuery getSQLQuery();

  void setSQLQuery(SQLQuery query);
}
