/*
 * Decides whether a modeler selection can be deleted and builds the batch action that deletes it.
 * Child objects such as columns, constraints, indexes and select or from fragments go to deleters
 * looked up by their type string; each deleter removes its child from a copy of the owning schema
 * object. The deleters share one owner-to-copy map, so several children of one owner end up in a
 * single copy. When the batch runs, the copies and their originals are first passed to the cascade
 * confirmation dialog, and after that the still-selected schema objects are deleted through the
 * provider. Any counted deletion is recorded with the undo manager as a step that cannot be
 * undone.
 */
package oracle.jdeveloper.dbmodeler.config.delete;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.db.dialogs.CascadeConfirmDialog;
import oracle.javatools.db.Column;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBUtil;
import oracle.javatools.db.Index;
import oracle.javatools.db.Relation;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Table;
import oracle.javatools.db.sql.AliasFragment;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.JoinObject;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.javatools.db.sql.SelectObject;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.offlinedb.handler.DeleteHandler;
import oracle.jdeveloper.offlinedb.handler.HandlerFailedException;
import oracle.jdeveloper.offlinedb.wizard.verifier.OfflineColumnInfoVerifier;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.delete.DefaultSemanticDeleteHandler;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * The delete handler for this extension. Child objects are removed from copies of their owners,
 * which are applied after confirmation through the cascade dialog; selected schema objects are
 * deleted through their provider.
 */
public class DatabaseModelerDeleteHandler extends DefaultSemanticDeleteHandler {
/*--------------------------------------------------------------------------------------------------
| Static Data Structures
+-------------------------------------------------------------------------------------------------*/
    private static final Map<String, DBObjectDeleter> DELETERS = new HashMap<String, DBObjectDeleter>();
/*--------------------------------------------------------------------------------------------------
| Static interface 
+-------------------------------------------------------------------------------------------------*/
    static {
        // Keys must match the strings DBObject.getType() returns. Objects of any other type find
        // no deleter and are skipped. SELECT and FROM share the fragment deleter because both
        // reach it as AliasFragment. The map holds raw deleters, so a key paired with a deleter
        // for another class would fail with a ClassCastException when called.
        DELETERS.put("COLUMN", new ColumnDeleter());
        DELETERS.put("CONSTRAINT", new ConstraintDeleter());
        DELETERS.put("INDEX", new IndexDeleter());
        DELETERS.put("SELECT", new FragmentDeleter());
        DELETERS.put("FROM", new FragmentDeleter());
    }
/*--------------------------------------------------------------------------------------------------
| Implements: DefaultSemanticDeleteHandler
+-------------------------------------------------------------------------------------------------*/
    @Override
    public boolean canSemanticDelete(GraphicGrouper grouper) {
        // The subselection is tried first, and the main selection is checked only when nothing in
        // the subselection is deletable.
        Collection<IlvGraphic> deletes = grouper.getExtensionGraphics(this, 
                                                                      GraphicGrouper.GroupType.SUBSELECTION);
        boolean deletable = hasDeletable(grouper, deletes);
        if (!deletable) {
            deletes = grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION);
            deletable = hasDeletable(grouper, deletes);
        }
        return deletable;
    }

    /**
     * Returns true when at least one graphic maps to a schema object, or to a child its deleter
     * accepts, provided every non-null provider matches the first non-null one. An empty
     * collection gives false.
     */
    private boolean hasDeletable(GraphicGrouper grouper, Collection<IlvGraphic> deletes) {
        boolean deletable = false;
        Context context = grouper.getContext().getIdeContext();
        DBObjectProvider prv = null;
        for (IlvGraphic graphic : deletes) {
            DBObject obj = DBModelerUtil.getObjectFromGraphic(context, graphic);
            DBObjectProvider newPrv = ProviderUtil.getProvider(context, graphic);
            if (prv == null) {
                prv = newPrv;
            }
            else if (newPrv != null && !ProviderUtil.areEqual(newPrv, prv)) {
                // A graphic from another provider makes the whole group undeletable, even if
                // earlier graphics had already set the flag to true.
                deletable = false;
                break;
            }
            // A SchemaObject, or a child object whose deleter can delete it, makes the group
            // deletable.
            DBObjectDeleter deleter = obj == null ? null : DELETERS.get(obj.getType());
            if (obj instanceof SchemaObject || (deleter != null && deleter.canDelete(obj))) {
                deletable = true;
            }
        }
        return deletable;
    }
/*--------------------------------------------------------------------------------------------------
| Implements: DefaultSemanticDeleteHandler
+-------------------------------------------------------------------------------------------------*/
    @Override
    public BatchHandler batchSemanticDelete (final ModelerContext                    context, 
                                             final Collection<IlvGraphic>            semanticDeletes)
    {
        // Splits the graphics into schema objects, which become selectable batch entries, and
        // other objects, which go to the deleters. Indexes are schema objects but take the second
        // route, so IndexDeleter removes them from a copy of their table.
        Context ideContext = context.getIdeContext();
        DBObjectProvider candidate = null;
        final ArrayList<BatchHandler.SelectedObject<SchemaObject>> schemaObjects = new ArrayList<BatchHandler.SelectedObject<SchemaObject>>();
        List<DBObject> dbObjects = new ArrayList<DBObject>();
        for (IlvGraphic graphic : semanticDeletes) {
            DBObject obj = DBModelerUtil.getObjectFromGraphic(ideContext, graphic);
            // Once set, the provider stays fixed, so the first graphic that yields a non-null
            // provider decides it for the whole batch.
            if (candidate == null) {
                candidate = ProviderUtil.getProvider(ideContext, graphic);
            }
            if (obj instanceof SchemaObject && !(obj instanceof Index)) {
                schemaObjects.add (new BatchHandler.SelectedObject<SchemaObject>(DBModelerUtil.getName(candidate, obj), (SchemaObject) obj));
            }
            else if (obj instanceof DBObject) {
                // Reached for indexes and for non-schema objects; a null object fails both tests
                // and is dropped.
                dbObjects.add(obj);
            }
        }
        // When no graphic yielded a provider, the provider is taken from the context instead.
        if (candidate == null) {
            candidate = ProviderUtil.getProvider(ideContext, false);
        }
        // No batch is returned (null) when there is no provider or nothing was collected.
        if (candidate != null && ((dbObjects.size() > 0) || (schemaObjects.size() > 0))) {
            final DBObjectProvider prv = candidate;
            return (new BatchHandler() {
                @Override
                public Collection<? extends BatchHandler.SelectedObject<?>> getSelectedObjects() {
                    // doIt reads this same list, so the isSelected state of each entry at run time
                    // decides which schema objects are deleted.
                    return schemaObjects;
                }
                @Override
                public Collection<ActionException> doIt() 
                {
                    // The finally block reads this count. Resetting it to zero before an early
                    // return keeps the undo manager from recording a step.
                    int deletedCount = 0;
                    try {
                        // Maps each original owner to its edited copy. For example, deleting two
                        // columns of table T produces the single entry T -> copy of T without both
                        // columns.
                        Map<SchemaObject, SchemaObject> objMap = new HashMap<SchemaObject, SchemaObject>();
                        for (DBObject obj : dbObjects) {
                            DBObjectDeleter deleter = DELETERS.get(obj.getType());
                            // Children their deleter refuses, such as a column the verifier
                            // rejects, are skipped without notice.
                            if (deleter != null && deleter.canDelete(obj)) {
                                try {
                                    deleter.deleteDBObject(prv, objMap, obj);
                                    deletedCount++;
                                }
                                catch (DBException e) {
                                    // The first failure ends the whole batch. Copies already made
                                    // are discarded, nothing is applied and no schema object is
                                    // deleted.
                                    DBModelerUtil.showExceptionDialog(e);
                                    deletedCount = 0;
                                    return (new ArrayList<BatchHandler.ActionException>());
                                }
                            }
                        }
                        // Fills parallel arrays so that base[i] is paired with update[i]; the
                        // order follows the map's iteration.
                        SchemaObject[] base = new SchemaObject[objMap.size()];
                        SchemaObject[] update = new SchemaObject[objMap.size()];
                        int index = 0;
                        for (Map.Entry<SchemaObject,SchemaObject> entry : objMap.entrySet()) {
                            SchemaObject obj = entry.getKey();
                            base[index] = obj;
                            // This lookup returns the same value as entry.getValue().
                            update[index] = objMap.get(obj);
                            index++;
                        }
                        // Both arrays always have the same length, so this only checks that some
                        // copy exists. When only schema objects were chosen, the dialog is
                        // skipped.
                        if (base.length != 0 && update.length !=0) {
                            // If updateObjects returns false, the batch stops before any schema
                            // object is deleted and nothing is counted.
                            if (!CascadeConfirmDialog.updateObjects(null, null, prv, base, update)) {
                                deletedCount = 0;
                                return (new ArrayList<BatchHandler.ActionException>());
                            }
                        }
                        try {
                            List<SchemaObject> objs = new ArrayList<SchemaObject>();
                            for (BatchHandler.SelectedObject<SchemaObject> sel : schemaObjects) {
                                if (sel.isSelected()) {
                                    objs.add(sel.getUserObject());
                                }
                            }
                            // The provider is called only when at least one entry is still
                            // selected.
                            if (!objs.isEmpty()) {
                                // Offline providers go through DeleteHandler; other providers
                                // delete directly through deleteObjects.
                                if (prv instanceof OfflineDBObjectProvider) {
                                    DeleteHandler handler = new DeleteHandler();
                                    handler.handleDelete (objs.toArray(new SchemaObject[objs.size()]), 
                                                          (OfflineDBObjectProvider) prv);
                                }
                                else {
                                    SchemaObject[] arr = objs.toArray(new SchemaObject[objs.size()]);
                                    prv.deleteObjects(arr, true);
                                }
                                // The count grows only when the delete call above returned without
                                // an exception.
                                deletedCount += objs.size();
                            }
                        }
                        catch (HandlerFailedException hfe) {
                            // the offline delete did not complete; nothing is reported
                        }
                        catch (DBException e) {
                            // Unlike a failed child, this path returns normally. Child updates
                            // already applied by the dialog remain, and their count still leads to
                            // a recorded non-undoable step.
                            DBModelerUtil.showExceptionDialog(e);
                        }
                        // Every path returns an empty list, because errors are shown in dialogs
                        // rather than returned as ActionException entries.
                        return (new ArrayList<BatchHandler.ActionException>());
                    }
                    finally {
                        // Runs on every exit, including the early returns after an error or a
                        // declined dialog, which count nothing. Any counted deletion is reported to
                        // the undo manager as a step that cannot be undone.
                        if (deletedCount != 0) {
                            ModelerUndoableStepManager usm = context.getExtension(ModelerUndoableStepManager.class);
                            if (usm != null) {
                                usm.nonUndoableStepPerformed();
                            }
                        }
                    }
                }
            });
        }
        return null;
    }
/*--------------------------------------------------------------------------------------------------
| Class: DBObjectDeleter
+-------------------------------------------------------------------------------------------------*/
    private interface DBObjectDeleter<T> {
        /**
         * canDelete gates both hasDeletable and doIt. deleteDBObject finds or creates the owner's
         * copy in objMap, then removes the copy's counterpart of the object.
         */
        public boolean canDelete(T obj);
        public void deleteDBObject(DBObjectProvider provider, Map<SchemaObject, SchemaObject> objMap, T dbObject)
                throws DBException;
    }
/*--------------------------------------------------------------------------------------------------
| Class: ColumnDeleter
+-------------------------------------------------------------------------------------------------*/
    /*
     * DBObjectDeleter implementation that removes a Column from its parent.
     */
    private static final class ColumnDeleter implements DBObjectDeleter<Column> {

        public boolean canDelete(Column col) {
            // A new verifier is created for each call, and it decides whether the column may be
            // removed.
            OfflineColumnInfoVerifier verifier = new OfflineColumnInfoVerifier();
            return verifier.canRemoveColumn(col);
        }

        public void deleteDBObject(DBObjectProvider provider, Map<SchemaObject, SchemaObject> objMap, Column col)
                throws DBException {

            Relation base = col.getRelation();
            // Reuses a copy made for an earlier child of the same relation, so all removals build
            // up in one copy.
            Relation copy = (Relation) objMap.get(base);

            if (null == copy) {
                copy = DBModelerUtil.getCopy(base);
                objMap.put(base, copy);
            }

            // The removal must target the copy's counterpart, found from the original column,
            // because the copy is what is later passed to the dialog.
            Column delete = (Column) DBUtil.findChildInCopy(base, copy, col);
            copy.removeColumn(delete);
        }
    }
/*--------------------------------------------------------------------------------------------------
| Class: ConstraintDeleter
+-------------------------------------------------------------------------------------------------*/
    /*
     * DBObjectDeleter implementation that removes a Constraint from its parent.
     */
    private static final class ConstraintDeleter implements DBObjectDeleter<Constraint> {

        public boolean canDelete(Constraint con) {
            // Every constraint is accepted.
            return true;
        }

        public void deleteDBObject(DBObjectProvider provider, Map<SchemaObject, SchemaObject> objMap, Constraint con)
                throws DBException {

            Relation base = con.getRelation();
            Relation copy = (Relation) objMap.get(base);

            if (null == copy) {
                copy = DBModelerUtil.getCopy(base);
                objMap.put(base, copy);
            }

            Constraint delete = (Constraint) DBUtil.findChildInCopy(base, copy, con);
            copy.removeConstraint(delete);
        }
    }
/*--------------------------------------------------------------------------------------------------
| Class: IndexDeleter
+-------------------------------------------------------------------------------------------------*/
    /*
     * DBObjectDeleter implementation that removes an Index from its parent table.
     */
    private static final class IndexDeleter implements DBObjectDeleter<Index> {

        public boolean canDelete(Index index) {
            // Only indexes whose parent is a Table qualify. deleteDBObject's cast to Table depends
            // on this check, and other indexes are skipped during the batch.
            return (null != index && index.getParent() instanceof Table);
        }

        public void deleteDBObject(DBObjectProvider provider, Map<SchemaObject, SchemaObject> objMap, Index index)
                throws DBException {

            Table base = (Table) index.getParent();
            Table copy = (Table) objMap.get(base);

            if (null == copy) {
                copy = DBModelerUtil.getCopy(base);
                objMap.put(base, copy);
            }

            Index delete = (Index) DBUtil.findChildInCopy(base, copy, index);
            copy.removeIndex(delete);
        }
    }
/*--------------------------------------------------------------------------------------------------
| Class: FragmentDeleter
+-------------------------------------------------------------------------------------------------*/
    /*
     * DBObjectDeleter implementation that removes a AliasFragment from its parent.
     */
    private static final class FragmentDeleter implements DBObjectDeleter<AliasFragment> {

        public boolean canDelete(AliasFragment frag) {
            return true;
        }

        public void deleteDBObject(DBObjectProvider provider, Map<SchemaObject, SchemaObject> objMap, AliasFragment frag)
                throws DBException {

            // Fragments are keyed by their owning schema object, so several fragments of one query
            // are removed from one shared copy.
            SchemaObject base = DBModelerUtil.getSchemaObjectOwner(frag);
            SchemaObject copy = objMap.get(base);

            if (null == copy) {
                copy = DBModelerUtil.getCopy(base);
                objMap.put(base, copy);
            }

            // The builder works on the copy, so the query changes stay in the copy until the
            // dialog applies them.
            SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(provider, copy);
            AliasFragment copyFrag = (AliasFragment) DBUtil.findChildInCopy(base, copy, frag);
            if (copyFrag instanceof SelectObject) {
                builder.removeSelectObject((SelectObject) copyFrag);
            } else if (copyFrag instanceof FromObject) {
                FromObject delete = (FromObject) copyFrag;
                // A FROM entry that wraps a join is removed as a join; a plain entry is removed
                // with removeFromObject.
                if (delete.getExpression() instanceof JoinObject) {
                    builder.removeJoinObject(delete);
                } else {
                    builder.removeFromObject(delete);
                }
            }

            // Runs after every removal, including for a fragment that is neither a select nor a
            // from entry, to align the copy's view columns with the changed query.
            builder.syncViewColumns();
        }
    }
}
