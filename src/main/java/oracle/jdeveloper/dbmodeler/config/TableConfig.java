/*
 * Configures database tables as diagram nodes with three compartments: columns, constraints and
 * indexes. Each compartment has a table-style and a list-style cell layout, registered in a shape
 * delegate provider whose headers come from a resource bundle read once when the class loads.
 * initConfig registers that provider alongside the preference, view-as, in-place editing, drop,
 * primary-key and options extensions. The mediator is shared between the Mediator and
 * SemanticModelCreator roles in the same way as for synonyms. editObject sends editing of a
 * column, constraint or index to the editor of its owning table.
 */
package oracle.jdeveloper.dbmodeler.config;

import java.net.URL;
import java.util.ResourceBundle;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.Context;
import oracle.ide.db.dialogs.DBEditorFactory;
import oracle.ide.db.dialogs.DBEditorFactoryRegistry;
import oracle.javatools.db.Column;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Index;
import oracle.javatools.db.Relation;
import oracle.javatools.util.BundleLoader;
import oracle.jdeveloper.dbmodeler.config.compartment.DBTableShapeDelegate;
import oracle.jdeveloper.dbmodeler.config.compartment.DBTableShapeDelegateProvider;
import oracle.jdeveloper.dbmodeler.config.compartment.TableColumnBuilder;
import oracle.jdeveloper.dbmodeler.config.primarykey.PrimaryKeyOwner;
import oracle.jdeveloper.dbmodeler.config.related.TableShowRelatedHandler;
import oracle.jdeveloper.dbmodeler.dnd.table.MemberOnTableDropHandler;
import oracle.jdeveloper.dbmodeler.interactor.TableInPlaceEditorProvider;
import oracle.jdeveloper.dbmodeler.mediator.TableMediator;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.preference.ui.TableOptions;
import oracle.jdeveloper.dbmodeler.res.ModelerResources;
import oracle.modeler.accessibility.DefaultGraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.controller.ShowRelatedHandler;
import oracle.modeler.controller.presentation.DefaultViewAsHandler;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.dif.NodeGraphicBridge;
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

public class TableConfig extends DatabaseModelerSchemaObjectNodeConfig implements OverlayIconProvider {

  /**
   * Paired with the column compartment in createGraphicBridge; the constraint and index
   * compartments get null in that position.
   */
  public static final String CREATE_COLUMN = "CreateColumn";

  public static final String SHAPE_LIST_COLUMNS = "ColumnCompartment";

  public static final String SHAPE_LIST_CONSTRAINTS = "ConstraintCompartment";

  public static final String SHAPE_LIST_INDEXES = "IndexCompartment";

  /**
   * Cell keys from here down name the cells built by createTableShapeDelegateProvider; icon cells
   * take only a key, while text cells also take a header.
   */
  public static final String COL_COL_CON_ICON = "columnContraintIcon";

  public static final String COL_COL_MAN_ICON = "columnMandatoryIcon";

  public static final String COL_COL_NAME = "columnName";

  public static final String COL_COL_TYPE = "columnType";

  public static final String COL_CON_ICON = "constraintIcon";

  public static final String COL_CON_NULL_ICON = "constraintNullIcon";

  public static final String COL_CON_NAME = "constraintName";

  public static final String COL_CON_TYPE = "constraintType";

  public static final String COL_IDX_NULL_ICON1 = "indexNull1Icon";

  public static final String COL_IDX_NULL_ICON2 = "indexNull2Icon";

  public static final String COL_IDX_NAME = "indexName";

  public static final String COL_IDX_COLS = "indexCols";

  public static final String COL_TABLE = "columnTable";

  public static final String CON_TABLE = "constraintTable";

  /**
   * Order matters: each entry is paired by position with GRAPHICS in createGraphicPropertyUpdater,
   * e.g. TABLE_SHOW_COMPARTMENT_INDEXES with SHAPE_LIST_INDEXES, so reordering one array without
   * the other mispairs them.
   */
  private static final PreferenceDefinition[] PREFS =
    new PreferenceDefinition[] {UMLPreferences.SHOW_STEREOTYPE, UMLPreferences.SHOW_PACKAGE,
                                DatabaseModelerPreferences.TABLE_SHOW_COMPARTMENT_COLUMNS,
                                DatabaseModelerPreferences.TABLE_SHOW_COMPARTMENT_CONSTRAINTS,
                                DatabaseModelerPreferences.TABLE_SHOW_COMPARTMENT_INDEXES};

  private static final String[] GRAPHICS;

  private static final String COL_FULL_HEADER;

  private static final String COL_NAME_HEADER;

  private static final String COL_TYPE_HEADER;

  private static final String CON_FULL_HEADER;

  private static final String CON_NAME_HEADER;

  private static final String CON_DEFINITION_HEADER;

  private static final String INDEX_FULL_HEADER;

  private static final String INDEX_NAME_HEADER;

  private static final String INDEX_COLUMNS_HEADER;

  static {
    GRAPHICS =
      new String[] {"stereotype", "package", SHAPE_LIST_COLUMNS, SHAPE_LIST_CONSTRAINTS, SHAPE_LIST_INDEXES};
    // The bundle is read once at class initialization; a missing key makes getString throw
    // MissingResourceException, which fails initialization of the whole class.
    ResourceBundle rb = ModelerResources.getBundle();
    COL_FULL_HEADER = rb.getString("TableColumnFull.text");
    COL_NAME_HEADER = rb.getString("TableColumnName.text");
    COL_TYPE_HEADER = rb.getString("TableColumnType.text");
    CON_FULL_HEADER = rb.getString("TableConstraintFull.text");
    CON_NAME_HEADER = rb.getString("TableConstraintName.text");
    CON_DEFINITION_HEADER = rb.getString("TableConstraintDefinition.text");
    INDEX_FULL_HEADER = rb.getString("TableIndexFull.text");
    INDEX_NAME_HEADER = rb.getString("TableIndexName.text");
    INDEX_COLUMNS_HEADER = rb.getString("TableIndexColumns.text");
  }

  public static PreferenceDefinition[] getPrefs() {
    // Hands out the result of getArrayCopy rather than the private PREFS array itself.
    return DatabaseModelerPreferences.getArrayCopy(PREFS);
  }

  public Mediator createMediator() {
    return findOrCreateMediator();
  }

  protected SemanticModelCreator createSemanticModelCreator() {
    return findOrCreateMediator();
  }

  // The same mediator serves as both the Mediator and the SemanticModelCreator extension
  private TableMediator findOrCreateMediator() {
    // Checks Mediator.class first and then SemanticModelCreator.class, casting either result to
    // TableMediator.
    TableMediator mediator = (TableMediator)getExtension(Mediator.class);
    if (mediator == null) {
      mediator = (TableMediator)getExtension(SemanticModelCreator.class);
      if (mediator == null) {
        // Only reached when neither extension key has a mediator registered.
        mediator = new TableMediator(this);
      }
    }
    return mediator;
  }

  private static DBTableShapeDelegateProvider createTableShapeDelegateProvider() {
    // Each compartment is registered twice: a table layout with four cells and a list layout with
    // three. In the list layout, the two text cells are replaced by a single "ObjectText" cell
    // under the full header.
    DBTableShapeDelegateProvider prov = new DBTableShapeDelegateProvider();
    // Column table layout: constraint and mandatory icons, then name and type text cells with
    // their localized headers.
    prov.registerTableDelegate(SHAPE_LIST_COLUMNS,
        new DBTableShapeDelegate(TableColumnBuilder.newIconColumnBuilder(COL_COL_CON_ICON),
            TableColumnBuilder.newIconColumnBuilder(COL_COL_MAN_ICON),
            TableColumnBuilder.newTextColumnBuilder(COL_COL_NAME, COL_NAME_HEADER),
            TableColumnBuilder.newTextColumnBuilder(COL_COL_TYPE, COL_TYPE_HEADER)));
    prov.registerTableDelegate(SHAPE_LIST_CONSTRAINTS,
        new DBTableShapeDelegate(TableColumnBuilder.newIconColumnBuilder(COL_CON_ICON),
            TableColumnBuilder.newIconColumnBuilder(COL_CON_NULL_ICON),
            TableColumnBuilder.newTextColumnBuilder(COL_CON_NAME, CON_NAME_HEADER),
            TableColumnBuilder.newTextColumnBuilder(COL_CON_TYPE, CON_DEFINITION_HEADER)));
    prov.registerTableDelegate(SHAPE_LIST_INDEXES,
        new DBTableShapeDelegate(TableColumnBuilder.newIconColumnBuilder(COL_IDX_NULL_ICON1),
            TableColumnBuilder.newIconColumnBuilder(COL_IDX_NULL_ICON2),
            TableColumnBuilder.newTextColumnBuilder(COL_IDX_NAME, INDEX_NAME_HEADER),
            TableColumnBuilder.newTextColumnBuilder(COL_IDX_COLS, INDEX_COLUMNS_HEADER)));
    // Column list layout: the same two icons, followed by one combined text cell headed by
    // COL_FULL_HEADER.
    prov.registerListDelegate(SHAPE_LIST_COLUMNS,
        new DBTableShapeDelegate(TableColumnBuilder.newIconColumnBuilder(COL_COL_CON_ICON),
            TableColumnBuilder.newIconColumnBuilder(COL_COL_MAN_ICON),
            TableColumnBuilder.newTextColumnBuilder("ObjectText", COL_FULL_HEADER)));
    prov.registerListDelegate(SHAPE_LIST_CONSTRAINTS,
        new DBTableShapeDelegate(TableColumnBuilder.newIconColumnBuilder(COL_CON_ICON),
            TableColumnBuilder.newIconColumnBuilder(COL_CON_NULL_ICON),
            TableColumnBuilder.newTextColumnBuilder("ObjectText", CON_FULL_HEADER)));
    prov.registerListDelegate(SHAPE_LIST_INDEXES,
        new DBTableShapeDelegate(TableColumnBuilder.newIconColumnBuilder(COL_IDX_NULL_ICON1),
            TableColumnBuilder.newIconColumnBuilder(COL_IDX_NULL_ICON2),
            TableColumnBuilder.newTextColumnBuilder("ObjectText", INDEX_FULL_HEADER)));
    return prov;
  }

  protected NodeGraphicBridge createGraphicBridge() {
    // Compartment names and the parallel action array line up by index, giving three entries each.
    return new ClassifierGraphicBridge(this, null, null,
                                       new String[] {SHAPE_LIST_COLUMNS, SHAPE_LIST_CONSTRAINTS,
                                                     SHAPE_LIST_INDEXES},
                                       new String[] {CREATE_COLUMN, null, null}, new String[] {}, new String[] {});
  }

  @Override
  public String getId() {
    // Unlike SynonymConfig, no getDatabaseType override appears here, so that value comes from the
    // superclass.
    return "TABLE";
  }

  @Override
  public URL getOverlayIcon() {
    return this.getClass().getResource("/oracle/jdeveloper/dbmodeler/images/table.svg");
  }

  @Override
  protected void initConfig() {
    // The superclass setup runs before the table-specific extensions are registered.
    super.initConfig();
    putExtension(OverlayIconProvider.class, this);
    putExtension(PreferencesProvider.class, new DefaultPreferencesProvider("db-table",
        DatabaseModelerPreferences.getTablePreferences(), new PreferenceType[] {BasePreferences.CS_PRESENTATION_TYPE}));
    putExtension(ViewAsHandler.class, new DefaultViewAsHandler(this));
    putExtension(InPlaceEditorProvider.class, new TableInPlaceEditorProvider());
    putExtension(MemberDropHandler.class, new MemberOnTableDropHandler());
    putExtension(PrimaryKeyOwner.class, new PrimaryKeyOwner());
    putExtension(PanelContentHandler.class, new TableOptions("table"));
    // The static builder is called on each initConfig, so every config instance gets its own newly
    // built provider.
    putExtension(TableShapeDelegateProvider.class, createTableShapeDelegateProvider());
  }

  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    // Wraps a ClassifierPropertyUpdater built from PREFS and GRAPHICS; the outer updater receives
    // the three compartment names.
    return new TablePropertyUpdater(this, new ClassifierPropertyUpdater(this, PREFS, GRAPHICS),
                                    new String[] {SHAPE_LIST_COLUMNS, SHAPE_LIST_CONSTRAINTS, SHAPE_LIST_INDEXES});
  }

  @Override
  protected ShowRelatedHandler createShowRelatedHandler() {
    return new TableShowRelatedHandler();
  }

  protected MemberHideShowHandler createHideShowHandler() {
    // Tables let individual members be hidden or shown, whereas SynonymConfig supplies no handler.
    return new DefaultMemberHideShowHandler();
  }

  @Override
  public boolean editObject(Context context, DBObjectProvider pr, DBObject obj) {
    // Members of a table are edited through the editor of their owning table
    Relation parent = null;
    // Columns and constraints reach their owner through getRelation, while indexes use getTable.
    if (obj instanceof Column) {
      parent = ((Column)obj).getRelation();
    } else if (obj instanceof Constraint) {
      parent = ((Constraint)obj).getRelation();
    } else if (obj instanceof Index) {
      parent = ((Index)obj).getTable();
    }

    // Example: for a column of table EMP, parent is EMP, and EMP's editor is opened with the
    // column passed as the object to edit. Any other object, or a member whose owner lookup yields
    // null, goes to the superclass.
    if (parent != null) {
      DBEditorFactory factory = DBEditorFactoryRegistry.getEditFactory(parent, pr);
      if (factory == null) {
        // Without an edit factory for the owning table, the method reports failure and does not
        // fall back to the superclass.
        return false;
      } else {
        factory.editDBObject(parent, pr, obj);
        return true;
      }
    } else {
      return super.editObject(context, pr, obj);
    }
  }

  protected GraphicDescriptorCreator createGraphicDescriptorCreator() {
    // Accessibility descriptors read their text from the explorer resource bundle, using keys
    // prefixed with "Table.".
    return new DefaultGraphicDescriptorCreator(BundleLoader.getBundle("oracle.jdeveloper.dbmodeler.res.ExplorerResources",
                                                                      TableConfig.class.getClassLoader()), "Table.");
  }
}
