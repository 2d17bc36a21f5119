// Working replacement of the host's database model: a constraint of a table.
package oracle.javatools.db;

public abstract class Constraint extends AbstractDBObject {
  public static final String TYPE = "CONSTRAINT";
  private boolean m_enabled = true;

  protected Constraint() {
  }

  protected Constraint(String name, Relation parent) {
    super(name);
    setParent(parent);
  }

  public String getType() {
    return TYPE;
  }

  /** The kind of constraint: "PKConstraint", "UniqueConstraint", "FKConstraint", "CheckConstraint". */
  public String getConstraintType() {
    return getClass().getSimpleName();
  }

  public Relation getRelation() {
    return (Relation) getParent();
  }

  public boolean isEnabled() {
    return m_enabled;
  }

  public void setEnabled(boolean enabled) {
    m_enabled = enabled;
  }
}
