/*
 * Handles dropping table or view graphics onto a view's diagram node, or onto a from-object inside
 * one, so that the dropped relations join that view's query. validTarget decides during the drag
 * whether the drop is a link, and moveComplete acts only on LINK moves. It resolves the owning
 * view, checks each dropped relation's provider, and builds from-objects on a copy of the owner
 * through a SQL query builder. It then syncs columns, commits the copy through the provider, and
 * places a diagram node for each created relation usage. Both methods skip graphics already inside
 * the hit object, so they apply the same filter.
 */
package oracle.jdeveloper.dbmodeler.dnd.view;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;

import java.util.HashMap;
import java.util.Map;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.ide.Context;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Relation;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedView;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.RelationUsage;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.id.DBElementReference;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.util.CoordUtil;

/**
 * Allows Tables/Views to be dragged onto a View to create a SQL relationship. Will display
 * a message for non-declarative views.
 *
 */
public class TableOnViewDropHandler implements ContainerDropAcceptor
{
    /**
     * Returns LINK as soon as any moving graphic from outside the hit object refers to a table or
     * view, and otherwise SIMPLE_MOVE. For example, dragging a graphic already inside the view
     * together with a table from elsewhere yields LINK, because the inner graphic is skipped and
     * the table matches.
     */
    public MoveType validTarget(IlvGraphic hitObject, IlvGraphic hitSubObject, MoveType moveType,
                                IlvGraphicEnumeration movingObjects,
                                IlvGraphicEnumeration movingSubObjects)
    {
        IlvGraphic moving = null;
        while (movingObjects.hasMoreElements())
        {
            moving = movingObjects.nextElement();
            // A graphic whose bag is the hit object already sits inside the drop target, so moving
            // it is a rearrangement rather than a new relation.
            if (moving.getGraphicBag() == hitObject)
            {
                continue;
            }

            Object type = ElementReferenceManager.getElementReferenceType(moving);
            if ("TABLE".equals(type) || "VIEW".equals(type))
            {
                return MoveType.LINK;
            }
        }
        return MoveType.SIMPLE_MOVE;
    }


    public void moveComplete(IlvPoint srcPoint, IlvPoint dropPoint, IlvGraphic hitObject,
                             IlvGraphic hitSubObject, MoveType moveType,
                             IlvGraphicEnumeration movingObjects,
                             IlvGraphicEnumeration movingSubObjects)
    {
        // Any other move type needs no model change, so nothing is done.
        if (moveType != MoveType.LINK)
        {
            return;
        }

        ModelerContext modContext = ModelerContext.getContext(hitObject);
        Context ideContext = modContext.getIdeContext();
        DBObject obj = DBModelerUtil.getObjectFromGraphic(ideContext, hitObject);
        DBObjectProvider toProv = ProviderUtil.getProvider(ideContext, hitObject);
        SchemaObject owner = null;
        FromObject from = null;
        // A view or materialized view is itself the owner and has no from-object. A from-object
        // inside a view resolves to its owning schema object. Any other target is rejected with
        // IllegalArgumentException.
        if (obj instanceof View || obj instanceof MaterializedView)
        {
            from = null;
            owner = (SchemaObject)obj;
        }
        else if (obj instanceof FromObject)
        {
            from = (FromObject)obj;
            owner = DBModelerUtil.getSchemaObjectOwner(from);
        }
        else
        {
            throw new IllegalArgumentException("Invalid drop target for ViewDropDelegate");
        }

        // Maps each dropped relation to the graphic it was dragged from, so that created usages
        // can later be placed relative to that graphic. If the same relation is dropped twice,
        // only the last graphic is kept.
        Map<Relation, IlvGraphic> relMap = new HashMap<Relation, IlvGraphic>();
        IlvGraphic moving = null;
        while (movingObjects.hasMoreElements())
        {
            moving = movingObjects.nextElement();
            if (moving.getGraphicBag() == hitObject)
            {
                continue;
            }

            Object type = ElementReferenceManager.getElementReferenceType(moving);
            if ("TABLE".equals(type) || "VIEW".equals(type))
            {
                DBElementReference droppedEr =
                    (DBElementReference)ElementReferenceManager.getElementReference(moving);
                DBObjectProvider fromProv = droppedEr.getProvider(ideContext);
                // One provider mismatch aborts the whole drop before any model change;
                // checkProviders has already shown the alert.
                if (!ViewDropUtil.checkProviders(fromProv, toProv, owner))
                {
                    return;
                }

                Relation relation = (Relation)droppedEr.get(ideContext);
                relMap.put(relation, moving);
            }
        }

        // Edits go to a copy of the owner, so the original is left untouched when no builder is
        // available, and updateObject receives both the old and the new object.
        SchemaObject ownerCopy = DBModelerUtil.getCopy(owner);
        SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(toProv, ownerCopy);
        // A null builder means the view's query cannot be edited declaratively, so the user gets
        // an alert and nothing is changed.
        if (null == builder)
        {
            DBExceptionMessage msg = new DBExceptionMessage("CannotDragToNonDeclarativeView", null);
            DBModelerException dbme = new DBModelerException(msg);
            dbme.showAlert(null);
        }
        else
        {
            try
            {
                ModelerGraphicBridge bridge =
                    modContext.getExtension(ModelerGraphicBridge.class);

                // Relations are passed in the hash map's key order, so the created from-objects
                // need not follow the drag order.
                Relation[] tblArray = relMap.keySet().toArray(new Relation[relMap.keySet().size()]);
                FromObject[] created =
                    builder.constructFromObjects(tblArray, true, false, null).getFromObjects();
                // create columns
                builder.syncViewColumns();
                // Columns are synced before the copy is committed, so the update carries the
                // columns generated for the new from-objects.
                toProv.updateObject(owner, ownerCopy);

                ElementReferenceFactory erFactory =
                    modContext.getExtension(ElementReferenceFactory.class);
                if (created != null && created.length > 0)
                {
                    for (FromObject createdFrom : created)
                    {
                        ElementReference er =
                            erFactory.createFromElement(new DBObjectWrapper(toProv, createdFrom,
                                                                            "RelationUsage"));
                        Relation rel = null;
                        IlvGraphic relGraphic = null;
                        // Each created usage is traced back to its relation by resolving the
                        // usage's object ID. A usage with no ID, or whose relation was not among
                        // the dragged graphics, gets an element reference but no diagram node.
                        DBObjectID id =
                            ((RelationUsage)createdFrom.getExpression()).getObjectID();
                        if (id != null)
                        {
                            rel = (Relation)id.resolveID();
                            relGraphic = relMap.get(rel);
                        }
                        if (rel != null && relGraphic != null)
                        {
                            // The new node's position is computed from the dragged graphic and the
                            // drag from srcPoint to dropPoint relative to hitObject, so each node
                            // follows the graphic it came from.
                            IlvPoint position =
                                CoordUtil.calcOffset(relGraphic, srcPoint, dropPoint, hitObject);
                            bridge.addNodes(hitObject, position, new ElementReference[]
                                { er });
                        }
                    }
                }
            }
            catch (DBException e)
            {
                // A DBException from building the from-objects, syncing columns or updating the
                // provider ends the drop with an error dialog. If it occurs before the loop, no
                // nodes are placed.
                DBModelerUtil.showExceptionDialog(e);
            }
        }
    }
}
