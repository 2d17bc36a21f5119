// Working replacement of the host's database model: decides the ID each part of a copy takes.
package oracle.javatools.db;

public interface IDPolicy {
  /** The ID for copy, the copy of original; the copy's parent has its new ID already. */
  DBObjectID newID(DBObject original, DBObject copy);

  /** Gives each copy a temporary ID, which the provider renews when it stores the copy. */
  class DefaultIDPolicy implements IDPolicy {
    public DBObjectID newID(DBObject original, DBObject copy) {
      return TemporaryObjectID.createID(copy);
    }
  }
}
