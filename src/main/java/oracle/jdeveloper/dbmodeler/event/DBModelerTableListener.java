/*
 * Turns a table's change into mediation events about the table and its foreign keys. After the
 * base listener's rename or schema-move event, it posts one update for the table when any owned
 * object was added, changed or removed. It then builds separate reference sets for added, removed
 * and changed FK constraints, and posts create, delete and update events for each set that is not
 * empty. Owned objects that are not FK constraints only trigger the table-level update.
 */
package oracle.jdeveloper.dbmodeler.event;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectChange;
import oracle.javatools.db.FKConstraint;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

/**
 * This class listens for updates on Tables.  We want to know when owned objects
 * change, and in particular when FK constraints are updated/added/removed.
 *
 */
class DBModelerTableListener extends DBModelerSchemaObjectListener
{
    /**
     * CTOR
     *
     * @param context The modeler context.
     */
    DBModelerTableListener(ModelerContext context)
    {
        super(context);
    }


    @Override
    public void postMediationEvents(DBObjectChange change, MediationManager mm,
                                    HashSet<ElementReference> set)
    {
        super.postMediationEvents(change, mm, set);
        ElementReferenceFactory erFactory =
            getContext().getExtension(ElementReferenceFactory.class);
        // The table-level update uses the table's own reference set, so elements showing the table
        // refresh when any owned object changes, not just FKs.
        if (change.getOwnedObjectsAdded().size() > 0 ||
            change.getOwnedObjectsChanged().size() > 0 ||
            change.getOwnedObjectsRemoved().size() > 0)
        {
            mm.postMediationEvents(new SimpleMediationEvent[]
                                   { new MediationEvent(change,
                                                        MediationManager.SEMANTIC_UPDATE, set,
                                                        null) });
        }

        HashSet<ElementReference> created = new HashSet<ElementReference>();
        Iterator addedIterator = change.getOwnedObjectsAdded().iterator();
        while (addedIterator.hasNext())
        {
            // Only FK constraints get their own references. For example, adding one non-FK object
            // and one FK posts the table update plus a create event holding just the FK.
            Object added = (DBObject)addedIterator.next();
            if (added instanceof FKConstraint)
            {
                FKConstraint fk = (FKConstraint)added;
                created.add(erFactory.createFromElement(new DBObjectWrapper(fk)));
            }
        }
        if (!created.isEmpty())
        {
            mm.postMediationEvents(new SimpleMediationEvent[]
                                   { new MediationEvent(change,
                                                        MediationManager.SEMANTIC_CREATE, created,
                                                        null) });
        }

        HashSet<ElementReference> deleted = new HashSet<ElementReference>();
        Iterator removedIterator = change.getOwnedObjectsRemoved().iterator();
        while (removedIterator.hasNext())
        {
            Object removed = (DBObject)removedIterator.next();
            if (removed instanceof FKConstraint)
            {
                FKConstraint fk = (FKConstraint)removed;
                deleted.add(erFactory.createFromElement(new DBObjectWrapper(fk)));
            }
        }

        HashSet<ElementReference> changed = new HashSet<ElementReference>();
        // Changed owned objects arrive as a map keyed by the changed object; only the keys are
        // examined, and the values are not used.
        Map map = change.getOwnedObjectsChanged();
        Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
          Map.Entry entry = (Map.Entry) iter.next();
          if (entry.getKey() instanceof FKConstraint)
          {
            FKConstraint fk = (FKConstraint)entry.getKey();
            changed.add(erFactory.createFromElement(new DBObjectWrapper(fk)));
          }
        }
        // Delete is posted before the changed FKs' update, so listeners see create, then delete,
        // then update for one change.
        if (!deleted.isEmpty())
        {
            mm.postMediationEvents(new SimpleMediationEvent[]
                                   { new MediationEvent(change,
                                                        MediationManager.SEMANTIC_DELETE, deleted,
                                                        null) });
        }

        if (!changed.isEmpty())
        {
            mm.postMediationEvents(new SimpleMediationEvent[]
                                   { new MediationEvent(change,
                                                        MediationManager.SEMANTIC_UPDATE, changed,
                                                        null) });
        }

    }
}
