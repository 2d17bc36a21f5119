package oracle.jdeveloper.dbmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.ArrayList;
import java.util.Collection;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.config.compartment.DBTableShapeDelegateProvider;
import oracle.jdeveloper.dbmodeler.event.DatabaseEventBridge;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.sig.SchemaObjectNameSignature;
import oracle.jdeveloper.dbmodeler.sig.Signature;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;
import oracle.modeler.uml.config.ClassifierMediator;

/**
 * Base implementation for all compartment container mediators, including table, procedure, sequence, etc.
 * <p/>
 */
public abstract class DiagramNodeMediator extends ClassifierMediator {

    /**
     * Keys exposed to other code; nothing in this class reads them.
     */
    public static final String NEW_OBJECT = "NewObject";
    public static final String CREATE_CONTEXT = "CreateContext";
  
    protected DiagramNodeMediator(ModelerConfig config) {
        super(config);
    }

    /**
     * this should be implemented by the subclass to allow for additional mediation customization functionality.
     * @param context
     * @param event
     * @param graphic
     * @param gb
     * @param obj
     */
    protected void mediate(ModelerContext context, MediationEvent event, IlvGraphic graphic, IlvGraphicBag gb, DBObject obj) {
    }

    @Override
    protected void updateGraphic(ModelerContext context,
                                 MediationEvent event, IlvGraphic graphic, Object element) throws Exception {
        // The key pairs this call's beginMediation with its finishMediation. The nanoTime suffix
        // keeps keys from separate calls apart.
        String timestampKey = "DiagramNodeMediator" + System.nanoTime();
        try {
            MediationHelper.beginMediation(graphic, context, timestampKey);     
            // The logged time covers the superclass update, the label updates, mediate() and the
            // observe call.
            long time = System.currentTimeMillis();
            // The provider is looked up from the graphic once and reused for the package label and
            // for observing.
            DBObjectProvider prv = ProviderUtil.getProvider(context.getIdeContext(), graphic);
            super.updateGraphic(context, event, graphic, element);
            // The graphic must be a MultiplexGraphic, and the element must be a DBObject (see the
            // casts below). Any other kind fails with a ClassCastException.
            MultiplexGraphic mg = (MultiplexGraphic)graphic;
            // Each of the "name", "package" and "stereotype" child shapes may be absent, so each
            // is null-checked before use.
            SingleLineText nameShape = (SingleLineText)mg.getObject("name");

            if (nameShape != null && (element instanceof SchemaObject)) {
                Signature sig = new SchemaObjectNameSignature(context, graphic, (SchemaObject)element);
                nameShape.setLabel(sig.getSignatureText());
            }

            SingleLineText packageShape = (SingleLineText)mg.getObject("package");
            if (packageShape != null && (element instanceof SchemaObject)) {
                packageShape.setLabel(getPackage(prv, (DBObject)element));
            }

            // The subclass hook runs after the name and package labels are set, so it can override
            // them.
            mediate(context, event, graphic, (IlvGraphicBag) graphic, (DBObject)element);
            if (element instanceof SchemaObject) {
                DatabaseEventBridge bridge = context.getExtension(DatabaseEventBridge.class);
                bridge.observe(prv, (SchemaObject)element);
            }

            // Visibility is decided by getPackage(prv, element) with the graphic's provider, as the
            // label is, so overriding that one method controls both the label and whether it is
            // shown.
            if (packageShape != null && getPackage(prv, (DBObject)element) == null)
                packageShape.setVisible(false);
            SingleLineText typeShape = (SingleLineText)mg.getObject("stereotype");
            // With the default getStereotype this hides the label only for elements that are not
            // DBObjects.
            if (typeShape != null && getStereotype(context, element) == null)
                typeShape.setVisible(false);
            time = System.currentTimeMillis() - time;
            String name = ((DBObject)element).getName();
            DBModelerLog.getLogger().log(DBModelerLog.getTimingLogLevel(), "Mediation for {0} takes {1} milliseconds", new Object[]{name, time});
        } finally {
            MediationHelper.finishMediation(graphic, context, timestampKey);
        }
    }

    /**
     * If the type should be visible, return the value to be shown, otherwise return null.
     *
     * @param context your ModelerContext object
     * @return the stereotype or null if not visible
     */ 
    protected String getStereotype(ModelerContext context, Object element) {
        if (element instanceof DBObject) {
            // A type of "TABLE" is shown as "table".
            return ((DBObject)element).getType().toLowerCase();
        }
        return null;
    }

    /**
     * If the package should be visible, return the value to be shown, otherwise return null.
     *
     * @param context your ModelerContext object
     * @return the package or null if not visible
     */
    protected final String getPackage(ModelerContext context, Object element) {
        // Final so that visibility always goes through the overridable
        // getPackage(DBObjectProvider, DBObject).
        DBObjectProvider prv = ProviderUtil.getProvider(context.getIdeContext(), false);
        return getPackage(prv, (DBObject)element);
    }

    /**
     * Override to provide special handling for the name
     *
     * @param context your ModelerContext object
     */
    protected String getName(ModelerContext context, Object element) {
        String name;
        DBObjectProvider prv = ProviderUtil.getProvider(context.getIdeContext(), false);
        if (element instanceof SchemaObject) {
            // Schema objects are named through their signature. Other objects fall back to
            // DBModelerUtil.
            Signature sig = new SchemaObjectNameSignature(context, prv, (SchemaObject)element);
            name = sig.getSignatureText();
        } else {
            name = DBModelerUtil.getName(prv, (DBObject)element);
        }
        return name;
    }

    /**
     * Get all of the hidden shapes from within the table shape.
     * @param classShape The table to which the attribute belongs.
     * @return a collection of the hidden shapes
     */
    protected Collection<ElementReference> getHiddenMembers(IlvGraphic classShape) {

        IlvGraphic configGraphic = ModelerConfig.getNearestConfigGraphic(classShape);
        ModelerConfig config = ModelerConfig.getConfig(configGraphic);
        MemberHideShowHandler handler = config.getExtension(MemberHideShowHandler.class);

        if (handler != null) {
            return handler.getHiddenShapes(classShape);
        }
        // With no hide/show handler configured, nothing counts as hidden.
        return new ArrayList<>();
    }

    protected String getPackage(DBObjectProvider prv, DBObject element) {
        // By default the package label is the provider's name, whatever the element.
        return ProviderUtil.getName(prv);
    }

    /**
     * Ensure that the graphic is rendered appropriately when the preference is changed or when
     * a diagram is loaded.
     *
     * @param parent a IlvManager on which to base the layout if necessary.
     * @param graphic the table graphic
     * @param event the event
     */
    protected void ensureLayout(IlvGraphic parent, TableGraphic graphic, MediationEvent event) {

        // Only a diagram load, or a preference change that includes the tabular layout preference,
        // alters the delegate. Every other event leaves the graphic as it is.
        if (graphic != null && event != null) {
            Boolean useTabularLayout = null;
            if (ModelerGraphicBridge.DIF_LOAD.equals(event.getKind())) {
                PreferenceStore prefs = getConfig().getExtension(PreferencesProvider.class).getPreferenceStore(parent);
                // On load this may be null when the preference is unset, and then the layout is
                // left alone.
                useTabularLayout = (Boolean)prefs.getPreferenceValue(DatabaseModelerPreferences.BASE_DBMODELER_USE_TABULAR_LAYOUT);
            } else if (PreferenceConstants.PREFERENCE_CHANGE.equals(event.getKind())  && event.getSourceEvent() instanceof PreferenceStoreEvent) {
                PreferenceStoreEvent pse = (PreferenceStoreEvent)event.getSourceEvent();
                for (int i = 0; i < pse.getChangesCount(); i++) {
                    if (DatabaseModelerPreferences.BASE_DBMODELER_USE_TABULAR_LAYOUT.equals(pse.getChangedPreference(i))) {
                        // Only the first matching change in the event is used.
                        useTabularLayout = (Boolean)pse.getNewValue(i);
                        break;
                    }
                }
            }

            if (useTabularLayout != null) {
                DBTableShapeDelegateProvider prov = (DBTableShapeDelegateProvider)getConfig().getExtension(TableShapeDelegateProvider.class);
                // true selects TABLE mode and false selects LIST. The mode is set first so that
                // the delegate fetched next matches it.
                prov.setMode(useTabularLayout ? DBTableShapeDelegateProvider.Mode.TABLE : DBTableShapeDelegateProvider.Mode.LIST);

                // use the DelegateProvider to get the correct instance of TableShapeDelegate
                graphic.setDelegate(prov.getTableDelegate(graphic));
            }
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
        throw new UnsupportedOperationException("attachModel() in DiagramNodeMediator not supported");
    }
}
