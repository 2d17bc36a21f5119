// Working replacement of the host's database model: a view and its query.
package oracle.javatools.db;

public class View extends QueryRelation {
  public static final String TYPE = "VIEW";

  public View() {
  }

  public View(String name, Schema schema) {
    super(name, schema);
  }

  public String getType() {
    return TYPE;
  }
}
