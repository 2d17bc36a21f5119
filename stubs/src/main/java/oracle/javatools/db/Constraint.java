// Working replacement of the host's database model: a constraint of a table.
package oracle.javatools.db;

public abstract class Constraint extends DBObject {
  public static final String TYPE = "CONSTRAINT";

  protected Constraint() {
  }

  protected Constraint(String name, Relation parent) {
    super(name);
    setParent(parent);
  }

  public String getType() {
    return TYPE;
  }
}
