/*
 * Configures the diagram node for a database sequence: a classifier-style shape with one property
 * compartment. initConfig registers preferences, view-as, in-place editing and an options panel.
 * It also builds a delegate provider whose table form lists property/value rows, with the property
 * column read-only, and whose list form shows a single text column. The graphic bridge declares
 * SHAPE_LIST_PROPERTIES as a list compartment. The property updater wraps a classifier updater for
 * stereotype, package and that compartment inside a table updater for the same compartment. Model
 * creation and mediation both go through findOrCreateMediator, which reuses a registered
 * SequenceMediator or creates one.
 */
package oracle.jdeveloper.dbmodeler.config;

import java.net.URL;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.jdeveloper.dbmodeler.config.compartment.DBTableShapeDelegate;
import oracle.jdeveloper.dbmodeler.config.compartment.DBTableShapeDelegateProvider;
import oracle.jdeveloper.dbmodeler.config.compartment.TableColumnBuilder;
import oracle.jdeveloper.dbmodeler.interactor.SequenceInPlaceEditorProvider;
import oracle.jdeveloper.dbmodeler.mediator.SequenceMediator;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.preference.ui.SequenceOptions;
import oracle.jdeveloper.dbmodeler.res.ModelerResources;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.controller.presentation.DefaultViewAsHandler;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.OverlayIconProvider;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.config.TablePropertyUpdater;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;
import oracle.modeler.uml.config.ClassifierGraphicBridge;
import oracle.modeler.uml.config.ClassifierPropertyUpdater;
import oracle.modeler.uml.preference.UMLPreferences;

public class SequenceConfig extends DatabaseModelerSchemaObjectNodeConfig implements OverlayIconProvider {
    /**
     * initConfig registers the table delegate under the literal "PropertyCompartment". That literal
     * must stay equal to this constant, or the list delegate, updater and bridge will not reach
     * the table form.
     */
    public final static String SHAPE_LIST_PROPERTIES = "PropertyCompartment";
    /**
     * The column keys of the table form: COL_PROP names the read-only property column and
     * COL_VALUE the value column.
     */
    public final static String COL_PROP = "property";
    public final static String COL_VALUE = "value";
    public final static String ROW_ID = "id";
        
    public SequenceConfig() {
    }

    @Override
    protected SemanticModelCreator createSemanticModelCreator() {
        // Shares findOrCreateMediator with createMediator, so both hooks hand out one
        // SequenceMediator once either extension key holds it.
        return findOrCreateMediator();
    }

    @Override
    public Mediator createMediator() {
        return findOrCreateMediator();
    }    

    @Override
    protected MemberHideShowHandler createHideShowHandler() {
        // Returning null gives sequence nodes no member hide/show handler.
        return null;
    }

    /**
     * Looks under the Mediator key first, then under SemanticModelCreator, and creates a
     * SequenceMediator only when neither holds one. Once either is registered, both hooks receive
     * that same instance. Both casts require the registered extensions to be SequenceMediator
     * instances, and a newly created mediator is not stored here.
     */
    private SequenceMediator findOrCreateMediator() {
        SequenceMediator mediator = (SequenceMediator) getExtension(Mediator.class);
        if (mediator == null) {
            mediator = (SequenceMediator) getExtension(SemanticModelCreator.class);
            if (mediator == null) {
                mediator = new SequenceMediator(this);
            }
        }
        return mediator;
    }

    @Override
    protected NodeGraphicBridge createGraphicBridge() {
        // SHAPE_LIST_PROPERTIES is the only compartment name passed in. The first two arrays are
        // null rather than empty, and the fourth holds a single null entry.
        return new ClassifierGraphicBridge(this, 
                null,
                null,
                new String[] {SHAPE_LIST_PROPERTIES},
                new String[] {null},
                new String[] {},
                new String[] {});
    }    

    @Override
    public String getId() {
        return "SEQUENCE";
    }

    @Override
    public URL getOverlayIcon() {
        // The path is absolute from the classpath root, and Class.getResource returns null if the
        // image is not found.
        return getClass().getResource("/oracle/jdeveloper/dbmodeler/images/sequence.svg");
    }    


    @Override
    protected void initConfig() {
        super.initConfig();
        putExtension(OverlayIconProvider.class, this);
        // Preferences are kept under "db-sequence" and also include the presentation-type
        // preference.
        putExtension(PreferencesProvider.class, new DefaultPreferencesProvider(
            "db-sequence", DatabaseModelerPreferences.getSequencePreferences(),
            new PreferenceType[] {BasePreferences.CS_PRESENTATION_TYPE}));
        putExtension(ViewAsHandler.class, new DefaultViewAsHandler(this));
        putExtension(InPlaceEditorProvider.class, new SequenceInPlaceEditorProvider());
        putExtension(PanelContentHandler.class, new SequenceOptions("SequenceOptions"));

  
        // A single provider instance holds both the table form and the list form of the property
        // compartment.
        DBTableShapeDelegateProvider prov = new DBTableShapeDelegateProvider();
        putExtension(TableShapeDelegateProvider.class, prov);

        TableColumnBuilder propColumnBuilder = TableColumnBuilder.newTextColumnBuilder(
                COL_PROP,
                ModelerResources.get("SequencePropertyHeader.text"));
        // The property column is made read-only; the value column keeps the builder's default
        // editability.
        propColumnBuilder.setEditable(false);
        TableColumnBuilder valColumnBuilder = TableColumnBuilder.newTextColumnBuilder(
                COL_VALUE, 
                ModelerResources.get("SequenceValueHeader.text"));

        prov.registerTableDelegate("PropertyCompartment", 
                new DBTableShapeDelegate(
                            propColumnBuilder, 
                            valColumnBuilder));

        // The list form reuses the value header text for its single "ObjectText" column.
        prov.registerListDelegate(SHAPE_LIST_PROPERTIES,
                new DBTableShapeDelegate(TableColumnBuilder.newTextColumnBuilder("ObjectText", ModelerResources.get("SequenceValueHeader.text"))));
    }
    
    @Override
    protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
        // The outer TablePropertyUpdater wraps the classifier updater and also targets
        // SHAPE_LIST_PROPERTIES. The inner updater pairs by index: SHOW_STEREOTYPE with
        // "stereotype", SHOW_PACKAGE with "package", and SEQ_SHOW_COMPARTMENT_PROPS with the
        // property compartment, so both arrays must stay the same length and order.
        return new TablePropertyUpdater(
                        this,
                        new ClassifierPropertyUpdater(this, new PreferenceDefinition[] {
                                UMLPreferences.SHOW_STEREOTYPE,
                                UMLPreferences.SHOW_PACKAGE,
                                DatabaseModelerPreferences.SEQ_SHOW_COMPARTMENT_PROPS,
                        }, new String[] {
                                "stereotype",
                                "package",
                                SequenceConfig.SHAPE_LIST_PROPERTIES,
                        }),
                        new String[] {SequenceConfig.SHAPE_LIST_PROPERTIES});
    }
    
}
