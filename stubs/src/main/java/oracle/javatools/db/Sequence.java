// Working replacement of the host's database model: a sequence.
package oracle.javatools.db;

public class Sequence extends SchemaObject {
  public static final String TYPE = "SEQUENCE";

  public Sequence() {
  }

  public Sequence(String name, Schema schema) {
    super(name, schema);
  }

  public String getType() {
    return TYPE;
  }
}
