// Working replacement of the host's database model: an object that lives in a schema.
package oracle.javatools.db;

public abstract class SchemaObject extends SystemObject {
  private Schema m_schema;

  protected SchemaObject() {
  }

  protected SchemaObject(String name, Schema schema) {
    super(name);
    m_schema = schema;
  }

  public Schema getSchema() {
    return m_schema;
  }

  public void setSchema(Schema schema) {
    m_schema = schema;
  }
}
