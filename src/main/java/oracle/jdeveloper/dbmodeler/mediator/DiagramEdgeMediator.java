package oracle.jdeveloper.dbmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.event.DatabaseEventBridge;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.uml.config.LLIMediator;

/**
 * Base implementation for all edge mediators.
 */
public abstract class DiagramEdgeMediator extends LLIMediator {

    /**
     * Multiplicity labels shared with subclasses for marking edge ends.
     */
    protected static final String s_MAYBEONE = "0..1";
    protected static final String s_ANYNUMBER = "*";
    protected static final String s_EXACTLYONE = "1";
    protected static final String s_ATLEASTONE = "1..*";

    public DiagramEdgeMediator(ModelerConfig config) {
        super(config);
    }

    /**
     * Update the shape with the state of the model.
     *
     * @param context your ModelerContext object
     * @param graphic the immediate owner
     * @param event   the mediation event (what needs to be updated)
     * @param element the model element
     * @throws Exception
     * @see oracle.modeler.ref.ElementReference
     */
    @Override
    protected final void updateGraphic(ModelerContext context,
                                       MediationEvent event, IlvGraphic graphic, Object element) throws Exception {
        // The key pairs this call's beginMediation with its finishMediation. The nanoTime suffix
        // keeps keys from separate calls apart.
        String timestampKey = "DiagramEdgeMediator" + System.nanoTime();
        try {
            MediationHelper.beginMediation(graphic, context, timestampKey);
            // For a preference change, only a change to the FK notation preference leads to an
            // update. Any other preference change returns early, and the finally block still
            // closes the mediation.
            if (event.isInterested() && event.getKind() == PreferenceConstants.PREFERENCE_CHANGE && event.getSourceEvent() instanceof PreferenceStoreEvent) {
                PreferenceStoreEvent se = (PreferenceStoreEvent)event.getSourceEvent();
                boolean interested = false;
                for (int index = 0; index < se.getChangesCount(); index++) {
                    PreferenceDefinition pref = se.getChangedPreference(index);
                    if (pref.equals(DatabaseModelerPreferences.DB_DIAGRAM_FK_NOTATION)) {
                        interested = true;
                        break;
                    }
                }
                if (!interested)
                    return;
            }

            super.updateGraphic(context, event, graphic, element);

            // register tracking for changes to the diagram's preference store
            IlvManager mgr = context.getExtension(IlvManager.class);
            // Interest is keyed on the manager, so later preference changes on this diagram reach
            // this edge as PREFERENCE_CHANGE events, which the filter above then screens.
            ElementReference mgrRef = ElementReferenceManager.getElementReference(mgr);
            ElementReference edgeRef = ElementReferenceManager.getElementReference(graphic);
            MediationManager mediationManager = context.getExtension(MediationManager.class);
            mediationManager.getInterestMap(PreferenceConstants.PREFERENCE_CHANGE).registerInterest(graphic, edgeRef, mgrRef);

            ModelerConfig diagConfig = ModelerConfig.getConfig(mgr);
            PreferenceStore prefs = diagConfig.getExtension(PreferencesProvider.class).getPreferenceStore(mgr);
            Integer prefValue = (Integer)prefs.getPreferenceValue(DatabaseModelerPreferences.DB_DIAGRAM_FK_NOTATION);
            // An unset preference counts as 0, which is not the ERD notation.
            int erdNotation = prefValue == null ? 0 : prefValue;

            // notation value 1 selects the ERD notation
            mediate(context, graphic, (IlvGraphicBag) graphic, (DBObject)element, erdNotation == 1);
            if (element instanceof SchemaObject) {
                DatabaseEventBridge bridge = context.getExtension(DatabaseEventBridge.class);
                // The element is observed so that later changes to it in the database model are
                // reported back to the diagram.
                bridge.observe(ProviderUtil.getProvider(context.getIdeContext(), graphic), (SchemaObject)element);
            }
        } finally {
            // Runs on every exit, including the early return and exceptions, so each begin is
            // always matched by a finish.
            MediationHelper.finishMediation(graphic, context, timestampKey);
        }
    }

    /**
     * Not supported; calling this throws an UnsupportedOperationException.
     *
     * @param context your ModelerContext object
     * @param parentGraphic      the parent graphic
     * @param childGraphic       the child graphic that requires attaching
     * @throws UnsupportedOperationException
     */
    public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic childGraphic) {
        throw new UnsupportedOperationException("attachModel() in DiagramEdgeMediator not supported");
    }

    /**
     * Subclass of the DiagramEdgeMediator should implement this method to determine
     * how to actually initialize the edge objects.
     *
     * @param context your ModelerContext object
     * @param graphic            the immediate owner
     * @param bag                the edge graphic bag
     * @param element            the model element
     * @param edgeNotation       whether the ERD notation is used
     */
    protected abstract void mediate(ModelerContext context, IlvGraphic graphic,
                                    IlvGraphicBag bag, DBObject element, boolean edgeNotation);

    /**
     * Override to provide special handling for the stereotype
     *
     * @param context your ModelerContext object
     */
    protected String getStereotype(ModelerContext context, Object element) {
        return "";
    }

    /**
     * Override to provide special handling for the name
     *
     * @param context your ModelerContext object
     */
    protected String getName(ModelerContext context, Object element) {
        return element instanceof DBObject ? ((DBObject)element).getName() : "";
    }
}
