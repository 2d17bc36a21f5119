// Working replacement of the host's offline databases: deletes objects of an offline database,
// first removing, once the user confirms, the foreign keys of other tables that reference them.
package oracle.jdeveloper.offlinedb.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.db.dialogs.CascadeConfirmDialog;
import oracle.javatools.db.DBException;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

public class DeleteHandler {
  /** Fails when the user cancels the cascade or the provider refuses. */
  public void handleDelete(SchemaObject[] objects, OfflineDBObjectProvider provider) throws HandlerFailedException {
    Map<SchemaObject, SchemaObject> cascade = provider.getCascadeManager().cascadeRemovals(objects, new LinkedHashMap<>());
    if (!cascade.isEmpty() && !CascadeConfirmDialog.updateObjects(null, "Delete", provider, cascade.keySet().toArray(new SchemaObject[0]),
                                                                  cascade.values().toArray(new SchemaObject[0]))) {
      throw new HandlerFailedException("The delete was cancelled", null);
    }
    try {
      provider.deleteObjects(objects, true);
    } catch (DBException e) {
      throw new HandlerFailedException(e.getMessage(), e);
    }
  }
}
