// Working replacement of the host's database model: what an update changed in an object: its
// properties (by name: "name", "schema", ...), and the owned objects added, removed or changed
// (moved included), matched by ID.
package oracle.javatools.db;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DBObjectChange {
  private final DBObject m_object;
  private final Map<String, Object[]> m_properties = new LinkedHashMap<>();
  private final List<DBObject> m_added = new ArrayList<>();
  private final List<DBObject> m_removed = new ArrayList<>();
  private final Map<DBObject, DBObjectChange> m_changed = new LinkedHashMap<>();

  /** The change from before (a copy of the object's old state) to after. */
  public DBObjectChange(DBObject before, DBObject after) {
    m_object = after;
    List<DBObject> was = before.getOwnedObjects();
    List<DBObject> now = after.getOwnedObjects();
    for (Class<?> c = after.getClass(); c != Object.class; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        int mod = f.getModifiers();
        if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.getName().matches("m_(parent|id|properties)")) {
          continue;
        }
        f.setAccessible(true);
        try {
          Object old = f.get(before);
          Object value = f.get(after);
          if (!owned(value, now) && !owned(old, was) && !Objects.deepEquals(old, value)) {
            m_properties.put(f.getName().replaceFirst("^m_", ""), new Object[] { old, value });
          }
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    for (DBObject o : now) {
      DBObject b = byID(was, o.getID());
      if (b == null) {
        m_added.add(o);
      } else {
        DBObjectChange change = new DBObjectChange(b, o);
        if (!change.isEmpty() || was.indexOf(b) != now.indexOf(o)) {
          m_changed.put(o, change);
        }
      }
    }
    for (DBObject b : was) {
      if (byID(now, b.getID()) == null) {
        m_removed.add(b);
      }
    }
  }

  private static boolean owned(Object value, List<DBObject> owned) {
    if (value instanceof Collection) {
      return ((Collection<?>) value).stream().anyMatch(v -> v instanceof DBObject);
    }
    return owned.stream().anyMatch(o -> o == value);
  }

  private static DBObject byID(List<DBObject> list, DBObjectID id) {
    for (DBObject o : list) {
      if (Objects.equals(o.getID(), id)) {
        return o;
      }
    }
    return null;
  }

  public DBObject getDBObject() {
    return m_object;
  }

  /** Each changed property's name, with its old and new value. */
  public Map<String, Object[]> getPropertiesChanged() {
    return m_properties;
  }

  public boolean hasNameChanged() {
    return m_properties.containsKey("name");
  }

  public List<DBObject> getOwnedObjectsAdded() {
    return m_added;
  }

  public List<DBObject> getOwnedObjectsRemoved() {
    return m_removed;
  }

  /** Each owned object that changed, with its change. */
  public Map<DBObject, DBObjectChange> getOwnedObjectsChanged() {
    return m_changed;
  }

  public boolean isEmpty() {
    return m_properties.isEmpty() && m_added.isEmpty() && m_removed.isEmpty() && m_changed.isEmpty();
  }
}
