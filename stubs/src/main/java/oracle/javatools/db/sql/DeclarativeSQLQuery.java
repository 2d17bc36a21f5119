// Working replacement of the host's database model: a query edited through its parts.
package oracle.javatools.db.sql;

public class DeclarativeSQLQuery extends SQLQuery {
  public DeclarativeSQLQuery() {
  }

  public DeclarativeSQLQuery(String text) {
    super(text);
  }

  /** Takes the item out of the FROM list, leaving what uses it alone. */
  public void removeFromObject(FromObject from) {
    froms().removeIf(f -> f == from);
  }
}
