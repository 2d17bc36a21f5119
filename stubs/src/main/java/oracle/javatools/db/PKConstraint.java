// Working replacement of the host's database model: a primary key.
package oracle.javatools.db;

public class PKConstraint extends UniqueConstraint {
  public PKConstraint() {
  }

  public PKConstraint(String name, Relation parent) {
    super(name, parent);
  }
}
