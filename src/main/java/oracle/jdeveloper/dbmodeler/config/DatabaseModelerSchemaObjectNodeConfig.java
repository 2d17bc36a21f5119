/*
 * Base configuration for database schema object nodes on diagrams. initConfig builds on the node
 * superclass setup and adds the offline database marker, an IDE selection adapter, an optional
 * show related handler, a node acceptor and a read-only plugin. It also adds selectable types
 * named with the DBM_ prefix plus the database type; for a config whose id is table, that is
 * DBM_table. Overridable factory methods supply the graphic navigator, structure data, show
 * related handler and explorer drop participant. editObject opens a registered database editor for
 * schema objects.
 */
package oracle.jdeveloper.dbmodeler.config;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.readonly.ReadOnlyPlugin;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.Context;
import oracle.ide.db.dialogs.DBEditorFactory;
import oracle.ide.db.dialogs.DBEditorFactoryRegistry;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.dbmodeler.config.generate.OfflineDatabaseMarker;
import oracle.jdeveloper.dbmodeler.config.structure.DatabaseDiagramExplorerDropParticipant;
import oracle.jdeveloper.dbmodeler.config.structure.DatabaseStructureDataCreator;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.browse.DefaultSelectableTypesProvider;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.controller.ShowRelatedHandler;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.shape.config.MGGraphicNavigator;
import oracle.modeler.shape.config.NodeAcceptor;

/**
 * NodeConfig Superclass for modeler schema objects.
 */
public abstract class DatabaseModelerSchemaObjectNodeConfig extends DatabaseModelerNodeConfig 
                                                            implements NodeAcceptor {
    //static types for node type specific
    public static final String LIST = "list";
    public static final String TABLE = "table";
    public static final String PLACEHOLDER = "placeholder";

    public DatabaseModelerSchemaObjectNodeConfig() {
        super();
    }

    protected void initConfig() {
        super.initConfig();
        
        // The marker lets the menu listener find graphics of these nodes when it builds its
        // offline database items.
        putExtension(OfflineDatabaseMarker.class, new OfflineDatabaseMarker());
        putExtension(IdeSelectablePlugin.class, new IdeSelectablePluginNodeAdapter());

        //needed for show related feature on diagram
        ShowRelatedHandler srh = createShowRelatedHandler();
        // The default factory method returns null, so no show related handler is registered unless
        // a subclass overrides it.
        if (srh != null) {
            putExtension(ShowRelatedHandler.class, srh);
        }

        //provides selectable types based on selection of object on diagram.
        //Needed for database diagram selection
        putExtension(SelectableTypesProvider.class,
                     new DefaultSelectableTypesProvider(new Object[] { "DBM_" + getDatabaseType() }));

        // The config itself acts as the acceptor, and acceptNodeType refuses every node type
        // unless a subclass overrides it.
        putExtension(NodeAcceptor.class, this);
        //register the read only plugin
        putExtension(ReadOnlyPlugin.class, new DatabaseModelerReadOnlyPlugin());
    }
    
    protected GraphicNavigator createGraphicNavigator() {
        return new MGGraphicNavigator();
    }
    
    protected StructureDataCreator createStructureDataCreator() {
        return new DatabaseStructureDataCreator();
    }
    
    public void install(DiagramContext context) {
        super.install(context);
    }

    protected ShowRelatedHandler createShowRelatedHandler() {
        return null;
    }
    
    protected DiagramExplorerDropParticipant createDiagramExplorerDropParticipant() {
        return new DatabaseDiagramExplorerDropParticipant();
    }
    
    public boolean editObject(Context context, DBObjectProvider pr, DBObject obj) {
        if (obj instanceof SchemaObject) {
            // Looks up a factory for each schema object and provider; when none is registered the
            // edit is refused with false.
            DBEditorFactory factory = DBEditorFactoryRegistry.getEditFactory((SchemaObject)obj, pr);
            if (factory == null) {
                return false;
            } else {
                // Returns true once the factory has been asked to edit, without any result from
                // the editor itself.
                factory.editDBObject(obj, pr);
                return true;
            }
        }

        // Objects that are not schema objects, including null, are not edited.
        return false;
    }

    public boolean acceptNodeType (String nodeType) {
        return false;
    }
}
