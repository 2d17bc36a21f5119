/*
 * Handles drops of element references to tables, views and columns onto a view, materialized view
 * or relation usage shape, extending that view's query. filterRefs extracts references of those
 * three types from the transferable. shouldAccept uses it to accept a drag, and drop uses it again
 * to collect distinct relations and columns. drop edits a copy of the owning view through an SQL
 * query builder, synchronizes its columns and writes it back through the target's provider. When
 * the target is a grapher, it then adds a node for each resulting from object through the
 * auto-layout adder.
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
import java.util.List;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetEvent;
import oracle.diagram.framework.dragdrop.handler.CommonDropHandler;
import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.db.Column;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBUtil;
import oracle.javatools.db.Relation;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedView;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.DBObjectContainer;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.id.DBElementReference;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceTransferable;
import oracle.modeler.util.CoordUtil;

public class EROnViewDropHandler extends CommonDropHandler {
    /**
     * Drop the tables, views and columns onto the target element
     */
    public void drop(DiagramDropTargetDropEvent ddtde) {
        // The hit graphic must be a view, materialized view or from object shape; anything else is
        // rejected with an IllegalArgumentException before any reference is read.
        IlvGraphic target = ddtde.getObjectHit(true);
        ModelerContext modContext = ModelerContext.getContext(target);
        Context ideContext = modContext.getIdeContext();

        // Resolve the owning view, and the from object if the drop is on a relation usage
        DBObject obj = DBModelerUtil.getObjectFromGraphic(ideContext, target);
        SchemaObject owner = null;
        FromObject from = null;

        if (obj instanceof View || obj instanceof MaterializedView) {
            owner = (SchemaObject)obj;
        } else if (obj instanceof FromObject) {
            from = (FromObject)obj;
            owner = DBModelerUtil.getSchemaObjectOwner(from);
        } else {
            throw new IllegalArgumentException("Invalid drop target for EROnViewDropHandler");
        }

        // Each reference is resolved in turn: tables and views become relations, and columns
        // become columns. A second reference to the same object is skipped through the container
        // comparison, e.g. a table dragged twice yields one relation.
        List<ElementReference> refs = filterRefs(ddtde);
        List<DBObjectContainer<Relation>> relations = new ArrayList<DBObjectContainer<Relation>>();
        List<DBObjectContainer<Column>> columns = new ArrayList<DBObjectContainer<Column>>();

        for (ElementReference droppedId : refs) {
            try {
                if ("TABLE".equals(droppedId.getType()) || "VIEW".equals(droppedId.getType())) {
                    Relation rel = (Relation)droppedId.get(ideContext);

                    DBObjectContainer<Relation> relContainer = DBObjectContainer.create(rel);

                    if (!relations.contains(relContainer)) {
                        relations.add(relContainer);
                    }
                } else if ("COLUMN".equals(droppedId.getType())) {
                    Column col = (Column)droppedId.get(ideContext);
                    DBObjectContainer<Column> colContainer = DBObjectContainer.create(col);

                    if (!columns.contains(colContainer)) {
                        columns.add(colContainer);
                    }
                }
            } catch (Exception e) {
                // A failure resolving any reference abandons the whole drop before the builder is
                // created, so a partly resolved selection is never applied.
                FeedbackManager.reportException(e);

                return;
            }
        }

        // The provider comes from the target, not from the dragged references, and is used both to
        // create the builder and to write the result.
        DBObjectProvider provider = ProviderUtil.getProvider(ideContext, target);

        SchemaObject ownerCopy = DBModelerUtil.getCopy(owner);
        SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(provider, ownerCopy);

        if (builder == null) {
            DBExceptionMessage msg = new DBExceptionMessage("CannotDragToNonDeclarativeView", null);
            DBModelerException dbme = new DBModelerException(msg);
            dbme.showAlert(null);

            return;
        }

        try {
            FromObject[] created = null;
            int rIndex = 0;
            // Relations are unwrapped in drop order, duplicates already removed.
            Relation[] relArray = new Relation[relations.size()];

            for (DBObjectContainer<Relation> container : relations) {
                relArray[rIndex++] = container.getObject();
            }

            // See if any columns were dropped
            if (columns.size() > 0) {
                // Dropped relations become new from objects for the columns. With no relations, a
                // drop on a relation usage reuses its from object from the copy, e.g. one column
                // dropped onto a relation usage leaves relArray empty and takes the second branch.
                if (relArray.length != 0) {
                    // Use constructFromObjects passing the dropped relations
                    created = builder.constructFromObjects(relArray, false, false, null).getFromObjects();
                } else if (from != null) {
                    // Use the existing from object
                    FromObject fromCopy = (FromObject)DBUtil.findChildInCopy(owner, ownerCopy, from);
                    created = new FromObject[] { fromCopy };
                }

                int cIndex = 0;
                Column[] colArray = new Column[columns.size()];

                for (DBObjectContainer<Column> container : columns) {
                    colArray[cIndex++] = container.getObject();
                }

                // The from objects returned here replace created, so the nodes added later follow
                // what constructSelectObjects reports.
                created = builder.constructSelectObjects(colArray, created).getFromObjects();
            } else {
                // Only relations were dropped
                created = builder.constructFromObjects(relArray, true, false, null).getFromObjects();
            }

            // Both branches end here: the view's columns are synchronized on the copy, then owner
            // and copy go to the provider together.
            builder.syncViewColumns();
            provider.updateObject(owner, ownerCopy);

            ElementReferenceFactory erFactory = modContext.getExtension(ElementReferenceFactory.class);

            // Add new objects to the container
            if (created != null && created.length > 0) {
                // Every created from object gets a RelationUsage reference, with no temporary-ID
                // filter.
                ElementReference[] newRefs = new DBElementReference[created.length];

                for (int index = 0; index < newRefs.length; index++) {
                    newRefs[index] = erFactory.createFromElement(new DBObjectWrapper(provider, created[index], "RelationUsage"));
                }

                // Nodes are added only when the hit graphic is a grapher; otherwise the view is
                // still updated but the diagram gets no new nodes.
                if (newRefs.length > 0 && target instanceof IlvGrapher) {
                    final AutoLayoutProvider alp = ModelerConfig.getConfig(modContext.getExtension(IlvManager.class)).getExtension(AutoLayoutProvider.class);
                    final ModelerGraphicBridge bridge = modContext.getExtension(ModelerGraphicBridge.class);
                    final IlvGrapher container = (IlvGrapher)target;
                    // The drop location arrives in view coordinates and is converted to the
                    // container's manager coordinates before placement.
                    final IlvPoint containerPoint = CoordUtil.viewToManager(ddtde.getLocation(new IlvPoint()), container);

                    // addNodes runs inside the Runnable handed to the layout adder, so adding the
                    // nodes and laying them out happen as one step.
                    alp.getContainerGraphicAdder(container, containerPoint).addAndLayout(new Runnable() {
                            public void run() {
                                bridge.addNodes(container, containerPoint, newRefs);
                            }
                        });
                }
            }
        } catch (DBException e) {
            DBModelerUtil.showExceptionDialog(e);
        }
    }

    public DataFlavor getDataFlavor() {
        return ElementReferenceTransferable.ER_FLAVOR;
    }

    /**
     * Accepts the drag only if at least one table, view or column reference is present.
     */
    protected boolean shouldAccept(DiagramDropTargetCommonEvent ddtce) {
        return filterRefs(ddtce).size() > 0;
    }

    private List<ElementReference> filterRefs(DiagramDropTargetEvent ddte) {
        List<ElementReference> refs = new ArrayList<ElementReference>();

        try {
            // A flavor or I/O failure is reported and leaves the list empty, so shouldAccept
            // returns false.
            ElementReferenceTransferable trans = (ElementReferenceTransferable)ddte.getTransferable().getTransferData(getDataFlavor());

            refs.addAll(trans.getRefsByType(new Object[] { "TABLE", "VIEW", "COLUMN" }));
        } catch (UnsupportedFlavorException e) {
            FeedbackManager.reportException(e);
        } catch (IOException e) {
            FeedbackManager.reportException(e);
        }

        return refs;
    }
}
