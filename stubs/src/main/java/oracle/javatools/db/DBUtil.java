// Working replacement of the host's database model: helpers over objects and their copies.
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class DBUtil {
  /**
   * The object in copy that stands where child stands in original: the one with child's ID, else
   * the one at child's place among the owned objects.
   */
  public static DBObject findChildInCopy(DBObject original, DBObject copy, DBObject child) {
    if (child == null) {
      return null;
    }
    if (child.getID() != null) {
      DBObject found = findByID(copy, child.getID());
      if (found != null) {
        return found;
      }
    }
    List<Integer> path = new ArrayList<>();
    for (DBObject o = child; o != original; o = o.getParent()) {
      if (o == null || o.getParent() == null) {
        return null;
      }
      path.add(0, indexOf(o.getParent().getOwnedObjects(), o));
    }
    DBObject found = copy;
    for (int index : path) {
      found = found.getOwnedObjects().get(index);
    }
    return found;
  }

  /** The name, or the name followed by the first number that makes it one the list lacks. */
  public static String getUniqueName(List<String> names, String name) {
    String unique = name;
    for (int i = 1; names.contains(unique); i++) {
      unique = name + i;
    }
    return unique;
  }

  public static Comparator<DBObject> getNameComparator() {
    return Comparator.comparing(DBObject::getName);
  }

  /**
   * Stops the provider checking whether its objects changed outside it, until resumed under the
   * same key; the stand-in's providers live in memory only, so there is nothing to check.
   */
  public static void suspendTimestampChecking(DBObjectProvider provider, String key) {
  }

  public static void resumeTimestampChecking(DBObjectProvider provider, String key) {
  }

  private static int indexOf(List<DBObject> list, DBObject obj) {
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i) == obj) {
        return i;
      }
    }
    return -1;
  }

  static DBObject findByID(DBObject obj, DBObjectID id) {
    if (id.equals(obj.getID())) {
      return obj;
    }
    for (DBObject child : obj.getOwnedObjects()) {
      DBObject found = findByID(child, id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
