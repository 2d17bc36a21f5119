// Working replacement of the host's database model: a table.
package oracle.javatools.db;

public class Table extends Relation {
  public static final String TYPE = "TABLE";

  public Table() {
  }

  public Table(String name, Schema schema) {
    super(name, schema);
  }

  public String getType() {
    return TYPE;
  }
}
