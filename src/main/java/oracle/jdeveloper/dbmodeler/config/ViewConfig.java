/*
 * Configures how database views and materialized views appear and behave on a database diagram,
 * with the shared setup in the abstract outer class and the two concrete variants as nested
 * subclasses. initConfig registers the extensions the diagram looks up by interface: overlay icon,
 * presentation switching, in-place editing, drop handling, an options panel and a table shape
 * delegate provider for the Select and From compartments. Each subclass then adds its own
 * preferences provider, id, overlay icon and show-related handler. The mediator is chosen from
 * getId, so a subclass's id decides whether a relational or a materialized mediator is built.
 */
package oracle.jdeveloper.dbmodeler.config;

import java.net.URL;
import java.util.ResourceBundle;

import oracle.diagram.framework.dragdrop.DefaultDropPlugin;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.Context;
import oracle.ide.db.dialogs.DBEditorFactory;
import oracle.ide.db.dialogs.DBEditorFactoryRegistry;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedView;
import oracle.javatools.db.sql.AliasFragment;
import oracle.javatools.util.BundleLoader;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.config.compartment.DBTableShapeDelegate;
import oracle.jdeveloper.dbmodeler.config.compartment.DBTableShapeDelegateProvider;
import oracle.jdeveloper.dbmodeler.config.compartment.TableColumnBuilder;
import oracle.jdeveloper.dbmodeler.config.related.ViewShowRelatedHandler;
import oracle.jdeveloper.dbmodeler.dnd.view.ColumnOnViewDropHandler;
import oracle.jdeveloper.dbmodeler.dnd.view.EROnViewDropHandler;
import oracle.jdeveloper.dbmodeler.dnd.view.NavigatorOnViewDropHandler;
import oracle.jdeveloper.dbmodeler.dnd.view.TableOnViewDropHandler;
import oracle.jdeveloper.dbmodeler.interactor.ViewInPlaceEditorProvider;
import oracle.jdeveloper.dbmodeler.mediator.ViewMediator;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.preference.ui.ViewOptions;
import oracle.jdeveloper.dbmodeler.res.ModelerResources;
import oracle.modeler.accessibility.DefaultGraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.controller.ShowRelatedHandler;
import oracle.modeler.controller.presentation.DefaultViewAsHandler;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.interactor.MemberDropHandler;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.config.DefaultMemberHideShowHandler;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.OverlayIconProvider;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.config.TablePropertyUpdater;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;
import oracle.modeler.uml.config.ClassifierGraphicBridge;
import oracle.modeler.uml.config.ClassifierPropertyUpdater;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * Configuration for VIEW and MATERIALIZED VIEW.
 */
public abstract class ViewConfig extends DatabaseModelerSchemaObjectNodeConfig 
                                 implements OverlayIconProvider {
  /**
   * Ids for the two compartments and their create actions. The SHAPE_LIST names are also the keys
   * under which the table shape delegates are registered and later looked up by graphic name.
   * COL_EXPRESSION and COL_ALIAS are the column ids of the table-mode compartments, so row
   * properties must use the same strings.
   */
  public static final String CREATE_SELECT = "CreateSelectObject";
  public static final String CREATE_FROM = "CreateFromObject";
  public static final String SHAPE_LIST_SELECT = "SelectObjectCompartment";
  public static final String SHAPE_LIST_FROM = "FromObjectCompartment";
  public static final String COL_EXPRESSION = "Expression";
  public static final String COL_ALIAS = "Alias";
  
  /**
   * Localized header texts for the compartments and columns, filled once in the static block
   * below.
   */
  public static final String EXPRESSION_HEADER;
  public static final String ALIAS_HEADER;
  public static final String SELECT_OBJECTS_HEADER;
  public static final String FROM_OBJECTS_HEADER;
  
  static {
    // ResourceBundle.getString throws MissingResourceException for an absent key, which would make
    // initialization of ViewConfig fail.
    ResourceBundle rb = ModelerResources.getBundle();
    SELECT_OBJECTS_HEADER = rb.getString("SelectObjects.text");
    FROM_OBJECTS_HEADER = rb.getString("FromObjects.text");
    EXPRESSION_HEADER = rb.getString("ExpressionHeader.text");
    ALIAS_HEADER = rb.getString("AliasHeader.text");
  }
  
  /**
   * Preferences handed to the ClassifierPropertyUpdater together with GRAPHICS; the two arrays
   * list stereotype, package, Select and From in the same order.
   */
  private static final PreferenceDefinition[] PREFS = 
        new PreferenceDefinition[] {
            UMLPreferences.SHOW_STEREOTYPE, UMLPreferences.SHOW_PACKAGE,
            DatabaseModelerPreferences.VIEW_SHOW_COMPARTMENT_SELECT,
            DatabaseModelerPreferences.VIEW_SHOW_COMPARTMENT_FROM };        
  private static final String[] GRAPHICS =
        new String[] {"stereotype",
            "package",
            SHAPE_LIST_SELECT,
            SHAPE_LIST_FROM };

  /**
   * Registers the extensions shared by both view kinds after the base registrations; the
   * subclasses call this first and then add their own preferences provider.
   */
  protected void initConfig() {
    super.initConfig();
    
    // The config itself serves as the overlay icon provider, and getOverlayIcon comes from the
    // Relational or Materialized subclass.
    putExtension(OverlayIconProvider.class, this);    
    putExtension(ViewAsHandler.class, new DefaultViewAsHandler(this));
    putExtension(InPlaceEditorProvider.class, new ViewInPlaceEditorProvider());
    putExtension(ContainerDropAcceptor.class, new TableOnViewDropHandler());
    putExtension(MemberDropHandler.class, new ColumnOnViewDropHandler());
    // Diagram-level drops go through one plugin that holds both the ER handler and the navigator
    // handler, each registered with its own number.
    DefaultDropPlugin dropPlugin = new DefaultDropPlugin();
    dropPlugin.registerDropHandler(new EROnViewDropHandler(), 1);
    dropPlugin.registerDropHandler(new NavigatorOnViewDropHandler(), 2);
    putExtension(DiagramDropPlugin.class, dropPlugin);
    putExtension(PanelContentHandler.class, new ViewOptions("view"));
    // Each config gets its own new provider, which starts in LIST mode, so a mode change on one
    // config does not affect another.
    putExtension(TableShapeDelegateProvider.class, 
                 createTableShapeDelegateProvider());
  }
  
  /**
   * The first pair of arrays names only the Select compartment with CREATE_SELECT. The second pair
   * names both compartments with their create ids in matching order, and the last two arrays are
   * empty.
   */
  @Override protected NodeGraphicBridge createGraphicBridge() {
    return new ClassifierGraphicBridge(this,
      new String[] { SHAPE_LIST_SELECT }, new String[] { CREATE_SELECT }, 
      new String[] { SHAPE_LIST_SELECT, SHAPE_LIST_FROM }, 
      new String[] { CREATE_SELECT, CREATE_FROM }, new String[0], 
      new String[0] );    
  }
  
  /**
   * The semantic model creator and the mediator come from the same lookup, so both roles resolve
   * to a ViewMediator.
   */
  @Override protected SemanticModelCreator createSemanticModelCreator() {
    return findOrCreateMediator();
  }

  @Override protected MemberHideShowHandler createHideShowHandler() {
    return new DefaultMemberHideShowHandler();
  }

  public Mediator createMediator() {
    return findOrCreateMediator();
  }

  /**
   * Looks first for a registered Mediator extension, then for a SemanticModelCreator extension,
   * and builds a new mediator only if neither exists. The result is not registered here, so
   * without such an extension each call builds a new instance. A registered extension must be a
   * ViewMediator, or the cast throws ClassCastException. An id of "VIEW" yields
   * ViewMediator.Relational; any other id, such as "MATERIALIZED VIEW", yields
   * ViewMediator.Materialized.
   */
  private ViewMediator findOrCreateMediator() {
    ViewMediator mediator = (ViewMediator) getExtension(Mediator.class);
    if (mediator == null) {
      mediator = (ViewMediator) getExtension(SemanticModelCreator.class);
      if (mediator == null) {
        mediator =  "VIEW".equals(getId()) ? 
          new ViewMediator.Relational(this) : 
          new ViewMediator.Materialized(this);          
      }
    }
    return mediator;
  }
  
  @Override public boolean editObject(Context context, DBObjectProvider pr, 
                                      DBObject obj) {
    if (obj instanceof AliasFragment) {
      // overridden to make sure that the editor for the View gets opened,
      // not the one for the AliasFragment.
      AliasFragment alias = (AliasFragment)obj;
      // The editor is looked up for the schema object that owns the alias, while the alias itself
      // is still passed on to editDBObject.
      SchemaObject parent = DBModelerUtil.getSchemaObjectOwner(alias);
      DBEditorFactory factory = DBEditorFactoryRegistry.getEditFactory(parent, pr);
      if ( factory == null) {
        // No edit factory is registered for the owner, so the caller is told that nothing was
        // opened.
        return false;
      }
      factory.editDBObject(parent, pr, obj);
      return true;
    } else {
      return super.editObject(context, pr, obj);
    }
  }    
  
  /**
   * Default id; Materialized overrides it, and that steers findOrCreateMediator to the
   * materialized mediator.
   */
  public String getId() {
    return "VIEW";
  }
  
  /**
   * Only node types exactly equal to "RelationUsage" are accepted; the match is case-sensitive.
   */
  public boolean acceptNodeType(String type) {
    return type.equals("RelationUsage");
  }    
  
  /**
   * Wraps the classifier updater, which is driven by PREFS and GRAPHICS, in a table updater that
   * also covers the Select and From compartments.
   */
  @Override protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    return new TablePropertyUpdater(this, 
          new ClassifierPropertyUpdater(this, PREFS, GRAPHICS),
          new String[] { SHAPE_LIST_SELECT, SHAPE_LIST_FROM });
  }

  @Override
  protected GraphicDescriptorCreator createGraphicDescriptorCreator() {
    // Accessibility descriptions come from the explorer resource bundle, using keys prefixed with
    // "View."; the bundle is loaded through this class's class loader.
    return new DefaultGraphicDescriptorCreator(
          BundleLoader.getBundle("oracle.jdeveloper.dbmodeler.res.ExplorerResources", ViewConfig.class.getClassLoader()),
          "View.");
  }

  // Table Shape Delegate Support.
  /**
   * Returns a table shape delegate provider, set up with Select and From compartment.
   * @return The provider
   */
  private static DBTableShapeDelegateProvider createTableShapeDelegateProvider() {
    // Create a provider to handle both list (header only) mode and table mode.
    DBTableShapeDelegateProvider prov = new DBTableShapeDelegateProvider();
    
    // Set up List Delegates (Header only tables)
    
    prov.registerListDelegate(SHAPE_LIST_SELECT,
                              new DBTableShapeDelegate(
                                  TableColumnBuilder.newTextColumnBuilder(
                                      DBTableShapeDelegate.TEXT, 
                                      SELECT_OBJECTS_HEADER)));
    
    // In list mode each compartment is a single text column whose header is the localized
    // compartment title.
    prov.registerListDelegate(SHAPE_LIST_FROM, 
                              new DBTableShapeDelegate(
                                  TableColumnBuilder.newTextColumnBuilder(
                                      DBTableShapeDelegate.TEXT,
                                      FROM_OBJECTS_HEADER)));
    
    // Set up Table Delegates
    
    prov.registerTableDelegate(SHAPE_LIST_SELECT,
                               new DBTableShapeDelegate(
                                TableColumnBuilder.newTextColumnBuilder(
                                    COL_EXPRESSION,
                                    EXPRESSION_HEADER),
                                TableColumnBuilder.newTextColumnBuilder(
                                    COL_ALIAS,
                                    ALIAS_HEADER))
                               );
    
    // In table mode both compartments get the same two columns, Expression then Alias. The list
    // and table maps are separate, so the same compartment name may appear in both modes, but
    // registering one name twice in the same mode throws IllegalArgumentException.
    prov.registerTableDelegate(SHAPE_LIST_FROM,
                               new DBTableShapeDelegate(
                                TableColumnBuilder.newTextColumnBuilder(
                                    COL_EXPRESSION,
                                    EXPRESSION_HEADER),
                                TableColumnBuilder.newTextColumnBuilder(
                                    COL_ALIAS,
                                    ALIAS_HEADER))
                               );
    
    // The provider is returned in LIST mode, its default.
    return prov;
  }
    
  /**
   * Plain VIEW variant, with preferences stored under "db-view", the view overlay icon and a
   * show-related handler typed to View.
   */
  public static final class Relational extends ViewConfig {
    @Override protected void initConfig() {
      super.initConfig();
      putExtension(PreferencesProvider.class, 
          new DefaultPreferencesProvider("db-view", 
              DatabaseModelerPreferences.getViewPreferences(), 
              new PreferenceType[] 
                 { BasePreferences.CSE_PRESENTATION_TYPE }));
    }

    /**
     * Repeats the outer default; findOrCreateMediator depends on this exact string to pick the
     * relational mediator.
     */
    public String getId() {
      return "VIEW";
    }

    /**
     * Resolved from the classpath root; Class.getResource returns null when the image is not
     * found.
     */
    public URL getOverlayIcon() {
      return getClass().getResource("/oracle/jdeveloper/dbmodeler/images/view.svg");
    }

    @Override
    protected ShowRelatedHandler createShowRelatedHandler() {
      return new ViewShowRelatedHandler<View>();
    }    
  }

  /**
   * Materialized view variant that mirrors Relational, with its own preference key, id, icon and a
   * show-related handler typed to MaterializedView.
   */
  public static final class Materialized extends ViewConfig {
    @Override protected void initConfig() {
      super.initConfig();
      putExtension(PreferencesProvider.class, 
          new DefaultPreferencesProvider("db-materialized_view", 
              DatabaseModelerPreferences.getMaterializedViewPreferences(), 
              new PreferenceType[] 
                 { BasePreferences.CSE_PRESENTATION_TYPE }));
    }

    /**
     * Any id other than "VIEW" makes findOrCreateMediator build ViewMediator.Materialized.
     */
    public String getId() {
      return "MATERIALIZED VIEW";
    }

    public URL getOverlayIcon() {
      return getClass().getResource("/oracle/jdeveloper/dbmodeler/images/materializedView.svg");
    }

    @Override
    protected ShowRelatedHandler createShowRelatedHandler() {
      return new ViewShowRelatedHandler<MaterializedView>();
    }    
  }
}
