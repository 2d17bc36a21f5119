// Working replacement of the host's database model: the query of a view in an Oracle database.
package oracle.javatools.db.ora;

import oracle.javatools.db.sql.DeclarativeSQLQuery;

public class OracleSQLQuery extends DeclarativeSQLQuery {
  public OracleSQLQuery() {
  }

  public OracleSQLQuery(String text) {
    super(text);
  }
}
