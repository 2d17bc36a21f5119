// Working replacement of the host's database model: a user-defined type in a schema.
package oracle.javatools.db.datatypes;

import java.util.Map;

import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;

public class ComplexType extends SchemaObject implements DataType {
  public static final String TYPE = "TYPE";

  public ComplexType() {
  }

  public ComplexType(String name, Schema schema) {
    super(name, schema);
  }

  public String getType() {
    return TYPE;
  }

  public DataTypeUsage createDefaultUsage() {
    return new DataTypeUsage(getID(), Map.of());
  }
}
