// Plain stand-in for the IDE: finds the editor dialogs of database objects; every provider has
// editors for every type of object.
package oracle.ide.db.dialogs;

import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;

public class DBEditorFactoryRegistry {
  private static final DBEditorFactory s_factory = new DBEditorFactory();

  public static DBEditorFactory getEditFactory(DBObject obj, DBObjectProvider provider) {
    return s_factory;
  }

  public static DBEditorFactory getCreateFactory(DBObjectProvider provider, String type) {
    return s_factory;
  }
}
