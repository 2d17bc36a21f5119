// Working replacement of the host's database model: a schema of a provider.
package oracle.javatools.db;

public class Schema extends SystemObject {
  public static final String TYPE = "SCHEMA";

  public Schema() {
  }

  public Schema(String name) {
    super(name);
  }

  public String getType() {
    return TYPE;
  }
}
