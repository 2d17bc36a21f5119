// Working replacement of the host's database model: data types written as and read from text such
// as "NUMBER(7,2)", "VARCHAR2(30)", "DATE" or "HR.ADDRESS_T".
package oracle.javatools.db.datatypes;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.ReferenceID;
import oracle.javatools.db.Schema;

public class DataTypeHelper {
  private static final Pattern USAGE = Pattern.compile("\\s*([A-Za-z][\\w$#]*)\\s*(?:\\(\\s*(\\d+)\\s*(?:,\\s*(-?\\d+)\\s*)?\\))?\\s*");
  private static final Pattern COMPLEX = Pattern.compile("\\s*(?:([\\w$#\"]+)\\.)?([\\w$#\"]+)\\s*");

  /** The usage as DDL text: "VARCHAR2(30)", "NUMBER(7,2)", "DATE", or SCHEMA.TYPE. */
  public static String getDDL(DataTypeUsage usage) {
    if (usage == null) {
      return "";
    }
    if (!(usage instanceof PredefinedDataTypeUsage)) {
      try {
        DBObject type = usage.getDataTypeID().resolveID();
        if (type instanceof ComplexType) {
          return ((ComplexType) type).getSchema().getName() + "." + type.getName();
        }
      } catch (DBException e) {
        // fall back to the name the ID holds
      }
    }
    String name = usage.getDataTypeID() instanceof ReferenceID ? ((ReferenceID) usage.getDataTypeID()).getName() : "";
    Map<String, Object> values = usage.getAttributeValues();
    return values.isEmpty() ? name : name + "(" + String.join(",", values.values().stream().map(String::valueOf).toList()) + ")";
  }

  /**
   * The usage the text describes: a built-in type with at most as many values as it has
   * attributes, or a user-defined type of the provider; null when it describes none.
   */
  public static DataTypeUsage getDataTypeUsageForString(DBObjectProvider provider, Schema schema, String text,
                                                        boolean allowComplex) {
    Matcher m = USAGE.matcher(text);
    if (m.matches()) {
      PredefinedDataType type = PredefinedDataType.get(m.group(1).toUpperCase());
      List<String> names = type == null ? List.of() : type.getAttributeNames();
      int given = m.group(3) != null ? 2 : m.group(2) != null ? 1 : 0;
      if (type != null && given <= names.size()) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (int i = 0; i < given; i++) {
          values.put(names.get(i), Integer.valueOf(m.group(i + 2)));
        }
        return new PredefinedDataTypeUsage(type.getID(), values);
      }
    }
    Matcher c = COMPLEX.matcher(text);
    if (allowComplex && c.matches()) {
      try {
        Schema owner = c.group(1) == null ? schema : provider.getSchema(provider.getInternalName(c.group(1), "SCHEMA"));
        DBObject type = owner == null ? null : provider.getObject(ComplexType.TYPE, owner, provider.getInternalName(c.group(2), ComplexType.TYPE));
        return type == null ? null : ((ComplexType) type).createDefaultUsage();
      } catch (DBException e) {
        return null;
      }
    }
    return null;
  }
}
