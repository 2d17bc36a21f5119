// Working replacement of the host's database model: the identity of a database object.
package oracle.javatools.db;

public interface DBObjectID {
  String getType();

  DBObjectID getParent();

  /** The object this ID stands for, or null when its provider no longer holds it. */
  DBObject resolveID() throws DBException;
}
