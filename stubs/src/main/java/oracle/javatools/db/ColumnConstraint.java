// Working replacement of the host's database model: a constraint on a list of columns, kept as IDs.
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ColumnConstraint extends Constraint {
  private DBObjectID[] m_columnIDs = new DBObjectID[0];

  protected ColumnConstraint() {
  }

  protected ColumnConstraint(String name, Relation parent) {
    super(name, parent);
  }

  public DBObjectID[] getColumnIDs() {
    return m_columnIDs.clone();
  }

  public void setColumnIDs(DBObjectID[] ids) {
    m_columnIDs = ids.clone();
  }

  /** The columns of the parent relation that the IDs name. */
  public Column[] getColumns() {
    List<Column> columns = new ArrayList<>();
    Relation parent = (Relation) getParent();
    for (DBObjectID id : m_columnIDs) {
      for (Column column : parent.getColumns()) {
        if (id.equals(column.getID())) {
          columns.add(column);
        }
      }
    }
    return columns.toArray(new Column[0]);
  }

  /** Keeps the columns' IDs, giving a column that has none a temporary one. */
  public void setColumns(Column[] columns) {
    m_columnIDs = new DBObjectID[columns.length];
    for (int i = 0; i < columns.length; i++) {
      if (columns[i].getID() == null) {
        columns[i].setID(TemporaryObjectID.createID(columns[i]));
      }
      m_columnIDs[i] = columns[i].getID();
    }
  }

  public void addColumn(Column column) {
    Column[] columns = java.util.Arrays.copyOf(getColumns(), getColumns().length + 1);
    columns[columns.length - 1] = column;
    setColumns(columns);
  }

  public void removeColumn(Column column) {
    m_columnIDs = java.util.Arrays.stream(m_columnIDs).filter(id -> !id.equals(column.getID())).toArray(DBObjectID[]::new);
  }

  /** Replaces the IDs that a provider renewed when it stored the objects, in an array of its own. */
  void renewIDs(Map<DBObjectID, DBObjectID> renewed) {
    m_columnIDs = java.util.Arrays.stream(m_columnIDs).map(id -> renewed.getOrDefault(id, id)).toArray(DBObjectID[]::new);
  }
}
