// Working replacement of the host's database model: an item of a query's SELECT list.
package oracle.javatools.db.sql;

public class SelectObject extends AliasFragment {
  public static final String TYPE = "SELECT";

  public SelectObject() {
  }

  public SelectObject(SQLFragment expression, String alias) {
    super(expression, alias);
  }

  public String getType() {
    return TYPE;
  }
}
