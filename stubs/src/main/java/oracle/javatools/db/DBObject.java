// Working replacement of the host's database model: a database object: its type, name, ID, parent,
// properties, the objects it owns, and deep copies.
package oracle.javatools.db;

import java.util.List;

public interface DBObject {
  String getType();

  String getName();

  void setName(String name);

  DBObjectID getID();

  void setID(DBObjectID id);

  DBObject getParent();

  void setParent(DBObject parent);

  Object getProperty(String key);

  void setProperty(String key, Object value);

  /** The objects this one owns (columns, constraints, ...), which a copy copies too. */
  List<DBObject> getOwnedObjects();

  /** The owned object of the given type and name, or null. */
  DBObject findChild(String type, String name);

  /**
   * Copies this object and all it owns into target, or into a new object when target is null.
   * Without copyIDs the copies have no IDs, so that a provider gives them new ones.
   */
  DBObject copyTo(DBObject target, boolean copyIDs);

  /** The same, each copy taking the ID the policy gives it. */
  DBObject copyTo(DBObject target, IDPolicy policy);
}
