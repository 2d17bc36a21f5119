// Plain stand-in for the IDE: the editor dialogs of database objects. An editor opens for an
// object and the member to show, says so and is kept for reading; a create dialog, confirmed
// (settable in code, default: confirm), names its object uniquely and creates it in the provider.
package oracle.ide.db.dialogs;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.property.Metadata;

public class DBEditorFactory {
  private static boolean s_createAnswer = true;
  private static DBObject s_lastEdited;
  private static DBObject s_lastMember;

  DBEditorFactory() {
  }

  public static void setCreateAnswer(boolean confirm) {
    s_createAnswer = confirm;
  }

  /** The object of the editor opened last, or null. */
  public static DBObject getLastEdited() {
    return s_lastEdited;
  }

  /** The member the last editor opened at, or null. */
  public static DBObject getLastMember() {
    return s_lastMember;
  }

  public void editDBObject(DBObject obj, DBObjectProvider provider) {
    editDBObject(obj, provider, null);
  }

  public void editDBObject(DBObject obj, DBObjectProvider provider, DBObject member) {
    s_lastEdited = obj;
    s_lastMember = member;
    System.out.println("Editor opened for " + obj + (member == null ? "" : " at " + member));
  }

  /** Creates an object of the type in the schema, or under parent when one is given. */
  public DBObject createDBObject(Schema schema, DBObjectProvider provider, String type, DBObject parent, boolean create) {
    DBObject owner = parent != null ? parent : schema;
    return createDBObject(schema, provider, provider.getObjectFactory().newObject(Metadata.getInstance().getObjectClass(type), owner),
                          create);
  }

  /**
   * The template, in the schema unless it has one and named uniquely unless it has a name, once
   * the user confirms; with create, stored in the provider too. Null when the user cancels or the
   * provider refuses.
   */
  public DBObject createDBObject(Schema schema, DBObjectProvider provider, SchemaObject template, boolean create) {
    if (!s_createAnswer) {
      return null;
    }
    if (template.getSchema() == null) {
      template.setSchema(schema);
    }
    if (template.getName() == null) {
      template.setName(provider.getUniqueName(template.getType().replace(' ', '_'), template.getSchema(), null));
    }
    try {
      if (create) {
        provider.createObject(template, false);
      }
      return template;
    } catch (DBException e) {
      DBExceptionDialog.showErrorDialog(null, "Create " + template.getType(), e);
      return null;
    }
  }
}
