package oracle.jdeveloper.dbmodeler.event;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import oracle.javatools.db.DBObjectChange;
import oracle.javatools.db.DBObjectListener;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.dbmodeler.DBObjectContainer;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

/**
 * This class listens for updates on SchemaObjects (e.g., name or schema changed) and
 * generates Mediation events.
 *
 */
class DBModelerSchemaObjectListener extends DBObjectListener
{
    /**
     * CTOR
     *
     * @param context The modeler context.
     */
    DBModelerSchemaObjectListener(ModelerContext context)
    {
        super();
        m_context = context;
    }


    /**
     * Returns my ModelerContext.
     */
    protected ModelerContext getContext()
    {
        return m_context;
    }


    /**
     * Returns my DBObjectProvider.
     */
    protected DBObjectProvider getProvider()
    {
        return m_prv;
    }


    /**
     * The cast relies on observe only ever attaching this listener to SchemaObjects. Which events
     * are posted is left to postMediationEvents so subclasses can add their own after the base
     * check.
     */
    public void objectUpdated(DBObjectChange change)
    {
        ElementReferenceFactory erFactory =
            m_context.getExtension(ElementReferenceFactory.class);
        SchemaObject obj = (SchemaObject)change.getDBObject();
        HashSet<ElementReference> set = new HashSet<ElementReference>();
        set.add(erFactory.createFromElement(new DBObjectWrapper(obj)));

        MediationManager mm =
            m_context.getExtension(MediationManager.class);

        postMediationEvents(change, mm, set);
    }


    /**
     * Subclasses may override to post events to the MediationManager.  This one doesn't
     * do any events if the object hasn't been renamed or moved to another schema.
     *
     * @param change The DBObjectChange
     * @param mm The MediationManager to post to
     * @param set The set of ElementReferences
     */
    protected void postMediationEvents(DBObjectChange change, MediationManager mm,
                                       HashSet<ElementReference> set)
    {
        if (hasNameOrSchemaChanged(change))
        {
            mm.postMediationEvents(new SimpleMediationEvent[]
                                   { new MediationEvent(change,
                                                        MediationManager.SEMANTIC_DESC_CHANGE, set,
                                                        null) });
        }
    }


    /**
     * Does the change include the object being renamed or changing schema?
     *
     * @param change The DBObjectChange
     *
     * @return Whether the name or schema of the object changed
     */
    private boolean hasNameOrSchemaChanged(DBObjectChange change)
    {
        // A null change or a null property map counts as no name or schema change.
        if (change != null)
        {
            Map m = change.getPropertiesChanged();
            if (m != null)
            {
                return (m.containsKey("name") ||
                           m.containsKey("Name ") ||
                           m.containsKey("schema"));
            }
        }
        return false;
    }


    /**
     * Installs a DBModelerSchemaObjectListener (this class) onto the specified SchemaObject.
     *
     * @param prv The DBObjectProvider containing the object
     * @param obj The SchemaObject to observe.
     */
    void observe(DBObjectProvider prv, SchemaObject obj)
    {
        // Unobserving first keeps at most one registration and one list entry per object, since
        // the list accepts duplicates. Removal matches a freshly created container, so containers
        // for the same object must compare equal.
        unobserve(obj); // in case it's already there for some reason...
        obj.addObjectListener(this);
        m_objects.add(DBObjectContainer.create(obj));
        // Only the provider from the most recent observe call is kept. A listener serving objects
        // from several providers reports the last one.
        m_prv = prv;
    }


    /**
     * Removes the DBModelerSchemaObjectListener installed by this class.
     *
     * @param obj The SchemaObject on which the DBModelerSchemaObjectListener was installed
     */
    void unobserve(SchemaObject obj)
    {
        obj.removeObjectListener(this);
        m_objects.remove(DBObjectContainer.create(obj));
    }


    /**
     * Removes all DBModelerSchemaObjectListeners installed by this class.
     */
    void unobserveAll()
    {
        // Detaches from every recorded object, then clears the list so the listener holds no
        // references.
        for (DBObjectContainer<SchemaObject> container : m_objects)
        {
            container.getObject().removeObjectListener(this);
        }
        m_objects.clear();
    }

    private DBObjectProvider m_prv;
    private List<DBObjectContainer<SchemaObject>> m_objects =
        new ArrayList<DBObjectContainer<SchemaObject>>();
    private ModelerContext m_context;
}
