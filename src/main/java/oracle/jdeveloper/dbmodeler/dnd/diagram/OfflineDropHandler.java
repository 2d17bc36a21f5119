/*
 * Drops schema objects from offline database browser nodes onto a diagram, one object at a time
 * with progress reporting. A drop runs as init, then dropObject for each dropped object, then
 * finish. All three share the one DropState that init creates and returns, which comes back as
 * their Object argument. dropObject collects element references only for objects whose provider
 * belongs to the current project and counts the rest. finish then adds every collected reference
 * in a single call and shows one alert if anything was rejected.
 */
package oracle.jdeveloper.dbmodeler.dnd.diagram;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.SelectionPreference;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.offlinedb.browser.SchemaObjectNode;
import oracle.jdevimpl.offlinedb.browser.BaseSchemaObjectNode;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dnd.ProgressSubDropHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.shape.config.ContainerExtension;

public class OfflineDropHandler extends DBDropHandler implements ProgressSubDropHandler {

    public SelectionPreference getSelectionPreference(Context context) {
        return SelectionPreference.PREFERRED;
    }

    public void dropObjects(DiagramDropTargetDropEvent dtde, Object[] nodes) throws Exception {
    }


    public Object init(DiagramDropTargetDropEvent ddtde, Object[] objects) {
        DropState ds = new DropState();
        ds.m_view = ddtde.getView();
        ds.m_parentGraphic = ds.m_view.getManager();
        ds.m_dropLocation = ddtde.getLocation(new IlvPoint());
        ds.m_totalNotDropped = 0;
        ds.m_refs = new ArrayList<>();
        ds.m_pinnedObjects = new ArrayList<>();

        //now see if we're dropping on a hit container object.  If so, drop into that instead.
        IlvGraphic hitGraphic = ddtde.getObjectHit(true);
        // Only a nested manager that its config marks as a virtual root container takes the drop.
        // The drop location is mapped through the inverse of the conversion transformer so it is
        // expressed in that container's coordinates, and finish then adds the nodes there instead
        // of in the top manager.
        if (hitGraphic != ds.m_parentGraphic && hitGraphic instanceof IlvManager) {
            IlvManager hitManager = (IlvManager) hitGraphic;
            ModelerConfig config = ModelerConfig.getConfig(hitManager);
            if (config != null) {
                ContainerExtension ce = config.getExtension(ContainerExtension.class);
                if (ce != null && ce.isVirtualRootContainer(hitManager)) {
                    //it makes sense to drop into the graphic.
                    IlvTransformer t = ManagerUtil.getConversionTransformer(ds.m_parentGraphic, hitManager);
                    t.inverse(ds.m_dropLocation);
                    ds.m_parentGraphic = hitManager;
                }
            }
        }
        return ds;
    }

    public void dropObject(DiagramDropTargetDropEvent ddtde, Object object, Object arg) throws Exception {
        DropState ds = (DropState) arg;
        // Objects that are not BaseSchemaObjectNode are skipped silently: they are neither dropped
        // nor counted as rejected.
        if (object instanceof BaseSchemaObjectNode) {
            ModelerContext context = ModelerContext.getContext(ddtde.getDiagramContext());
            ElementReferenceFactory erf = context.getExtension(ElementReferenceFactory.class);
            SchemaObject obj = null;
            DBObjectProvider prov = null;
            obj = ((BaseSchemaObjectNode) object).getSchemaObject();
            prov = ((BaseSchemaObjectNode) object).getProvider();
            //need to check that this provider is actually a valid provider to drop.
            if (containsProvider(context.getIdeContext().getProject(), prov)) {
                ElementReference ref = erf.createFromElement(new DBObjectWrapper(prov, obj));
                // The resolved object is held in m_pinnedObjects next to its reference for as long
                // as the drop state lives.
                ds.m_pinnedObjects.add(ref.get(context.getIdeContext()));
                ds.m_refs.add(ref);
            } else {
                // Counted rather than reported here, so finish shows a single alert however many
                // objects came from another project.
                ds.m_totalNotDropped += 1;
            }
        }
    }

    public void finish(DiagramDropTargetDropEvent ddtde, Object[] objects, Object arg, Status status) {
        DropState ds = (DropState) arg;
        // addNodes gets every reference at once at the same drop location; nothing is added when
        // all objects were rejected or skipped.
        if (ds.m_refs.size() > 0) {
            IlvManager grapher = ManagerUtil.getTopManager(ds.m_parentGraphic);
            ModelerContext modelerContext = ModelerContext.getContext(grapher);
            modelerContext.getExtension(ModelerGraphicBridge.class).addNodes(ds.m_parentGraphic, ds.m_dropLocation, ds.m_refs.toArray(new ElementReference[ds.m_refs.size()]));
        }
        if (ds.m_totalNotDropped > 0) {
            DBExceptionMessage msg = new DBExceptionMessage("CantDragFromDifferentProject", null);
            DBModelerException dbme = new DBModelerException(msg);
            dbme.showAlert(Ide.getMainWindow());
        }
    }

    /**
     * Per-drop state threaded from init through dropObject to finish; init may replace
     * m_parentGraphic and m_dropLocation with a hit container and its local coordinates.
     */
    protected static class DropState {
        IlvManager m_parentGraphic;
        IlvManagerView m_view;
        IlvPoint m_dropLocation;
        int m_totalNotDropped;
        List<ElementReference> m_refs;
        List<Object> m_pinnedObjects;
    }

    public String getProgressText(DiagramDropTargetDropEvent ddtde, Object object, Object arg) {
        return null;
    }

    public String getStepText(DiagramDropTargetDropEvent ddtde, Object object, Object arg) {
        return null;
    }

    public boolean canUpdateProgress(DiagramDropTargetDropEvent ddtde, Object object, int numDroppedObjects, int totalObjects,
                                     Object arg) {
        // Progress is updated on every 50th object and on the last one. With 230 objects, counts
        // 50, 100, 150, 200 and 230 return true while 101 returns false; a count of 0 also returns
        // true because 0 % 50 is 0.
        if (numDroppedObjects % 50 == 0 || totalObjects == numDroppedObjects) {
            return true;
        }
        return false;
    }

    public boolean interested(Object object) {
        // Accepts only schema object browser nodes whose object type is in SUPPORTED_TYPES.
        if (object instanceof SchemaObjectNode) {
            String type = ((SchemaObjectNode) object).getObjectType();
            return SUPPORTED_TYPES.contains(type);
        }
        return false;
    }

    private static final boolean containsProvider(Project proj, DBObjectProvider prov) {
        boolean contains = false;
        // Only offline providers can match: a null project, a null provider or an online provider
        // gives false. Providers are compared by identity with the project's offline providers, so
        // a separate but equal provider instance does not match.
        if (proj != null && prov != null && ProviderUtil.isOffline(prov)) {
            //we need to check if this is one of the providers of this project.  If it isn't,
            //  it shouldn't be dragged into the project.
            Iterator<OfflineDBObjectProvider> iter = OfflineDBObjectProvider.getProviderIterator(proj);
            while (iter.hasNext()) {
                DBObjectProvider thisProv = iter.next();
                if (thisProv == prov) {
                    contains = true;
                    break;
                }
            }
        }
        return contains;
    }

}
