/*
 * Handles drops of navigator nodes onto a view, materialized view or relation usage shape, adding
 * each dropped table or view as a from object of the owning view's query. filterNodes reads the
 * IDE transferable context. Without a list it only reports whether a table or view node is
 * present, which drives shouldAccept; with a list it also collects those nodes' database objects
 * for drop. drop edits a copy of the owning view through an SQL query builder, writes it back
 * through the target's provider and places nodes for the created from objects inside the target.
 */
package oracle.jdeveloper.dbmodeler.dnd.view;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetEvent;
import oracle.diagram.framework.dragdrop.handler.CommonDropHandler;
import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Relation;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedView;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.id.DBElementReference;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.offlinedb.browser.SchemaObjectNode;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.util.CoordUtil;

public class NavigatorOnViewDropHandler extends CommonDropHandler {
    public void drop(DiagramDropTargetDropEvent ddtde) {
        // checkAction must pass before anything is resolved; when it fails the drop is ignored.
        if (checkAction(ddtde)) {
            try {
                IlvGraphic target = ddtde.getObjectHit(true);
                ModelerContext modContext = ModelerContext.getContext(target);
                Context ideContext = modContext.getIdeContext();
                DBObject obj = DBModelerUtil.getObjectFromGraphic(ideContext, target);
                DBObjectProvider provider = ProviderUtil.getProvider(ideContext, target);
                SchemaObject owner = null;
                FromObject from = null;

                if (obj instanceof View || obj instanceof MaterializedView) {
                    owner = (SchemaObject)obj;
                } else if (obj instanceof FromObject) {
                    from = (FromObject)obj;
                    owner = DBModelerUtil.getSchemaObjectOwner(from);
                } else {
                    // This exception is caught by the outer handler and reported, so an
                    // unsupported target ends the drop with a feedback report and no change.
                    throw new IllegalArgumentException("Invalid drop target for NavigatorOnViewDropHandler");
                }

                List<Relation> relations = new ArrayList<Relation>();
                // Fills relations with every table or view node in iteration order; a node
                // appearing twice is added twice.
                filterNodes(ddtde, relations);

                SchemaObject ownerCopy = DBModelerUtil.getCopy(owner);
                SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(provider, ownerCopy);

                if (builder == null) {
                    DBExceptionMessage msg = new DBExceptionMessage("CannotDragToNonDeclarativeView", null);
                    DBModelerException dbme = new DBModelerException(msg);
                    dbme.showAlert(null);

                    return;
                }

                try {
                    Relation[] tblArray = relations.toArray(new Relation[relations.size()]);
                    // All collected relations go to the builder in one call, and its returned from
                    // objects drive the nodes added below.
                    FromObject[] created = builder.constructFromObjects(tblArray, true, false, null).getFromObjects();

                    // Columns are synchronized on the copy before owner and copy are handed to the
                    // provider together.
                    builder.syncViewColumns();
                    provider.updateObject(owner, ownerCopy);

                    ElementReferenceFactory erFactory = modContext.getExtension(ElementReferenceFactory.class);

                    // Add new objects to the container
                    if (created != null && created.length > 0) {
                        ElementReference[] refs = new DBElementReference[created.length];

                        for (int index = 0; index < refs.length; index++) {
                            // Each created from object becomes a RelationUsage reference from the
                            // target's provider, temporary IDs included.
                            refs[index] = erFactory.createFromElement(new DBObjectWrapper(provider, created[index], "RelationUsage"));
                        }

                        // Only a grapher target receives nodes. The drop point is converted from
                        // view to manager coordinates, and addNodes runs inside the layout adder
                        // so placement and layout happen together.
                        if (refs.length > 0 && target instanceof IlvGrapher) {
                            final AutoLayoutProvider alp = ModelerConfig.getConfig(modContext.getExtension(IlvManager.class)).getExtension(AutoLayoutProvider.class);
                            final ModelerGraphicBridge bridge = modContext.getExtension(ModelerGraphicBridge.class);
                            final IlvGrapher container = (IlvGrapher)target;
                            final IlvPoint containerPoint = CoordUtil.viewToManager(ddtde.getLocation(new IlvPoint()), container);

                            alp.getContainerGraphicAdder(container, containerPoint).addAndLayout(new Runnable() {
                                    public void run() {
                                        bridge.addNodes(container, containerPoint, refs);
                                    }
                                });
                        }
                    }
                } catch (DBException e) {
                    // Database errors from building or writing the query show a dialog; any other
                    // failure reaches the outer catch.
                    DBModelerUtil.showExceptionDialog(e);
                }
            } catch (Exception e) {
                // Reports the IllegalArgumentException for an unsupported target as well as any
                // other failure in resolving the target, building the query or adding nodes.
                FeedbackManager.reportException(e);

                return;
            }
        }
    }

    public DataFlavor getDataFlavor() {
        // This flavor is the one filterNodes reads the transferable with.
        return TransferableContext.contextFlavor;
    }

    protected boolean shouldAccept(DiagramDropTargetCommonEvent ddtce) {
        return filterNodes(ddtce);
    }

    /**
     * Detection-only form: with no list, database objects are not fetched, only the presence of a
     * table or view node is tested.
     */
    private boolean filterNodes(DiagramDropTargetEvent ddte) {
        return filterNodes(ddte, null);
    }

    private boolean filterNodes(DiagramDropTargetEvent ddte, List<Relation> objects) {
        boolean found = false;

        try {
            // A flavor or I/O failure is reported and yields false, so shouldAccept rejects the
            // drag.
            TransferableContext tc = (TransferableContext)ddte.getTransferable().getTransferData(TransferableContext.contextFlavor);

            for (Iterator iterator = tc.iterator(); iterator.hasNext();) {
                Object obj = iterator.next();

                // Only schema object nodes whose type is TABLE or VIEW count, and other entries
                // are skipped silently, e.g. a table node, a node of another type and a view node
                // set found and collect two relations.
                if (obj instanceof SchemaObjectNode) {
                    String type = ((SchemaObjectNode)obj).getObjectType();

                    if ("TABLE".equals(type) || "VIEW".equals(type)) {
                        found = true;

                        if (objects != null) {
                            objects.add((Relation)((SchemaObjectNode)obj).getDBObject());
                        }
                    }
                }
            }
        } catch (IOException e) {
            FeedbackManager.reportException(e);
        } catch (UnsupportedFlavorException e) {
            FeedbackManager.reportException(e);
        }

        return found;
    }
}
