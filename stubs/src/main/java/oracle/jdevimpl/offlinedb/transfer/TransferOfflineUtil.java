// Working replacement of the host's offline databases: copies objects of a database connection
// into an offline database (import, and refresh of what was imported) and records where each came
// from.
package oracle.jdevimpl.offlinedb.transfer;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.IntStream;

import oracle.ide.db.SchemaObjectDescriptor;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.Database;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.IDPolicy;
import oracle.javatools.db.IdentifierBasedID;
import oracle.javatools.db.ReferenceID;
import oracle.javatools.db.Relation;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Synonym;
import oracle.javatools.db.SystemObject;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedView;
import oracle.javatools.db.ora.OracleSQLQuery;
import oracle.javatools.db.sql.SQLQuery;
import oracle.javatools.db.sql.SQLQueryOwner;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

public class TransferOfflineUtil {
  /** The property of an imported object that holds the name of the connection it came from. */
  private static final String CONNECTION = "OfflineDB.ImportConnection";

  /** The name of the connection the object was imported from, or null. */
  public static String getImportOrGenerateConnection(SchemaObject obj) {
    return (String) obj.getProperty(CONNECTION);
  }

  /**
   * Copies the source's objects that the descriptors name into the target, making their schemas
   * as needed. A copy takes fresh IDs, or the IDs of the object it replaces and of its parts of the
   * same name; a foreign key or synonym refers to the copy of what it referred to when that was
   * copied too, else to the target's object of that name (by a name reference until there is one);
   * a view's query is read again in the target. An object the target has already is updated to
   * the copy's state with replace, and refused without. Gives the target's objects, each at its
   * descriptor's place (null where the source has no such object).
   */
  public static SystemObject[] transfer(Database source, OfflineDBObjectProvider target, SchemaObjectDescriptor[] descriptors,
                                        boolean replace) throws DBException {
    int n = descriptors.length;
    SchemaObject[] copies = new SchemaObject[n];
    SchemaObject[] existing = new SchemaObject[n];
    Map<DBObjectID, DBObjectID> ids = new HashMap<>();
    for (int i = 0; i < n; i++) {
      SchemaObject obj = descriptors[i].findObject(source);
      if (obj == null) {
        continue;
      }
      Schema schema = findOrCreateSchema(target, obj.getSchema().getName());
      existing[i] = target.getObject(obj.getType(), schema, obj.getName());
      if (existing[i] != null && !replace) {
        throw new DBException(obj.getType() + " " + obj.getName() + " already exists in " + target.getName());
      }
      copies[i] = (SchemaObject) obj.copyTo(null, new OfflineIDPolicy(target, existing[i], ids));
      copies[i].setSchema(schema);
      copies[i].setProperty(CONNECTION, source.getConnectionName());
    }
    for (SchemaObject copy : copies) {
      if (copy != null) {
        repoint(copy, target, ids);
      }
    }
    SystemObject[] result = new SystemObject[n];
    List<Integer> order = IntStream.range(0, n).filter(i -> copies[i] != null).boxed()
        .sorted(Comparator.comparingInt(i -> copies[i] instanceof Table ? 0 : copies[i] instanceof SQLQueryOwner ? 1 : 2)).toList();
    for (int i : order) {
      if (existing[i] != null) {
        target.updateObject(existing[i], copies[i]);
        result[i] = existing[i];
      } else {
        target.createObject(copies[i], false);
        result[i] = copies[i];
      }
    }
    return result;
  }

  private static Schema findOrCreateSchema(OfflineDBObjectProvider target, String name) throws DBException {
    if (target.getSchema(name) == null) {
      target.createSchema(new Schema(name), false);
    }
    return target.getSchema(name);
  }

  /** Points the copy's references into the target, and makes its query text again. */
  private static void repoint(SchemaObject copy, OfflineDBObjectProvider target, Map<DBObjectID, DBObjectID> ids) {
    if (copy instanceof Relation) {
      for (Constraint c : ((Relation) copy).getConstraints()) {
        if (c instanceof FKConstraint) {
          ((FKConstraint) c).setReferenceID(counterpart(((FKConstraint) c).getReferenceID(), target, ids));
        }
      }
    }
    if (copy instanceof Synonym) {
      ((Synonym) copy).setReference(counterpart(((Synonym) copy).getReference(), target, ids));
    }
    SQLQuery query = copy instanceof SQLQueryOwner ? ((SQLQueryOwner) copy).getSQLQuery() : null;
    if (query != null) {
      SQLQuery text = new OracleSQLQuery(query.getSQLText());
      text.setID(query.getID());
      if (copy instanceof View) {
        ((View) copy).setSQLQuery(text);
      } else {
        ((MaterializedView) copy).setSQLQuery(text);
      }
    }
  }

  /** The target's ID for what ref stands for in the source. */
  private static DBObjectID counterpart(DBObjectID ref, OfflineDBObjectProvider target, Map<DBObjectID, DBObjectID> ids) {
    if (ref == null || ids.containsKey(ref)) {
      return ref == null ? null : ids.get(ref);
    }
    DBObject obj;
    try {
      obj = ref.resolveID();
    } catch (DBException e) {
      return ref;
    }
    if (obj == null) {
      return ref;
    }
    SchemaObject owner = (SchemaObject) (obj instanceof SchemaObject ? obj : obj.getParent());
    String schema = owner.getSchema().getName();
    ReferenceID byName = new ReferenceID(owner.getType(), schema, owner.getName(), null);
    if (obj != owner) {
      byName = new ReferenceID(obj.getType(), schema, obj.getName(), byName);
    }
    byName.setProvider(target);
    try {
      DBObject found = byName.resolveID();
      return found != null ? found.getID() : byName;
    } catch (DBException e) {
      return byName;
    }
  }

  /**
   * Gives each part of a copy the ID of the replaced object's part of the same type and name, or
   * a fresh one; and notes each source ID's new ID.
   */
  private static class OfflineIDPolicy implements IDPolicy {
    private final OfflineDBObjectProvider m_target;
    private final SchemaObject m_existing;
    private final Map<DBObjectID, DBObjectID> m_ids;

    OfflineIDPolicy(OfflineDBObjectProvider target, SchemaObject existing, Map<DBObjectID, DBObjectID> ids) {
      m_target = target;
      m_existing = existing;
      m_ids = ids;
    }

    public DBObjectID newID(DBObject original, DBObject copy) {
      DBObject parent = copy.getParent();
      DBObject counterpart = parent == null ? m_existing : null;
      DBObject existingParent = parent == null ? null : m_target.findObject(parent.getID());
      for (DBObject o : existingParent == null ? List.<DBObject>of() : existingParent.getOwnedObjects()) {
        if (o.getType().equals(copy.getType()) && Objects.equals(o.getName(), copy.getName())) {
          counterpart = o;
        }
      }
      DBObjectID id = counterpart != null ? counterpart.getID()
          : IdentifierBasedID.newID(copy.getType(), m_target, parent == null ? null : parent.getID());
      if (original.getID() != null) {
        m_ids.put(original.getID(), id);
      }
      return id;
    }
  }
}
