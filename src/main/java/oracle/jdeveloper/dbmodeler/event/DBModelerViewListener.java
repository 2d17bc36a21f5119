/*
 * Turns a change on a view-like schema object into modeler mediation events. postMediationEvents
 * lets the superclass post its events, then rebuilds the object's SQL query with a builder created
 * for the provider, and stops if no builder could be created. When the change owns a change to a
 * SQLQuery, it posts an update event and collects the ids of the FROM and SELECT objects now in
 * the query. It then has expand walk the nested change tree to gather references to create or
 * delete, posts each set that is not empty, and finishes with a description-change event for the
 * FROM objects. haveSwapped helps expand detect a join whose two sides were exchanged.
 */
package oracle.jdeveloper.dbmodeler.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectChange;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.JoinObject;
import oracle.javatools.db.sql.RelationUsage;
import oracle.javatools.db.sql.SQLQuery;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.javatools.db.sql.SQLQueryBuilderFactory;
import oracle.javatools.db.sql.SQLQueryClauseException;
import oracle.javatools.db.sql.SQLQueryException;
import oracle.javatools.db.sql.SQLQueryOwner;
import oracle.javatools.db.sql.SelectObject;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

/**
 * This class will listen to changes on Views and classes inheriting from
 * DBViewBase.
 * 
 */
class DBModelerViewListener<T extends SQLQueryOwner> extends
                                                      DBModelerSchemaObjectListener {

    /**
     * Constructs a <code>DBModelerViewListener</code> for DBViewBase
     * @param context
     */
    DBModelerViewListener(ModelerContext context) {
        super(context);
    }

    /**
     * Handles change events on DBViewBase.
     * 
     * @param change the <code>DBObjectChange</code> object that was created
     *        within the oracle.javatools
     */
    @Override
    public void postMediationEvents(DBObjectChange change,
                                    MediationManager mm,
                                    HashSet<ElementReference> positiveReferences) {
        // The superclass posts its events first, so every event posted below follows them.
        super.postMediationEvents(change, mm, positiveReferences);

        // Under erasure this cast checks against SQLQueryOwner, so a changed object that does not
        // own a query fails here with a ClassCastException; the bridge registers this listener
        // only for the VIEW and MATERIALIZED VIEW types.
        @SuppressWarnings("unchecked") T obj =
            (T)change.getDBObject();
        SQLQuery query = obj.getSQLQuery();
        SQLQueryBuilder builder = null;

        try {
            // If createBuilder throws, builder stays null and the method returns below. If
            // buildQuery throws instead, builder is already set and processing continues with that
            // builder. Clause exceptions are dropped silently and other query exceptions are
            // logged at FINE.
            builder = SQLQueryBuilderFactory.createBuilder(getProvider());
            builder.buildQuery(query);
        } catch (SQLQueryException sqe) {
            // Log any exceptions other than SQLQueryClauseExceptions.
            if (!(sqe instanceof SQLQueryClauseException)) {
                DBModelerLog.getLogger().log(Level.FINE, sqe.getMessage());
            }
        }
        if (builder == null) {
            return;
        }

        // The loop stops at the first SQLQuery key it meets, so only that one query change is
        // expanded.
        Map<DBObject, DBObjectChange> viewChanges =
            change.getOwnedObjectsChanged();
        DBObjectChange queryChange = null;
        for (Map.Entry<DBObject, DBObjectChange> entry :
             viewChanges.entrySet()) {

            // Loop through the owned object changes looking for a SQLQuery
            DBObject key = entry.getKey();
            if (key instanceof SQLQuery) {
                queryChange = entry.getValue();
                break;
            }
        }

        // Without a query change, only the superclass events are posted for this change.
        if (queryChange != null) {
            // The update event carries the positive references that were passed in, unchanged.
            mm.postMediationEvents(new SimpleMediationEvent[] { new MediationEvent(change,
                                                                                   MediationManager.SEMANTIC_UPDATE,
                                                                                   positiveReferences,
                                                                                   null) });

            ElementReferenceFactory erFactory =
                getContext().getExtension(ElementReferenceFactory.class);
            HashSet<ElementReference> positiveDescReferences =
                new HashSet<ElementReference>();
            // fromArray serves twice: once to seed the existing ids and again to build the
            // description-change references at the end.
            FromObject[] fromArray = builder.listAllFromObjects(true);

            // Selection list of all FromObject and SelectObject ids
            List<DBObjectID> existing = new ArrayList<DBObjectID>();
            for (FromObject from : fromArray) {
                existing.add(from.getID());
            }

            SelectObject[] selectArray = query.getSelectObjects();
            for (SelectObject select : selectArray) {
                existing.add(select.getID());
            }

            Set<ElementReference> added = new HashSet<ElementReference>();
            Set<ElementReference> deleted = new HashSet<ElementReference>();
            ElementReferenceFactory factory =
                getContext().getExtension(ElementReferenceFactory.class);
            // added and deleted are filled across every level of the change tree before any create
            // or delete event is posted.
            expand(queryChange, existing, added, deleted, factory);

            // The events are posted in a fixed order: create, then delete, then description
            // change, and each one only when its set is not empty.
            if (added.size() > 0) {
                mm.postMediationEvents(new SimpleMediationEvent[] { new MediationEvent(change,
                                                                                       MediationManager.SEMANTIC_CREATE,
                                                                                       added,
                                                                                       null) });
            }
            if (deleted.size() > 0) {
                mm.postMediationEvents(new SimpleMediationEvent[] { new MediationEvent(change,
                                                                                       MediationManager.SEMANTIC_DELETE,
                                                                                       deleted,
                                                                                       null) });
            }

            positiveDescReferences.addAll(DBModelerUtil.getFromObjectReferences(null,
                                                                                erFactory,
                                                                                fromArray));

            if (positiveDescReferences.size() > 0) {
                mm.postMediationEvents(new SimpleMediationEvent[] { new MediationEvent(change,
                                                                                       MediationManager.SEMANTIC_DESC_CHANGE,
                                                                                       positiveDescReferences,
                                                                                       null) });
            }
        }
    }


    /**
     * Recursive method to walks the change backtree looking for ownedAdds or 
     * ownedDeletes and adding them to the added or deleted sets as 
     * applicable.
     * 
     * @param change ownedChange to analyze
     * @param existing selection list of references already represented
     * @param added set to collect the added references
     * @param deleted set to collect the deleted references
     * @param factory reference factory to generate the needed references
     */
    private static void expand(DBObjectChange change, List<DBObjectID> existing,
                               Set<ElementReference> added,
                               Set<ElementReference> deleted,
                               ElementReferenceFactory factory) {
        // This guard also stops the recursion for owned-change entries whose value is null.
        if (change == null) {
            return;
        }

        // Only FromObject entries are kept, keyed by id, so that a remove and an add of the same
        // id within one change can be paired as a re-insertion.
        Map<DBObjectID, FromObject> addedIDs =
            new HashMap<DBObjectID, FromObject>();
        if (change.getOwnedObjectsAdded() != null) {
            for (DBObject obj : change.getOwnedObjectsAdded()) {
                if (obj instanceof FromObject) {
                    addedIDs.put(obj.getID(), (FromObject)obj);
                }
            }
        }

        Map<DBObjectID, FromObject> removedIDs =
            new HashMap<DBObjectID, FromObject>();
        if (change.getOwnedObjectsRemoved() != null) {
            for (DBObject obj : change.getOwnedObjectsRemoved()) {
                if (obj instanceof FromObject) {
                    removedIDs.put(obj.getID(), (FromObject)obj);
                }
            }
        }

        // Handle DBObjects that appear that are not already in the graph
        // and were not immediately removed
        for (Map.Entry<DBObjectID, FromObject> entry : addedIDs.entrySet()) {
            DBObjectID id = entry.getKey();
            DBObject obj = entry.getValue();

            if (obj instanceof FromObject) {
                FromObject from = (FromObject)obj;
                // An added id that is also in removedIDs counts as a re-insertion, not a creation.
                // An added expression that is neither a RelationUsage nor a JoinObject produces no
                // reference.
                if (!existing.contains(id) && !removedIDs.containsKey(id)) {

                    if (from.getExpression() instanceof RelationUsage) {
                        added.add(factory.createFromElement(new DBObjectWrapper(from,
                                                                                "RelationUsage")));
                    } else if (from.getExpression() instanceof JoinObject) {
                        added.add(factory.createFromElement(new DBObjectWrapper(from,
                                                                                "JoinObject")));
                    }

                    // Handle removal and reinsertion of an JoinObject as a
                    // switch of the left and right edges
                } else if (from.getExpression() instanceof JoinObject &&
                           removedIDs.containsKey(id)) {
                    if (haveSwapped((JoinObject)from.getExpression(),
                                    (JoinObject)(removedIDs.get(id).getExpression()))) {
                        deleted.add(factory.createFromElement(new DBObjectWrapper(from,
                                                                                  "JoinEdgeLeft")));
                        deleted.add(factory.createFromElement(new DBObjectWrapper(from,
                                                                                  "JoinEdgeRight")));
                    }
                }
            }
        }

        // Handle removed DBObjects that are not in the graph and were not
        // immediately added again
        for (Map.Entry<DBObjectID, FromObject> entry : removedIDs.entrySet()) {
            DBObjectID id = entry.getKey();
            DBObject obj = entry.getValue();

            if (obj instanceof FromObject) {
                // A removal that is truly gone yields two references for a RelationUsage (the
                // usage and its dependency) and three for a JoinObject (the object and both
                // edges).
                if (!existing.contains(id) && !addedIDs.containsKey(id)) {
                    FromObject from = (FromObject)obj;
                    if (from.getExpression() instanceof RelationUsage) {
                        deleted.add(factory.createFromElement(new DBObjectWrapper(from,
                                                                                  "RelationUsage")));
                        deleted.add(factory.createFromElement(new DBObjectWrapper(from,
                                                                                  "RelationDependency")));
                    } else if (from.getExpression() instanceof JoinObject) {
                        deleted.add(factory.createFromElement(new DBObjectWrapper(from,
                                                                                  "JoinObject")));
                        deleted.add(factory.createFromElement(new DBObjectWrapper(from,
                                                                                  "JoinEdgeLeft")));
                        deleted.add(factory.createFromElement(new DBObjectWrapper(from,
                                                                                  "JoinEdgeRight")));
                    }
                }
            }
        }

        // Loop through the changes to owned objects
        Map<DBObject, DBObjectChange> changes = change.getOwnedObjectsChanged();
        for (Map.Entry<DBObject, DBObjectChange> entry : changes.entrySet()) {
            expand(entry.getValue(), existing, added, deleted, factory);
        }
    }

    /**
     * Detect left right swapping on a JoinObject
     * @param first JoinObject to compare
     * @param second JoinObject to compare
     * @return true if the JoinObjects left and right edges have been swapped,
     * false otherwise
     */
    private static boolean haveSwapped(JoinObject first, JoinObject second) {
        // IDs are compared rather than instances, so an old and a new FromObject for the same
        // element match. For example, left A and right B against left B and right A gives true,
        // while A/B against A/B gives false.
        if (first == null || second == null) {
            return false;
        }

        FromObject firstLeft = first.getLeftExpression();
        FromObject firstRight = first.getRightExpression();
        FromObject secondLeft = second.getLeftExpression();
        FromObject secondRight = second.getRightExpression();

        // If any side is missing, the result is false, so a join lacking a side never counts as
        // swapped.
        if (firstLeft == null || firstRight == null || secondLeft == null ||
            secondRight == null) {
            return false;
        }

        return firstLeft.getID().equals(secondRight.getID()) &&
            secondLeft.getID().equals(firstRight.getID());
    }
}
