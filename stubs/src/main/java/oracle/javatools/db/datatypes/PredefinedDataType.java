// Working replacement of the host's database model: a type the database has built in, such as
// NUMBER(precision, scale), VARCHAR2(size) or DATE, with the names of its attributes in order.
package oracle.javatools.db.datatypes;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.ReferenceID;

public class PredefinedDataType implements DataType {
  public static final String TYPE = "DATATYPE";
  private static final Map<String, PredefinedDataType> s_types = new LinkedHashMap<>();
  static {
    for (String name : new String[] { "VARCHAR2", "VARCHAR", "NVARCHAR2", "CHAR", "NCHAR", "CHARACTER", "RAW" }) {
      define(name, "size");
    }
    define("NUMBER", "precision", "scale");
    define("FLOAT", "precision");
    define("TIMESTAMP", "fractionalSecondsPrecision");
    for (String name : new String[] { "DATE", "INTEGER", "CLOB", "NCLOB", "BLOB", "LONG" }) {
      define(name);
    }
  }
  private final String m_name;
  private final List<String> m_attributes;

  public PredefinedDataType(String name, String... attributes) {
    m_name = name;
    m_attributes = List.of(attributes);
  }

  private static void define(String name, String... attributes) {
    s_types.put(name, new PredefinedDataType(name, attributes));
  }

  /** The built-in type of the name, or null. */
  public static PredefinedDataType get(String name) {
    return s_types.get(name);
  }

  public static PredefinedDataType[] list() {
    return s_types.values().toArray(new PredefinedDataType[0]);
  }

  public DBObjectID getID() {
    return new ReferenceID(TYPE, null, m_name, null);
  }

  public String getName() {
    return m_name;
  }

  public List<String> getAttributeNames() {
    return m_attributes;
  }

  public DataTypeUsage createDefaultUsage() {
    return new PredefinedDataTypeUsage(getID(), new LinkedHashMap<>());
  }
}
