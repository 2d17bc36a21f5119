// Working replacement of the host's database model: a table, with its indexes.
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.List;

public class Table extends Relation {
  public static final String TYPE = "TABLE";

  /** The kind of a table, kept as its property "TableType" when it is not a normal one. */
  public enum TableType {
    NORMAL, EXTERNAL, TEMPORARY
  }
  private List<Index> m_indexes = new ArrayList<>();

  public Table() {
  }

  public Table(String name, Schema schema) {
    super(name, schema);
  }

  public String getType() {
    return TYPE;
  }

  public Index[] getIndexes() {
    return m_indexes.toArray(new Index[0]);
  }

  public Index getIndex(String name) {
    return (Index) findChild(Index.TYPE, name);
  }

  public void addIndex(Index index) {
    index.setParent(this);
    m_indexes.add(index);
  }

  public void removeIndex(Index index) {
    m_indexes.remove(index);
  }

  @Override
  public List<DBObject> getOwnedObjects() {
    List<DBObject> owned = super.getOwnedObjects();
    owned.addAll(m_indexes);
    return owned;
  }

  @Override
  protected void copyOwnedObjects(boolean copyIDs) {
    super.copyOwnedObjects(copyIDs);
    m_indexes = copyList(m_indexes, copyIDs);
  }
}
