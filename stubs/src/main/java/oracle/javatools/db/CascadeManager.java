// Working replacement of the host's database model: what refers to an object of a provider (foreign
// keys of other tables referencing its keys, views using it, synonyms for it), and what removing
// objects or parts of them takes with it.
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.javatools.db.ora.MaterializedView;
import oracle.javatools.db.sql.RelationUsage;

public class CascadeManager {
  private static final String[] REFERER_TYPES = { Table.TYPE, View.TYPE, MaterializedView.TYPE, Synonym.TYPE };
  private final DBObjectProvider m_provider;

  CascadeManager(DBObjectProvider provider) {
    m_provider = provider;
  }

  /**
   * The IDs of the provider's top-level objects that refer to obj, or with includeOwned also to
   * what it owns (a table's keys and columns).
   */
  public List<DBObjectID> listTopLevelReferers(SchemaObject obj, boolean includeOwned) {
    List<DBObjectID> referers = new ArrayList<>();
    try {
      for (SchemaObject other : m_provider.listObjects(REFERER_TYPES, null)) {
        if (other != obj && refersTo(other, obj, includeOwned)) {
          referers.add(other.getID());
        }
      }
    } catch (DBException e) {
      DBLog.getAndInitialiseLogger(getClass().getName()).warning(e.getMessage());
    }
    return referers;
  }

  private static boolean refersTo(DBObject holder, SchemaObject target, boolean includeOwned) {
    List<DBObjectID> refs = new ArrayList<>();
    collectReferences(holder, refs);
    for (DBObjectID ref : refs) {
      DBObject o;
      try {
        o = ref.resolveID();
      } catch (DBException e) {
        continue;
      }
      for (; o != null; o = includeOwned ? o.getParent() : null) {
        if (o == target) {
          return true;
        }
      }
    }
    return false;
  }

  private static void collectReferences(DBObject obj, List<DBObjectID> refs) {
    DBObjectID ref = obj instanceof FKConstraint ? ((FKConstraint) obj).getReferenceID()
        : obj instanceof RelationUsage ? ((RelationUsage) obj).getObjectID()
        : obj instanceof Synonym ? ((Synonym) obj).getReference() : null;
    if (ref != null) {
      refs.add(ref);
    }
    for (DBObject child : obj.getOwnedObjects()) {
      collectReferences(child, refs);
    }
  }

  /**
   * Makes removals cascade. Removed are the deleted objects with all they own, and the parts of
   * each key of updates (an object mapped to its updated copy) that its copy no longer has. Each
   * other table's key loses the removed columns, and goes when it has none left; each foreign key
   * referencing a removed key goes. Tables changed so are added to updates, as copies; the
   * deleted ones are left alone.
   */
  public Map<SchemaObject, SchemaObject> cascadeRemovals(SchemaObject[] deleted, Map<SchemaObject, SchemaObject> updates) {
    Set<DBObjectID> removed = new HashSet<>();
    for (SchemaObject obj : deleted) {
      collectIDs(obj, removed);
    }
    for (Map.Entry<SchemaObject, SchemaObject> entry : updates.entrySet()) {
      Set<DBObjectID> was = new HashSet<>();
      Set<DBObjectID> kept = new HashSet<>();
      collectIDs(entry.getKey(), was);
      collectIDs(entry.getValue(), kept);
      was.removeAll(kept);
      removed.addAll(was);
    }
    boolean changed;
    do {
      changed = false;
      SchemaObject[] tables;
      try {
        tables = m_provider.listObjects(new String[] { Table.TYPE }, null);
      } catch (DBException e) {
        return updates;
      }
      for (SchemaObject obj : tables) {
        if (Arrays.stream(deleted).anyMatch(d -> d == obj)) {
          continue;
        }
        for (Constraint c : ((Relation) updates.getOrDefault(obj, obj)).getConstraints()) {
          if (!(c instanceof ColumnConstraint)) {
            continue;
          }
          ColumnConstraint cc = (ColumnConstraint) c;
          DBObjectID[] columns = Arrays.stream(cc.getColumnIDs()).filter(id -> !removed.contains(id)).toArray(DBObjectID[]::new);
          boolean dangling = cc instanceof FKConstraint && removed.contains(((FKConstraint) cc).getReferenceID());
          if (!dangling && columns.length == cc.getColumnIDs().length) {
            continue;
          }
          Relation copy = (Relation) updates.computeIfAbsent(obj, o -> (SchemaObject) o.copyTo(null, true));
          ColumnConstraint target = (ColumnConstraint) copy.findOwnedObject(cc.getID());
          if (dangling || columns.length == 0) {
            copy.removeConstraint(target);
            changed = removed.add(cc.getID()) || changed;
          } else {
            target.setColumnIDs(columns);
          }
        }
      }
    } while (changed);
    return updates;
  }

  private static void collectIDs(DBObject obj, Set<DBObjectID> ids) {
    if (obj.getID() != null) {
      ids.add(obj.getID());
    }
    for (DBObject child : obj.getOwnedObjects()) {
      collectIDs(child, ids);
    }
  }
}
