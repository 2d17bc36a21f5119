/*
 * Turns the diagram objects the user selected into the input of an offline database generate, so
 * that only those schema objects are generated. init must run first: it resolves each selected
 * graphic to its SchemaObject and records the distinct offline providers behind them. canGenerate,
 * setDescriptorObjects and getSourceIdentifier then read that shared state. Generation is refused
 * with an alert when the selection spans more than one provider.
 */
package oracle.jdeveloper.dbmodeler.config.generate;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.db.SchemaObjectDescriptor;
import oracle.ide.db.transfer.TransferDescriptor;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.id.DBElementReference;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdevimpl.offlinedb.transfer.OfflineGenerateController;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * This class extends the offline generate controller so that generation only
 * applies to the selected objects in the ilog model.
 */

public class DatabaseModelerGenerateController extends OfflineGenerateController{

  private Context m_context;
  private List<SchemaObject> m_objects;
  private List<OfflineDBObjectProvider> m_providers;

  public DatabaseModelerGenerateController(){
  }

  /**
   * Every SchemaObject in the selection is kept in m_objects. Its provider is recorded only if it
   * is an OfflineDBObjectProvider that is not yet listed and passes canGenerate. So an object can
   * be generated even when its provider was not recorded.
   */
  public void init(Context context,Collection<IlvGraphic> selection){
    m_context = context;
    m_objects = new ArrayList<SchemaObject>();
    m_providers = new ArrayList<OfflineDBObjectProvider>();
    for (IlvGraphic graphic: selection){
      ElementReference er = ElementReferenceManager.getElementReference(graphic);
      if (er instanceof DBElementReference){
        DBObject obj = (DBObject) er.get(m_context);
        if (obj instanceof SchemaObject){
          SchemaObject so = (SchemaObject) obj;
          m_objects.add(so);
          DBObjectProvider pr = ((DBElementReference)er).getProvider(context);
          if (pr instanceof OfflineDBObjectProvider){
            OfflineDBObjectProvider offline = (OfflineDBObjectProvider) pr;
            // The contains check keeps the provider list distinct. Ten tables from one offline
            // model yield a single entry, so the size test in canGenerate counts models, not
            // objects.
            if (!m_providers.contains(offline)){
              if (canGenerate(offline)){
                m_providers.add(offline);
              }
            }
          }
        }

      }
    }
  }

  @Override
  protected boolean canGenerate(Context context){
    // Reads m_providers without a null check, so init must already have run. With two distinct
    // providers the user sees the alert and nothing is generated.
    if (m_providers.size() > 1){
      DBExceptionMessage msg = new DBExceptionMessage("GeneratingFromMoreThanOneProvider",null);
      DBModelerException dbme = new DBModelerException(msg);
      dbme.showAlert(Ide.getMainWindow());
      return false;
    } else {
      return super.canGenerate(context);
    }
  }

  /**
   * Set the object ids and descriptors
   * @param desc
   */
  protected void setDescriptorObjects(TransferDescriptor desc, Context context){
    List<SchemaObjectDescriptor> sods = new ArrayList<SchemaObjectDescriptor>();
    List<DBObjectID> ids = new ArrayList<DBObjectID>();
    // Both arrays are filled in m_objects order, so index i of the IDs matches index i of the
    // descriptors.
    for (SchemaObject obj : m_objects){
      sods.add(new SchemaObjectDescriptor(obj));
      ids.add(obj.getID());
    }
    desc.setObjectIDs(ids.toArray(new DBObjectID[ids.size()]));
    desc.setSchemaObjectDescriptors(sods.toArray(new SchemaObjectDescriptor[sods.size()]));
  }
  protected Object getSourceIdentifier(Context context) {
    OfflineDBObjectProvider offline = null;
    // When no provider was recorded, for example because nothing offline was selected or init
    // never ran, the provider is taken from the context instead.
    if ((m_providers == null) || (m_providers.size() == 0)){
      DBObjectProvider prv = ProviderUtil.getProvider(context, false);
      offline = prv instanceof OfflineDBObjectProvider ? (OfflineDBObjectProvider) prv : null;
    } else {
      offline = m_providers.get(0);
    }
    // The URL of the chosen provider identifies the generate source. Null is returned when there
    // is no offline provider or the check fails.
    if ((offline != null)&&(canGenerate(offline))){
      return offline.getURL();
    } else {
      return null;
    }
  }
}
