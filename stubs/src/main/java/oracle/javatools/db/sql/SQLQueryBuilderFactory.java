// Working replacement of the host's database model: makes the builder of a provider's queries.
package oracle.javatools.db.sql;

import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;

public class SQLQueryBuilderFactory {
  /** A builder that resolves unqualified names in the schema. */
  public static SQLQueryBuilder createBuilder(DBObjectProvider provider, Schema schema) {
    return new SQLQueryBuilder(provider, schema);
  }

  /** A builder for queries whose names are all schema-qualified. */
  public static SQLQueryBuilder createBuilder(DBObjectProvider provider) {
    return new SQLQueryBuilder(provider, null);
  }
}
