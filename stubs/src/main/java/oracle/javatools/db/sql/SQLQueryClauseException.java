// Working replacement of the host's database model: a query with a clause the model can't take.
package oracle.javatools.db.sql;

public class SQLQueryClauseException extends SQLQueryException {
  public SQLQueryClauseException(String message) {
    super(message);
  }
}
