// Working replacement of the host's database model: a column's use of a data type, with the
// values of the type's attributes (size, precision, scale, ...).
package oracle.javatools.db.datatypes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import oracle.javatools.db.DBObjectID;

public class DataTypeUsage {
  private DBObjectID m_dataTypeID;
  private Map<String, Object> m_attributes;

  public DataTypeUsage(DBObjectID dataTypeID, Map<String, Object> attributes) {
    m_dataTypeID = dataTypeID;
    m_attributes = new LinkedHashMap<>(attributes);
  }

  public DBObjectID getDataTypeID() {
    return m_dataTypeID;
  }

  public void setDataTypeID(DBObjectID dataTypeID) {
    m_dataTypeID = dataTypeID;
  }

  public Map<String, Object> getAttributeValues() {
    return new LinkedHashMap<>(m_attributes);
  }

  public void setAttributeValues(Map<String, Object> attributes) {
    m_attributes = new LinkedHashMap<>(attributes);
  }

  public DataTypeUsage copy() {
    return new DataTypeUsage(m_dataTypeID, m_attributes);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof DataTypeUsage && Objects.equals(m_dataTypeID, ((DataTypeUsage) obj).m_dataTypeID)
        && m_attributes.equals(((DataTypeUsage) obj).m_attributes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(m_dataTypeID, m_attributes);
  }
}
