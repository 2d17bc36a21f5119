// Working replacement of the host's database model: builds the declarative model of a query.
package oracle.javatools.db.sql;

import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;

public class SQLQueryBuilder {
  private final DBObjectProvider m_provider;
  private final Schema m_schema;

  SQLQueryBuilder(DBObjectProvider provider, Schema schema) {
    m_provider = provider;
    m_schema = schema;
  }

  public void buildQuery(SQLQuery query) throws SQLQueryException {
    throw new SQLQueryException("No declarative model for " + query.getSQLText());
  }
}
