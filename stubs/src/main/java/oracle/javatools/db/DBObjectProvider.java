// Working replacement of the host's database model: a provider holding schemas and their objects
// in memory, with the database's name rules.
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import oracle.javatools.db.datatypes.DataType;
import oracle.javatools.db.datatypes.PredefinedDataType;
import oracle.javatools.db.sql.SQLQuery;
import oracle.javatools.db.sql.SQLQueryBuilderFactory;
import oracle.javatools.db.sql.SQLQueryException;
import oracle.javatools.db.sql.SQLQueryOwner;

public abstract class DBObjectProvider {
  private static final Pattern PLAIN_NAME = Pattern.compile("[A-Z][A-Z0-9_$#]*");
  private static final Pattern UNQUOTED_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_$#]*");
  private final Map<String, Schema> m_schemas = new LinkedHashMap<>();
  private final List<SchemaObject> m_objects = new ArrayList<>();
  private final List<DBObjectProviderListener> m_listeners = new ArrayList<>();
  /** Each temporary ID this provider replaced, with the ID it stored in its place. */
  private final Map<DBObjectID, DBObjectID> m_renewed = new HashMap<>();

  /** The schema used when none is named. */
  public Schema getDefaultSchema() throws DBException {
    return m_schemas.isEmpty() ? null : m_schemas.values().iterator().next();
  }

  public Schema getSchema(String name) throws DBException {
    return m_schemas.get(name);
  }

  public Schema[] listSchemas(boolean refresh) throws DBException {
    return m_schemas.values().toArray(new Schema[0]);
  }

  /** Adds the schema; with replace, one of the same name gives way to it. */
  public void createSchema(Schema schema, boolean replace) throws DBException {
    if (m_schemas.containsKey(schema.getName()) && !replace) {
      throw new DBException("SCHEMA " + schema.getName() + " already exists");
    }
    m_schemas.put(schema.getName(), identify(schema, null, new HashMap<>()));
  }

  /** The names of the objects of a type in a schema. */
  public String[] listObjects(String type, Schema schema) throws DBException {
    List<String> names = new ArrayList<>();
    for (SchemaObject obj : listObjects(new String[] { type }, schema)) {
      names.add(obj.getName());
    }
    return names.toArray(new String[0]);
  }

  /** The objects of the given types in a schema (every schema when it is null). */
  public SchemaObject[] listObjects(String[] types, Schema schema) throws DBException {
    List<SchemaObject> list = new ArrayList<>();
    for (SchemaObject obj : m_objects) {
      if (inSchema(obj, schema) && List.of(types).contains(obj.getType())) {
        list.add(obj);
      }
    }
    return list.toArray(new SchemaObject[0]);
  }

  public SchemaObject getObject(String type, Schema schema, String name) throws DBException {
    for (SchemaObject obj : m_objects) {
      if (obj.getType().equals(type) && inSchema(obj, schema) && obj.getName().equals(name)) {
        return obj;
      }
    }
    return null;
  }

  /**
   * Stores a new object, giving it and all it owns IDs of this provider; with replace, an object
   * of the same type and name gives way to it.
   */
  public void createObject(SchemaObject obj, boolean replace) throws DBException {
    if (obj.getSchema() == null) {
      obj.setSchema(getDefaultSchema());
    }
    SchemaObject same = getObject(obj.getType(), obj.getSchema(), obj.getName());
    if (same != null && replace) {
      deleteObjects(new SchemaObject[] { same }, false);
    } else if (same != null) {
      throw new DBException(obj.getType() + " " + obj.getName() + " already exists");
    }
    checkMembers(obj);
    store(obj);
    m_objects.add(obj);
  }

  /**
   * Stores the state of updated, a copy of the stored object old, in old itself, so that old
   * stays the object of its ID, and tells the listeners what changed.
   */
  public void updateObject(SystemObject old, SystemObject updated) throws DBException {
    DBObject before = old.copyTo(null, true);
    if (old instanceof Schema) {
      if (!old.getName().equals(updated.getName()) && m_schemas.containsKey(updated.getName())) {
        throw new DBException("SCHEMA " + updated.getName() + " already exists");
      }
      updated.copyTo(old, true);
      Map<String, Schema> schemas = new LinkedHashMap<>(m_schemas);
      m_schemas.clear();
      schemas.values().forEach(schema -> m_schemas.put(schema.getName(), schema));
      DBObjectChange change = new DBObjectChange(before, old);
      for (DBObjectProviderListener listener : new ArrayList<>(m_listeners)) {
        listener.schemaUpdated(this, change);
      }
      return;
    }
    SchemaObject same = getObject(updated.getType(), ((SchemaObject) updated).getSchema(), updated.getName());
    if (same != null && same != old) {
      throw new DBException(updated.getType() + " " + updated.getName() + " already exists");
    }
    checkMembers(updated);
    store((SchemaObject) updated);
    updated.copyTo(old, true);
    ((SchemaObject) old).fireObjectUpdated(new DBObjectChange(before, old));
  }

  public void updateObjects(SystemObject[] olds, SystemObject[] updated) throws DBException {
    for (int i = 0; i < olds.length; i++) {
      updateObject(olds[i], updated[i]);
    }
  }

  /** Removes the objects and tells the listeners, once for each schema. */
  public void deleteObjects(SchemaObject[] objects, boolean cascade) throws DBException {
    Map<Schema, List<SchemaObject>> removed = new LinkedHashMap<>();
    for (SchemaObject obj : objects) {
      if (m_objects.removeIf(o -> o == obj)) {
        removed.computeIfAbsent(obj.getSchema(), s -> new ArrayList<>()).add(obj);
      }
    }
    for (Map.Entry<Schema, List<SchemaObject>> entry : removed.entrySet()) {
      for (DBObjectProviderListener listener : new ArrayList<>(m_listeners)) {
        listener.schemaObjectsRemoved(this, entry.getKey(), entry.getValue().toArray(new SchemaObject[0]));
      }
    }
  }

  public void addProviderListener(DBObjectProviderListener listener) {
    m_listeners.add(listener);
  }

  public void removeProviderListener(DBObjectProviderListener listener) {
    m_listeners.remove(listener);
  }

  /** Refuses an object with two columns, or two constraints, of one name. */
  private static void checkMembers(DBObject obj) throws DBException {
    Set<String> names = new HashSet<>();
    for (DBObject child : obj.getOwnedObjects()) {
      if ((child instanceof Column || child instanceof Constraint) && !names.add(child.getType() + " " + child.getName())) {
        throw new DBException(child.getType() + " " + child.getName() + " already exists");
      }
    }
  }

  /** Gives the object's parts IDs of this provider and builds its query, if it has one. */
  private void store(SchemaObject obj) {
    identify(obj, null, m_renewed);
    for (DBObject child : obj.getOwnedObjects()) {
      if (child instanceof ColumnConstraint) {
        ((ColumnConstraint) child).renewIDs(m_renewed);
      }
    }
    SQLQuery query = obj instanceof SQLQueryOwner ? ((SQLQueryOwner) obj).getSQLQuery() : null;
    if (query != null && !query.isDeclarative()) {
      try {
        SQLQueryBuilderFactory.createBuilder(this, obj.getSchema()).buildQuery(query);
      } catch (SQLQueryException e) {
        // not declarative: the query stays its text
      }
    }
  }

  /** The object an ID of this provider stands for, or null. */
  public DBObject findObject(DBObjectID id) {
    for (DBObject obj : m_schemas.values()) {
      if (id.equals(obj.getID())) {
        return obj;
      }
    }
    for (DBObject obj : m_objects) {
      DBObject found = DBUtil.findByID(obj, id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * Gives an object, and what it owns, IDs of this provider where they have none or a temporary
   * one; renewed maps each temporary ID to its new ID.
   */
  protected <T extends DBObject> T identify(T obj, DBObjectID parent, Map<DBObjectID, DBObjectID> renewed) {
    if (obj.getID() == null || obj.getID() instanceof TemporaryObjectID) {
      DBObjectID old = obj.getID();
      obj.setID(IdentifierBasedID.newID(obj.getType(), this, parent));
      renewed.put(old, obj.getID());
    } else if (obj.getID() instanceof BaseObjectID) {
      ((BaseObjectID) obj.getID()).setProvider(this);
    }
    for (DBObject child : obj.getOwnedObjects()) {
      identify(child, obj.getID(), renewed);
    }
    return obj;
  }

  private static boolean inSchema(SchemaObject obj, Schema schema) {
    return schema == null || (obj.getSchema() != null && obj.getSchema().getName().equals(schema.getName()));
  }

  public DBObjectFactory getObjectFactory() {
    return new DBObjectFactory();
  }

  /** The built-in data type of the name, or null. */
  public DataType getDataType(String name) {
    return PredefinedDataType.get(name.toUpperCase(Locale.ENGLISH));
  }

  /** The built-in data type of the name, or a new one without attributes. */
  public DataType getOrCreateDataType(String name) {
    DataType type = getDataType(name);
    return type != null ? type : new PredefinedDataType(name.toUpperCase(Locale.ENGLISH));
  }

  /** The name as the user writes it: quoted unless it is a plain upper case name. */
  public String getExternalName(String name, String type) {
    if (name == null || PLAIN_NAME.matcher(name).matches()) {
      return name;
    }
    return "\"" + name + "\"";
  }

  /** The name as it is stored: upper case, unless the user quoted it. */
  public String getInternalName(String name, String type) {
    if (name == null) {
      return null;
    }
    if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\"")) {
      return name.substring(1, name.length() - 1);
    }
    return name.toUpperCase(Locale.ENGLISH);
  }

  /** A name of at most 30 characters: a letter, then letters, digits, _ $ #, or any quoted text. */
  public boolean isValidName(String type, String name) {
    if (name == null) {
      return false;
    }
    String internal = getInternalName(name, type);
    boolean quoted = !internal.equals(name.toUpperCase(Locale.ENGLISH));
    return internal.length() > 0 && internal.length() <= 30 && !internal.contains("\"")
        && (quoted || UNQUOTED_NAME.matcher(name).matches());
  }

  /** What refers to this provider's objects, and what their removal takes with it. */
  public CascadeManager getCascadeManager() {
    return new CascadeManager(this);
  }

  /**
   * The base name (in its internal form) followed by the first number that gives a name no object
   * of the schema has, or no object the parent owns when one is given: "TABLE1", "TABLE2", ...
   */
  public String getUniqueName(String base, Schema schema, DBObject parent) {
    Set<String> taken = new HashSet<>();
    for (DBObject obj : parent != null ? parent.getOwnedObjects() : m_objects) {
      if (parent != null || inSchema((SchemaObject) obj, schema)) {
        taken.add(obj.getName());
      }
    }
    String name = getInternalName(base, null);
    int i = 1;
    while (taken.contains(name + i)) {
      i++;
    }
    return name + i;
  }

  /** True when the provider can hold the object; with checkSchema, its schema must be one of the provider's. */
  public boolean canCreate(SchemaObject obj, boolean checkSchema) {
    return !checkSchema || (obj.getSchema() != null && m_schemas.containsKey(obj.getSchema().getName()));
  }

  public Descriptor getDescriptor() {
    return new Descriptor();
  }

  /** What the provider's database prefers: the case of its names and its usual data types. */
  public class Descriptor {
    /** 0: names are stored in upper case (1 would be lower case). */
    public int getCasePolicy() {
      return 0;
    }

    public Collection<DataType> listPreferredDataTypes() {
      return List.of(getDataType("VARCHAR2"), getDataType("NUMBER"), getDataType("DATE"));
    }
  }
}
