/*
 * Posts a SEMANTIC_UPDATE mediation event for a sequence whenever its change reports any changed
 * property, in addition to the rename or schema-move event that the base listener posts.
 */
package oracle.jdeveloper.dbmodeler.event;

import java.util.HashSet;

import oracle.javatools.db.DBObjectChange;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;

/**
 * This class listens for updates on Sequences and posts an update event when any
 * property has changed.
 *
 */
class DBModelerSequenceListener extends DBModelerSchemaObjectListener
{
    /**
     * CTOR
     *
     * @param context The modeler context.
     */
    DBModelerSequenceListener(ModelerContext context)
    {
        super(context);
    }

    @Override
    public void postMediationEvents(DBObjectChange change, MediationManager mm,
                                    HashSet<ElementReference> set)
    {
        super.postMediationEvents(change, mm, set);
        // Any property counts, so a rename posts two events for the same reference set: first the
        // base description change, then this update.
        if (change.getPropertiesChanged().size() > 0)
        {
            mm.postMediationEvents(new SimpleMediationEvent[]
                                   { new MediationEvent(change,
                                                        MediationManager.SEMANTIC_UPDATE, set,
                                                        null) });
        }
    }
}
