// Working replacement of the host's database model: makes new, empty objects for a provider.
package oracle.javatools.db;

public class DBObjectFactory {
  /** A new object of the class, in the schema or under the parent given (not yet added to it). */
  public <T extends DBObject> T newObject(Class<T> type, DBObject parent) {
    T obj;
    try {
      obj = type.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot make a " + type.getSimpleName(), e);
    }
    if (parent instanceof Schema && obj instanceof SchemaObject) {
      ((SchemaObject) obj).setSchema((Schema) parent);
    } else {
      obj.setParent(parent);
    }
    return obj;
  }
}
