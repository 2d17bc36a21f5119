package oracle.jdeveloper.dbmodeler.event;

import java.util.HashSet;

import oracle.javatools.db.DBObjectChange;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBObjectProviderAdapter;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

/**
 * This class listens for events on a DBObjectProvider: schema objects being removed and
 * schemas being renamed. These events are posted as mediation events to the
 * context's MediationManager.
 *
 */
class DBModelerProviderListener extends DBObjectProviderAdapter
{
    /**
     * CTOR
     *
     * @param context The modeler context.
     * @param eb The DatabaseEventBridge which manages the DBObjectListeners.
     */
    DBModelerProviderListener(ModelerContext context, DatabaseEventBridge eb)
    {
        super();
        m_context = context;
        m_eventBridge = eb;
    }


    /**
     * All removed objects in one call become a single SEMANTIC_DELETE event whose source is the
     * schema. Each object is unobserved first so the event bridge stops listening to objects that
     * no longer exist. Duplicate references collapse in the set.
     */
    public void schemaObjectsRemoved(DBObjectProvider dBObjectProvider, Schema schema,
                                     SchemaObject[] objs)
    {
        ElementReferenceFactory erFactory =
            m_context.getExtension(ElementReferenceFactory.class);
        MediationManager mm =
            m_context.getExtension(MediationManager.class);
        HashSet<ElementReference> set = new HashSet<ElementReference>();
        for (SchemaObject obj : objs)
        {
            m_eventBridge.unobserve(obj);
            set.add(erFactory.createFromElement(new DBObjectWrapper(obj)));
        }
        mm.postMediationEvents(new SimpleMediationEvent[]
                               { new MediationEvent(schema, MediationManager.SEMANTIC_DELETE, set,
                                                    null) });
    }

    /**
     * Only schema renames are forwarded, as a description change whose source is the change
     * itself. Other schema updates are ignored.
     */
    public void schemaUpdated(DBObjectProvider provider, DBObjectChange change)
    {
        if (change.getDBObject() instanceof Schema && change.hasNameChanged())
        {
            Schema schema = (Schema)change.getDBObject();
            ElementReferenceFactory erFactory =
                m_context.getExtension(ElementReferenceFactory.class);
            HashSet<ElementReference> set = new HashSet<ElementReference>();
            set.add(erFactory.createFromElement(new DBObjectWrapper(schema)));
            MediationManager mm =
                m_context.getExtension(MediationManager.class);
            mm.postMediationEvents(new SimpleMediationEvent[]
                                   { new MediationEvent(change,
                                                        MediationManager.SEMANTIC_DESC_CHANGE, set,
                                                        null) });
        }
    }

    /**
     * Installs a DBModelerProviderListener (this class) onto the specified DBObjectProvider.
     *
     * @param prv The DBObjectProvider to observe.
     */
    void observe(DBObjectProvider prv)
    {
        // A null provider is ignored. Removing before adding keeps at most one registration of
        // this listener per provider, so events are not delivered twice.
        if (prv != null)
        {
            // in case it's already there for some reason...
            prv.removeProviderListener(this);
            prv.addProviderListener(this);
            // Being a set, this records each provider once no matter how often observe is called.
            _providersListenedTo.add(prv);
        }
    }


    /**
     * Removes all DBModelerProviderListeners installed by this class.
     */
    void unobserveAll()
    {
        // Listeners are removed from every recorded provider, then the record is cleared so later
        // observe calls start fresh.
        for (DBObjectProvider prv : _providersListenedTo)
        {
            prv.removeProviderListener(this);
        }
        _providersListenedTo.clear();
    }

    private ModelerContext m_context;
    private DatabaseEventBridge m_eventBridge;


    /** stores providers added to */
    private HashSet<DBObjectProvider> _providersListenedTo = new HashSet<DBObjectProvider>();
}
