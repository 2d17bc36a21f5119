// Working replacement of the host's database model: a column of a table or view.
package oracle.javatools.db;

public class Column extends DBObject {
  public static final String TYPE = "COLUMN";

  public Column() {
  }

  public Column(String name) {
    super(name);
  }

  public String getType() {
    return TYPE;
  }

  public Relation getRelation() {
    return (Relation) getParent();
  }
}
