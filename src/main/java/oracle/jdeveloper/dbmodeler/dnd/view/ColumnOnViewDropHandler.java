/*
 * Handles dragging column and select-object members of diagram shapes onto a view, materialized
 * view or relation usage, adding them to the target view's query. isValidDropTarget returns LINK
 * only when every member is a column or a select object not already in the target view, and
 * handleDrop acts only on LINK. handleDrop resolves the owning view and gathers the distinct
 * columns and their relations. It edits a copy of the view through an SQL query builder, writes it
 * back through the target's provider, then adds diagram nodes for new from objects that do not
 * have temporary IDs. getView repeats handleDrop's owner resolution for the validity check.
 */
package oracle.jdeveloper.dbmodeler.dnd.view;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.awt.geom.Area;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.ide.Context;
import oracle.javatools.db.Column;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBUtil;
import oracle.javatools.db.Relation;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.TemporaryObjectID;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedView;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.javatools.db.sql.SelectObject;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.DBObjectContainer;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.id.DBElementReference;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.interactor.MemberSelection;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.ModelerMemberDropHandler;

public class ColumnOnViewDropHandler extends ModelerMemberDropHandler {
    @Override
    public Area calcValidDropArea(MemberSelection sel, IlvGraphic targetObject, IlvTransformer t) {
        // Cause the entire view to be the drop target
        return new Area(getBox(targetObject, t));
    }

    @Override
    public boolean canReorder(MemberSelection sel, IlvGraphic targetObject) {
        // This handler never changes member order inside the view; dropped members are only
        // linked.
        return false;
    }

    /**
     * A drop is a link if the target is a view, materialized view or relation usage and every dragged
     * member is a column or a select object that does not already belong to the target view
     */
    @Override
    public MoveType isValidDropTarget(MemberSelection sel, IlvGraphic target, MoveType moveType) {
        // The reference type string of the target graphic decides whether this handler judges the
        // drop at all; any other type goes straight to the superclass.
        Object type = ElementReferenceManager.getElementReferenceType(target);

        if ("VIEW".equals(type) || "RelationUsage".equals(type) || "MATERIALIZED VIEW".equals(type)) {
            boolean handle = true;
            // This first pass looks only at compartment type names. If any member comes from
            // another compartment, handle becomes false and the decision falls through to the
            // superclass instead of returning INVALID.
            for (String dropType : sel.getMemberTypes()) {
                // Only Column and SelectObject are valid types
                if (!dropType.equals("ColumnCompartment") && !dropType.equals("SelectObjectCompartment")) {
                    handle = false;
                    break;
                }
            }

            if (handle) {
                Context context = ModelerContext.getContext(target).getIdeContext();
                IlvGraphic[] graphics = sel.getMembers();
                // Resolves to the view itself, or to the view owning the relation usage, so a
                // select object dragged within one view is caught whichever of its shapes it lands
                // on.
                SchemaObject view = getView(context, target);

                for (IlvGraphic graphic : graphics) {
                    DBObject obj = DBModelerUtil.getObjectFromGraphic(context, graphic);

                    if (obj instanceof SelectObject) {
                        SelectObject select = (SelectObject)obj;
                        SchemaObject selectParent = DBModelerUtil.getSchemaObjectOwner(select);

                        // The comparison is against the owning view, e.g. a select object of view
                        // V dropped on a relation usage inside V gives INVALID.
                        if (view.equals(selectParent)) {
                            // Select object is already in the view
                            return MoveType.INVALID;
                        }
                    } else if (!(obj instanceof Column)){
                        // Only columns and select objects can be dropped on a view
                        return MoveType.INVALID;
                    }
                }
            }

            if (handle) {
                // Reached only when both passes accepted every member; handleDrop requires LINK.
                return MoveType.LINK;
            }
        }

        return super.isValidDropTarget(sel, target, moveType);
    }

    /**
     * Drop the Columns onto the target element
     */
    public void handleDrop(MemberSelection sel, IlvGraphic target, IlvPoint dropLocation, int afterIndex, int onTopOfIndex, MoveType dropType) {
        // Any other move type is ignored.
        if (dropType != MoveType.LINK) return;

        // Resolve the owning view, and the from object if the drop is on a relation usage
        ModelerContext modContext = ModelerContext.getContext(target);
        Context ideContext = modContext.getIdeContext();
        DBObjectProvider toProv = ProviderUtil.getProvider(ideContext, target);
        // Both stay null when the target object is neither a view, a materialized view nor a from
        // object.
        SchemaObject owner = null;
        FromObject from = null;

        DBObject obj = DBModelerUtil.getObjectFromGraphic(ideContext, target);

        if (obj instanceof View || obj instanceof MaterializedView) {
            owner = (SchemaObject)obj;
        } else if (obj instanceof FromObject) {
            from = (FromObject)obj;
            owner = DBModelerUtil.getSchemaObjectOwner(from);
        }

        List<Relation> relations = new ArrayList<Relation>();
        List<DBObjectContainer<Column>> columns = new ArrayList<DBObjectContainer<Column>>();

        // Each dragged member contributes at most one column; members that resolve to neither a
        // select object nor a column are skipped.
        for (IlvGraphic graphic : sel.getMembers()) {
            // Get the DB object we are dragging
            DBElementReference droppedEr = DBModelerUtil.getIdFromGraphic(graphic);
            DBObject dropped = DBModelerUtil.getObjectFromGraphic(ideContext, graphic);
            Column col = null;

            if (dropped instanceof SelectObject) {
                SelectObject select = (SelectObject)dropped;
                // A select object is mapped back to the column of the same name in the relation
                // that owns it, so a select object taken from another view arrives as that view's
                // column.
                Relation srcView = (Relation)DBModelerUtil.getSchemaObjectOwner(select);
                col = srcView.getColumn(select.getName());
            }

            if (dropped instanceof Column) {
                col = (Column)dropped;
            }

            if (col != null) {
                // The container is what the contains check compares, so a column dragged twice is
                // listed once, in the place of its first occurrence.
                DBObjectContainer<Column> container = DBObjectContainer.create(col);

                if (!columns.contains(container)) {
                    columns.add(container);
                }

                Relation parent = col.getRelation();
                DBObjectProvider fromProv = droppedEr.getProvider(ideContext);

                // Check if they come from the same place
                if (!ViewDropUtil.checkProviders(fromProv, toProv, owner)) {
                    // One member from an incompatible provider stops the whole drop before the
                    // builder is made, so nothing is written.
                    return;
                }

                // Only add relations when not dropping onto an existing from object
                if (!relations.contains(parent) && from == null) {
                    // Several columns of one table add that table once, so the builder receives
                    // each source relation a single time.
                    relations.add(parent);
                }
            }
        }

        // Edits go to ownerCopy; the provider receives the original and the edited object together
        // in updateObject.
        SchemaObject ownerCopy = DBModelerUtil.getCopy(owner);
        SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(toProv, ownerCopy);

        // With no builder the drop ends with an alert built from the
        // CannotDragToNonDeclarativeView message key, and nothing is written.
        if (builder == null) {
            DBExceptionMessage msg = new DBExceptionMessage("CannotDragToNonDeclarativeView", null);
            DBModelerException dbme = new DBModelerException(msg);
            dbme.showAlert(null);
        } else {
            try {
                FromObject[] froms = null;
                Relation[] relArray = relations.toArray(new Relation[relations.size()]);

                // New relations take precedence. The existing from object is used only when the
                // drop is on a relation usage, which also kept relations empty. When neither
                // applies, froms stays null when it is passed to constructSelectObjects.
                if (relArray.length != 0) {
                    // Build with constructFromObjects
                    froms = builder.constructFromObjects(relArray, false, false, null).getFromObjects();
                } else if (from != null) {
                    // Use the existing from object
                    FromObject fromCopy = (FromObject)DBUtil.findChildInCopy(owner, ownerCopy, from);
                    // The from object located in ownerCopy, not the original, is passed on, so the
                    // select objects attach to the object being edited.
                    froms = new FromObject[] { fromCopy };
                }

                int colIndex = 0;
                // Columns keep their drop order, with duplicates already removed.
                Column[] colArray = new Column[columns.size()];

                for (DBObjectContainer<Column> container : columns) {
                    colArray[colIndex++] = container.getObject();
                }

                // Call constructSelectObjects
                builder.constructSelectObjects(colArray, froms);
                // Synchronize view columns
                builder.syncViewColumns();
                // Write the updated view back to the provider
                toProv.updateObject(owner, ownerCopy);

                // Only the from objects produced for this drop become diagram nodes, and those
                // still carrying a temporary ID are skipped.
                List<ElementReference> refs = new ArrayList<ElementReference>();

                if (froms != null && froms.length > 0) {
                    ElementReferenceFactory erFactory = modContext.getExtension(ElementReferenceFactory.class);

                    for (FromObject newFrom : froms) {
                        // Only add the element references for nodes in the db
                        if (!(newFrom.getID() instanceof TemporaryObjectID)) {
                            refs.add(erFactory.createFromElement(new DBObjectWrapper(toProv, newFrom, "RelationUsage")));
                        }
                    }
                }

                // Nodes are placed at the drop location inside the target; when no reference
                // qualified, the diagram is left as is.
                if (refs.size() > 0) {
                    ModelerGraphicBridge bridge = modContext.getExtension(ModelerGraphicBridge.class);
                    bridge.addNodes(target, dropLocation, refs.toArray(new ElementReference[refs.size()]));
                }
            } catch (DBException e) {
                DBModelerUtil.showExceptionDialog(e);
            }
        }
    }

    /**
     * Returns the view for a view or materialized view target, the owning schema object for a from
     * object target, and null for anything else.
     */
    private SchemaObject getView(Context context, IlvGraphic target) {
        SchemaObject parent = null;

        DBObject obj = DBModelerUtil.getObjectFromGraphic(context, target);

        if (obj instanceof View || obj instanceof MaterializedView) {
            parent = (SchemaObject)obj;
        } else if (obj instanceof FromObject) {
            parent = DBModelerUtil.getSchemaObjectOwner((FromObject)obj);
        }

        return parent;
    }
}
