// Working replacement of the host's database model: a use of a built-in data type.
package oracle.javatools.db.datatypes;

import java.util.Map;

import oracle.javatools.db.DBObjectID;

public class PredefinedDataTypeUsage extends DataTypeUsage {
  public PredefinedDataTypeUsage(DBObjectID dataTypeID, Map<String, Object> attributes) {
    super(dataTypeID, attributes);
  }

  @Override
  public DataTypeUsage copy() {
    return new PredefinedDataTypeUsage(getDataTypeID(), getAttributeValues());
  }
}
