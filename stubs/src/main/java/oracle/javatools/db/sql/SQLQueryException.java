// Working replacement of the host's database model: a query the query model can't take.
package oracle.javatools.db.sql;

import oracle.javatools.db.DBException;

public class SQLQueryException extends DBException {
  public SQLQueryException(String message) {
    super(message);
  }
}
