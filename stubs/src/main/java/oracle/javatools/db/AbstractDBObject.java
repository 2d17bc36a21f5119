// Working replacement of the host's database model: the base of every database object, with its
// name, ID, parent, properties and deep copies (by reflection over its fields).
package oracle.javatools.db;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class AbstractDBObject implements DBObject, Cloneable {
  private String m_name;
  private DBObjectID m_id;
  private DBObject m_parent;
  private Map<String, Object> m_properties = new HashMap<>();

  protected AbstractDBObject() {
  }

  protected AbstractDBObject(String name) {
    m_name = name;
  }

  public abstract String getType();

  public String getName() {
    return m_name;
  }

  public void setName(String name) {
    m_name = name;
  }

  public DBObjectID getID() {
    return m_id;
  }

  public void setID(DBObjectID id) {
    m_id = id;
  }

  public DBObject getParent() {
    return m_parent;
  }

  public void setParent(DBObject parent) {
    m_parent = parent;
  }

  public Object getProperty(String key) {
    return m_properties.get(key);
  }

  public void setProperty(String key, Object value) {
    m_properties.put(key, value);
  }

  /** The objects this one owns (columns, constraints, ...), which a copy copies too. */
  public List<DBObject> getOwnedObjects() {
    return Collections.emptyList();
  }

  /** The owned object of the given type and name, or null. */
  public DBObject findChild(String type, String name) {
    for (DBObject child : getOwnedObjects()) {
      if (child.getType().equals(type) && child.getName().equals(name)) {
        return child;
      }
    }
    return null;
  }

  /**
   * Copies this object and all it owns into target, or into a new object when target is null.
   * Without copyIDs the copies have no IDs, so that a provider gives them new ones.
   */
  public DBObject copyTo(DBObject target, boolean copyIDs) {
    DBObject copy;
    try {
      copy = (AbstractDBObject) clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
    if (target == null) {
      target = copy;
      forFields(copy, f -> Modifier.isTransient(f.getModifiers()), f -> f.set(copy, null));
    } else {
      copyFields(copy, target);
    }
    AbstractDBObject result = (AbstractDBObject) target;
    result.m_properties = new HashMap<>(m_properties);
    result.copyOwnedObjects(copyIDs);
    if (!copyIDs) {
      result.m_id = null;
    }
    return result;
  }

  /**
   * Copies this object and all it owns into target, or into a new object when target is null,
   * each copy taking the ID the policy gives it; the copied constraints name the new column IDs.
   */
  public DBObject copyTo(DBObject target, IDPolicy policy) {
    DBObject copy = copyTo(target, true);
    Map<DBObjectID, DBObjectID> renewed = new HashMap<>();
    applyPolicy(this, copy, policy, renewed);
    for (DBObject child : copy.getOwnedObjects()) {
      if (child instanceof ColumnConstraint) {
        ((ColumnConstraint) child).renewIDs(renewed);
      }
    }
    return copy;
  }

  private static void applyPolicy(DBObject original, DBObject copy, IDPolicy policy, Map<DBObjectID, DBObjectID> renewed) {
    DBObjectID id = policy.newID(original, copy);
    if (original.getID() != null) {
      renewed.put(original.getID(), id);
    }
    copy.setID(id);
    List<DBObject> originals = original.getOwnedObjects();
    List<DBObject> copies = copy.getOwnedObjects();
    for (int i = 0; i < originals.size(); i++) {
      applyPolicy(originals.get(i), copies.get(i), policy, renewed);
    }
  }

  /** Replaces each list of owned objects with copies owned by this object. */
  protected void copyOwnedObjects(boolean copyIDs) {
  }

  protected <T extends DBObject> List<T> copyList(List<T> list, boolean copyIDs) {
    List<T> copies = new ArrayList<>();
    for (T child : list) {
      T copy = (T) child.copyTo(null, copyIDs);
      copy.setParent(this);
      copies.add(copy);
    }
    return copies;
  }

  /** Copies every field but the transient ones, which the target keeps. */
  private static void copyFields(Object from, Object to) {
    forFields(from, f -> !Modifier.isTransient(f.getModifiers()), f -> f.set(to, f.get(from)));
  }

  private interface FieldAction {
    void apply(Field f) throws IllegalAccessException;
  }

  private static void forFields(Object obj, Predicate<Field> filter, FieldAction action) {
    for (Class<?> c = obj.getClass(); c != Object.class; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        if (!Modifier.isStatic(f.getModifiers()) && filter.test(f)) {
          f.setAccessible(true);
          try {
            action.apply(f);
          } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }

  @Override
  public String toString() {
    return getType() + " " + m_name;
  }
}
