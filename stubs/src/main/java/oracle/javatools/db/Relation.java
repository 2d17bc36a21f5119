// Working replacement of the host's database model: a table or view, with columns and constraints.
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.List;

public abstract class Relation extends SchemaObject {
  private List<Column> m_columns = new ArrayList<>();
  private List<Constraint> m_constraints = new ArrayList<>();

  protected Relation() {
  }

  protected Relation(String name, Schema schema) {
    super(name, schema);
  }

  public Column[] getColumns() {
    return m_columns.toArray(new Column[0]);
  }

  public void setColumns(Column[] columns) {
    m_columns = new ArrayList<>();
    for (Column column : columns) {
      addColumn(column);
    }
  }

  public void addColumn(Column column) {
    column.setParent(this);
    m_columns.add(column);
  }

  public void addColumn(int index, Column column) {
    column.setParent(this);
    m_columns.add(index, column);
  }

  public Column getColumn(String name) {
    return (Column) findChild(Column.TYPE, name);
  }

  public void removeColumn(Column column) {
    m_columns.remove(column);
  }

  public Constraint getConstraint(String name) {
    return (Constraint) findChild(Constraint.TYPE, name);
  }

  /** The object this relation owns, at any depth, that has the ID; or null. */
  public DBObject findOwnedObject(DBObjectID id) {
    return id == null ? null : DBUtil.findByID(this, id);
  }

  public Constraint[] getConstraints() {
    return m_constraints.toArray(new Constraint[0]);
  }

  public void addConstraint(Constraint constraint) {
    constraint.setParent(this);
    m_constraints.add(constraint);
  }

  public void removeConstraint(Constraint constraint) {
    m_constraints.remove(constraint);
  }

  @Override
  public List<DBObject> getOwnedObjects() {
    List<DBObject> owned = new ArrayList<>(m_columns);
    owned.addAll(m_constraints);
    return owned;
  }

  @Override
  protected void copyOwnedObjects(boolean copyIDs) {
    m_columns = copyList(m_columns, copyIDs);
    m_constraints = copyList(m_constraints, copyIDs);
  }
}
