// Working replacement of the host's offline databases: refreshes offline objects from the
// connections they were imported from; subclasses say which objects and which offline database.
package oracle.jdevimpl.offlinedb.transfer;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.db.SchemaObjectDescriptor;
import oracle.ide.db.dialogs.DBExceptionDialog;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProviderFactory;
import oracle.javatools.db.Database;
import oracle.javatools.util.Holder;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

public abstract class RefreshController {
  /**
   * The menu item that refreshes the controller's objects; null when it has no offline database,
   * disabled when it has no objects.
   */
  public static JMenuItem createRefreshMenuItem(ContextMenu menu, RefreshController controller) {
    Context context = menu.getContext();
    if (controller.getOfflineProvider(context) == null) {
      return null;
    }
    JMenuItem item = new JMenuItem(TransferOfflineArb.getString(TransferOfflineArb.REFRESH));
    item.setEnabled(!controller.getRefreshableObjects(context, null).isEmpty());
    item.addActionListener(e -> controller.refresh(menu.getContext()));
    return item;
  }

  /** The offline database whose objects are refreshed, or null. */
  protected abstract OfflineDBObjectProvider getOfflineProvider(Context context);

  /** The objects to refresh by the name of their connection; builtAll, if given, says whether all were read. */
  protected abstract TreeMap<String, Collection<SchemaObjectDescriptor>> getRefreshableObjects(Context context,
                                                                                            Holder<Boolean> builtAll);

  /**
   * Reads the objects again from their connections and updates the offline database's objects to
   * their state, so that its listeners hear of it; a failure is shown in an error dialog.
   */
  public void refresh(Context context) {
    OfflineDBObjectProvider target = getOfflineProvider(context);
    if (target == null) {
      return;
    }
    for (Map.Entry<String, Collection<SchemaObjectDescriptor>> entry : getRefreshableObjects(context, null).entrySet()) {
      try {
        Database source = (Database) DBObjectProviderFactory.findOrCreateProvider(entry.getKey());
        TransferOfflineUtil.transfer(source, target, entry.getValue().toArray(new SchemaObjectDescriptor[0]), true);
      } catch (DBException e) {
        DBExceptionDialog.showErrorDialog(null, TransferOfflineArb.getString(TransferOfflineArb.REFRESH_FAILED), e);
      }
    }
  }
}
