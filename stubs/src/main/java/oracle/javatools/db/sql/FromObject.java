// Working replacement of the host's database model: an item of a query's FROM list, a relation
// usage or a join.
package oracle.javatools.db.sql;

public class FromObject extends AliasFragment {
  public static final String TYPE = "FROM";

  public FromObject() {
  }

  public FromObject(SQLFragment expression, String alias) {
    super(expression, alias);
  }

  public String getType() {
    return TYPE;
  }
}
