// Working replacement of the host's database model: a column of a table or view.
package oracle.javatools.db;

import oracle.javatools.db.datatypes.DataTypeUsage;

public class Column extends AbstractDBObject {
  public static final String TYPE = "COLUMN";
  private DataTypeUsage m_dataTypeUsage;
  private boolean m_notNull;
  private String m_defaultValue;

  public Column() {
  }

  public Column(String name) {
    super(name);
  }

  public Column(String name, DataTypeUsage usage) {
    super(name);
    m_dataTypeUsage = usage;
  }

  public String getType() {
    return TYPE;
  }

  public Relation getRelation() {
    return (Relation) getParent();
  }

  public void setRelation(Relation relation) {
    setParent(relation);
  }

  public DataTypeUsage getDataTypeUsage() {
    return m_dataTypeUsage;
  }

  public void setDataTypeUsage(DataTypeUsage usage) {
    m_dataTypeUsage = usage;
  }

  public boolean isNotNull() {
    return m_notNull;
  }

  public void setNotNull(boolean notNull) {
    m_notNull = notNull;
  }

  public String getDefaultValue() {
    return m_defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    m_defaultValue = defaultValue;
  }

  @Override
  protected void copyOwnedObjects(boolean copyIDs) {
    if (m_dataTypeUsage != null) {
      m_dataTypeUsage = m_dataTypeUsage.copy();
    }
  }
}
