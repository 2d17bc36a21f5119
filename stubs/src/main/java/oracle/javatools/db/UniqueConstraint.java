// Working replacement of the host's database model: a unique key.
package oracle.javatools.db;

public class UniqueConstraint extends ColumnConstraint {
  public UniqueConstraint() {
  }

  public UniqueConstraint(String name, Relation parent) {
    super(name, parent);
  }
}
