/*
 * Gathers the existing offline schema objects selected in the diagram and groups their descriptors
 * by the connection they were imported from or generated to. The refresh then works from that map.
 * getOfflineProvider resolves one provider from the selection, and the refresh is blocked when the
 * selection mixes models. init must be called before the other methods, which read the fields it
 * creates.
 */
package oracle.jdeveloper.dbmodeler.config.generate;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import oracle.ide.Context;
import oracle.ide.db.SchemaObjectDescriptor;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.util.Holder;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.id.DBElementReference;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdevimpl.offlinedb.transfer.RefreshController;
import oracle.jdevimpl.offlinedb.transfer.TransferOfflineUtil;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * This class controls refresh of existing OfflineDB objects
 * selected in the diagram. */
public class DatabaseModelerRefreshController extends RefreshController{
  // Map of objects to refresh outlined by connection name
  private TreeMap<String,Collection<SchemaObjectDescriptor>> m_objects;
  /**
   * Holds the distinct offline providers of the selected objects that have a connection. Its size
   * decides what getOfflineProvider returns.
   */
  private List<OfflineDBObjectProvider> m_providers;


  public DatabaseModelerRefreshController(){
  }
  public void init(Context context,Collection<IlvGraphic> selection){
    m_objects = new TreeMap<String,Collection<SchemaObjectDescriptor>>();
    m_providers = new ArrayList<OfflineDBObjectProvider>();
    for (IlvGraphic graphic: selection){
      ElementReference er = ElementReferenceManager.getElementReference(graphic);
      if (er instanceof DBElementReference){
        DBObject obj = (DBObject) er.get(context);
        if (obj instanceof SchemaObject){
          DBObjectProvider prv = ProviderUtil.getProvider(context, graphic);
          OfflineDBObjectProvider offline = prv instanceof OfflineDBObjectProvider ? (OfflineDBObjectProvider) prv : null;
          SchemaObject so = (SchemaObject) obj;
          String conn = TransferOfflineUtil.getImportOrGenerateConnection(so);
          // Objects with a null or empty connection are skipped entirely. Neither their descriptor
          // nor their provider is recorded. Because the map is a TreeMap, its connection names
          // come back sorted.
          if (ModelUtil.hasLength(conn)){
            Collection<SchemaObjectDescriptor> sods = m_objects.get(conn);
            if (sods == null){
              sods = new ArrayList<SchemaObjectDescriptor>();
              m_objects.put(conn, sods);
            }
            sods.add(new SchemaObjectDescriptor(so));
            if ((offline != null)&&!m_providers.contains(offline)){
              m_providers.add(offline);
            }
          }
        }

      }
    }
  }

  protected OfflineDBObjectProvider getOfflineProvider(Context context) {
    OfflineDBObjectProvider offline = null;
    // With two or more providers the answer is null, meaning no single provider exists. With zero
    // it falls back to the provider from the context, and with exactly one it returns that
    // provider.
    if (m_providers.size() > 1){
      return null;
    } else if (m_providers.size() == 1){
      return m_providers.get(0);
    } else {
      DBObjectProvider prv = ProviderUtil.getProvider(context, false);
      offline = prv instanceof OfflineDBObjectProvider ? (OfflineDBObjectProvider) prv : null;
      return offline;
    }
  }

  protected TreeMap<String, Collection<SchemaObjectDescriptor>> getRefreshableObjects(Context context, Holder<Boolean> builtAll) {
    // The map built by init is handed back directly, and builtAll always reports true. Later
    // changes made through the returned map therefore change this controller's state.
    if (builtAll != null){
      builtAll.set(true);
    }
    return m_objects;
  }

}
