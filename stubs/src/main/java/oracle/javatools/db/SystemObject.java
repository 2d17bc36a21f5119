// Working replacement of the host's database model: an object a provider lists at the top level.
package oracle.javatools.db;

public abstract class SystemObject extends AbstractDBObject {
  protected SystemObject() {
  }

  protected SystemObject(String name) {
    super(name);
  }
}
