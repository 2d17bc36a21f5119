/*
 * Configures how a relation usage, a FROM-clause object, appears as a node on a database diagram.
 * initConfig registers preferences, view-as, in-place editing, column drops, show-related and an
 * options panel. It then builds one table-shape delegate provider holding a two-column
 * Expression/Alias table form and a one-column list form, both keyed by SHAPE_LIST_SELECT. The
 * same compartment name ties those delegates to the graphic bridge, which declares it as a list
 * compartment, and to the property updater, which shows or hides it by preference. Semantic model
 * creation and mediation both go through findOrCreateMediator, which returns an already registered
 * mediator when there is one.
 */
package oracle.jdeveloper.dbmodeler.config;

import java.net.URL;
import java.util.ResourceBundle;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.Context;
import oracle.ide.db.dialogs.DBEditorFactory;
import oracle.ide.db.dialogs.DBEditorFactoryRegistry;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.sql.AliasFragment;
import oracle.javatools.util.BundleLoader;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.config.compartment.DBTableShapeDelegate;
import oracle.jdeveloper.dbmodeler.config.compartment.DBTableShapeDelegateProvider;
import oracle.jdeveloper.dbmodeler.config.compartment.TableColumnBuilder;
import oracle.jdeveloper.dbmodeler.config.related.RelationUsageShowRelatedHandler;
import oracle.jdeveloper.dbmodeler.config.structure.DatabaseStructureDataCreator;
import oracle.jdeveloper.dbmodeler.dnd.view.ColumnOnViewDropHandler;
import oracle.jdeveloper.dbmodeler.interactor.FromObjectInPlaceEditorProvider;
import oracle.jdeveloper.dbmodeler.mediator.RelationUsageMediator;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.preference.ui.FromObjectOptions;
import oracle.jdeveloper.dbmodeler.res.ModelerResources;
import oracle.modeler.accessibility.DefaultGraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.controller.ShowRelatedHandler;
import oracle.modeler.controller.presentation.DefaultViewAsHandler;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.interactor.MemberDropHandler;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.config.DefaultMemberHideShowHandler;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.MGGraphicNavigator;
import oracle.modeler.shape.config.OverlayIconProvider;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;
import oracle.modeler.uml.config.ClassifierGraphicBridge;
import oracle.modeler.uml.config.ClassifierPropertyUpdater;
import oracle.modeler.uml.preference.UMLPreferences;

public class RelationUsageConfig extends DatabaseModelerNodeConfig {

    /**
     * The name handed to the graphic bridge alongside SHAPE_LIST_SELECT.
     */
    public final static String CREATE_SELECT = "CreateSelectObject"; 

    /**
     * The compartment name shared by the table delegate, the list delegate, the graphic bridge and
     * the property updater; all four must use the same value to refer to one compartment.
     */
    public final static String SHAPE_LIST_SELECT = "SelectObjectCompartment";
    /**
     * The column keys of the table form, paired in initConfig with EXPRESSION_HEADER and
     * ALIAS_HEADER.
     */
    public final static String COL_EXPRESSION = "Expression";
    public final static String COL_ALIAS = "Alias";

    /**
     * These headers are read once, when the class is initialised, from the modeler resource
     * bundle.
     */
    public static final String EXPRESSION_HEADER;
    public static final String ALIAS_HEADER;
    public static final String SELECT_OBJECTS_HEADER;
    
    static {
        // If a key is missing, getString throws MissingResourceException, so initialising this
        // class fails and no instance can be created.
        ResourceBundle rb = ModelerResources.getBundle();
        SELECT_OBJECTS_HEADER = rb.getString("SelectObjects.text");
        EXPRESSION_HEADER = rb.getString("ExpressionHeader.text");
        ALIAS_HEADER = rb.getString("AliasHeader.text");
    }

    public RelationUsageConfig() {
    }

    @Override
    protected void initConfig() {
        super.initConfig();

        // getOverlayIcon below supplies the icon for this registration.
        putExtension(OverlayIconProvider.class, this);
        // Preferences are kept under "db-fromobject" and also include the presentation-type
        // preference.
        putExtension(PreferencesProvider.class, new DefaultPreferencesProvider(
                "db-fromobject", DatabaseModelerPreferences.getFromObjectPreferences(),
                new PreferenceType[] {BasePreferences.CS_PRESENTATION_TYPE}));
        putExtension(ViewAsHandler.class, new DefaultViewAsHandler(this));        
        putExtension(InPlaceEditorProvider.class, new FromObjectInPlaceEditorProvider());
        putExtension(MemberDropHandler.class, new ColumnOnViewDropHandler());
        putExtension(ShowRelatedHandler.class, new RelationUsageShowRelatedHandler());
        putExtension(PanelContentHandler.class, new FromObjectOptions("FromObjectOptions"));

        // A single provider instance holds both the table form and the list form for
        // SHAPE_LIST_SELECT.
        DBTableShapeDelegateProvider prov = new DBTableShapeDelegateProvider();
        putExtension(TableShapeDelegateProvider.class, prov);

        // Table form: the Expression column first, then the Alias column, each a text column keyed
        // by its COL_ constant with a localised header. The list form registered next shows a
        // single "ObjectText" column under the select-objects header.
        prov.registerTableDelegate(SHAPE_LIST_SELECT, 
                new DBTableShapeDelegate(
                        TableColumnBuilder.newTextColumnBuilder(
                                COL_EXPRESSION,
                                EXPRESSION_HEADER),
                        TableColumnBuilder.newTextColumnBuilder(
                                COL_ALIAS,
                                ALIAS_HEADER)));
        // List Delegate
        prov.registerListDelegate(SHAPE_LIST_SELECT,
                new DBTableShapeDelegate(TableColumnBuilder.newTextColumnBuilder("ObjectText", SELECT_OBJECTS_HEADER)));
    }

    @Override
    protected StructureDataCreator createStructureDataCreator() {
        return new DatabaseStructureDataCreator();
    }  
    
    @Override
    protected SemanticModelCreator createSemanticModelCreator() {
        // This hook and createMediator both call findOrCreateMediator, so once a Mediator
        // extension is registered, the model creator and the mediator are the same object.
        return findOrCreateMediator();
    }

    @Override
    public Mediator createMediator() {
        return findOrCreateMediator();
    }
    
    /**
     * Returns the registered Mediator extension when there is one, and otherwise a new
     * RelationUsageMediator. The new one is not stored here, so each call made before registration
     * builds a separate instance. The cast requires any registered Mediator to be a
     * RelationUsageMediator.
     */
    private RelationUsageMediator findOrCreateMediator() {
        RelationUsageMediator mediator = (RelationUsageMediator) getExtension(Mediator.class);
        if (mediator == null) {
            mediator = new RelationUsageMediator(this);
        }
        return mediator;
    }  

    @Override
    protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
        // The preferences and compartment names pair by index: SHOW_STEREOTYPE toggles
        // "stereotype" and RELUSAGE_SHOW_COMPARTMENT_SELECT toggles the SHAPE_LIST_SELECT
        // compartment.
        return new ClassifierPropertyUpdater(this, new PreferenceDefinition[] {
                UMLPreferences.SHOW_STEREOTYPE,
                DatabaseModelerPreferences.RELUSAGE_SHOW_COMPARTMENT_SELECT,
        }, new String[] {
                "stereotype",
                SHAPE_LIST_SELECT,
        });     
    }
    
    @Override
    protected NodeGraphicBridge createGraphicBridge() {
        // Only two names are given, SHAPE_LIST_SELECT in the third array and CREATE_SELECT in the
        // fourth; every other name array is empty.
        return new ClassifierGraphicBridge(this, 
                new String[] {},
                new String[] {},
                new String[] {SHAPE_LIST_SELECT},
                new String[] {CREATE_SELECT},
                new String[] {},
                new String[] {});
    }

    @Override
    protected MemberHideShowHandler createHideShowHandler() {
        // Unlike sequences, relation usage nodes get the default member hide/show handler.
        return new DefaultMemberHideShowHandler();
    }

    @Override
    protected DiagramExplorerDropParticipant createDiagramExplorerDropParticipant() {
        // Returning null gives this node type no participant for drops from the diagram explorer.
        return null;
    }    

    @Override
    protected GraphicNavigator createGraphicNavigator() {
        return new MGGraphicNavigator();
    }
    
    @Override
    protected GraphicDescriptorCreator createGraphicDescriptorCreator() {
        // Accessibility descriptions come from the explorer resource bundle, loaded with this
        // class's class loader, using keys prefixed with "RelationUsage.".
        return new DefaultGraphicDescriptorCreator(
                BundleLoader.getBundle("oracle.jdeveloper.dbmodeler.res.ExplorerResources", RelationUsageConfig.class.getClassLoader()),
                "RelationUsage.");
    }

    @Override
    public URL getOverlayIcon() {
        // The path is absolute from the classpath root, and Class.getResource returns null if the
        // image is not found.
        return getClass().getResource("/oracle/jdeveloper/dbmodeler/images/relationUsage.svg");
    }

    @Override
    public boolean editObject(Context context, DBObjectProvider pr, DBObject obj) {
        if (obj instanceof AliasFragment) {
            AliasFragment frag = (AliasFragment) obj;
            SchemaObject owner = DBModelerUtil.getSchemaObjectOwner(frag);

            DBEditorFactory factory = DBEditorFactoryRegistry.getEditFactory(owner, pr);
            // A missing factory is logged and reported as false instead of throwing.
            if (factory == null) {
                DBModelerLog.log("Cannot edit objects of type VIEW");
                return false;
            }
            factory.editDBObject(owner, pr, frag);
            return true;
        }
        return false;
    }

    @Override
    public String getId() {
        // The identifier for this node type.
        return "RelationUsage";
    }

    @Override
    protected boolean isDiagramRoot() {
        return false;
    }
    
}
