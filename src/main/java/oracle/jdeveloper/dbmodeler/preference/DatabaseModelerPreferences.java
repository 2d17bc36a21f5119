/*
 * Builds, during class initialization, every preference definition used by the database modeler's
 * diagrams and shapes, and gathers them into private per-shape arrays that the getters return as
 * fresh copies made by getArrayCopy. Most definitions come from PreferenceUtil. Some are derived
 * from an existing BasePreferences, UMLPreferences, TableGraphicPreferences or Preferences
 * definition with a new value. Others are created from a name, a key in the shared RES bundle, a
 * property group, an editor class, a value and a value type. Static fields initialize in textual
 * order, so RES and the groups must stay above their users, and each array below every field it
 * lists.
 */
package oracle.jdeveloper.dbmodeler.preference;

import java.awt.Color;
import java.util.ResourceBundle;

import oracle.bali.inspector.PropertyGroup;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.StandardPropertyGroup;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.shape.preference.TableGraphicPreferences;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * This class provides preference definitions and other preference related
 * utility methods.
 */
public class DatabaseModelerPreferences
{
  /**
   * Private, so the class is never instantiated; every other member is static and reached through
   * the class name.
   */
  private DatabaseModelerPreferences()
  {
    super();
  }
  
  /**
   * Base name of the resource bundle used by this class.
   */
  public static final String RES_LOCATION =
    "oracle.jdeveloper.dbmodeler.res.PreferencesResources";
  /**
   * The ResourceBundle needed by this class.
   */
  public static final ResourceBundle RES =
    ResourceBundle.getBundle(RES_LOCATION);

  /**
   * Default fill color for database modeler shapes.
   */
  public static final Color DBMODELER_FILL_COLOR =
    new Color(165, 255, 165);

  /**
   * Default fill color for table shapes.
   */
  public static final Color TABLE_SHAPE_FILL_COLOR =
    new Color(198, 214, 255);
    
  /**
   * Because this and the other SETTINGS_KEY fields are static final Strings set from literals,
   * Java inlines their values into the classes that read them at compile time, so changing a value
   * requires recompiling those callers too. No key is passed to any method in this class.
   */
  public static final String DB_DIAGRAM_SETTINGS_KEY = "db-diagram";

  /*
   * Database diagram.
   */
  public static final PreferenceDefinition DB_DIAGRAM_SHOW_GRID =
    PreferenceUtil.createPreferenceDefinitionAs(BasePreferences.DIAGRAM_SHOW_GRID,
                                            Boolean.TRUE);
  /**
   * Like DB_DIAGRAM_SHOW_GRID above, this is derived from the matching BasePreferences diagram
   * definition, with Boolean.TRUE as the value supplied for database diagrams.
   */
  public static final PreferenceDefinition DB_DIAGRAM_SNAP_TO_GRID =
    PreferenceUtil.createPreferenceDefinitionAs(BasePreferences.DIAGRAM_SNAP_TO_GRID,
                                            Boolean.TRUE);
  /**
   * Text antialiasing also gets TRUE, so grid display, snapping and antialiasing all start
   * switched on.
   */
  public static final PreferenceDefinition DB_DIAGRAM_ANTIALIAS_TEXT =
    PreferenceUtil.createPreferenceDefinitionAs(BasePreferences.DIAGRAM_ANTIALIAS_TEXT,
                                            Boolean.TRUE);
  /**
   * The grid size passed here is 15, in whatever unit the base DIAGRAM_GRID_SIZE definition uses;
   * it is listed in DB_DIAGRAM_ALL_PREFERENCES next to the two grid switches.
   */
  public static final PreferenceDefinition DB_DIAGRAM_GRID_SIZE =
    PreferenceUtil.createPreferenceDefinitionAs(BasePreferences.DIAGRAM_GRID_SIZE,
                                            Integer.valueOf(15));

  /**
   * The entry limit per shape is 10, boxed through Integer.valueOf like every integer value in
   * this group.
   */
  public static final PreferenceDefinition DB_DIAGRAM_MAX_ENTRIES_IN_SHAPE =
    PreferenceUtil.createPreferenceDefinitionAs(BasePreferences.DIAGRAM_MAX_ENTRIES_IN_SHAPE,
                                            Integer.valueOf(10));
  /**
   * The maximum shape width is 200, again in the base definition's own unit.
   */
  public static final PreferenceDefinition DB_DIAGRAM_MAX_SHAPE_WIDTH =
    PreferenceUtil.createPreferenceDefinitionAs(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH,
                                            Integer.valueOf(200));
  /**
   * The minimum layout distance is 40; all four numeric diagram values here are independent of one
   * another.
   */
  public static final PreferenceDefinition DB_DIAGRAM_MIN_LAYOUT_DISTANCE =
    PreferenceUtil.createPreferenceDefinitionAs(BasePreferences.DIAGRAM_MIN_LAYOUT_DISTANCE,
                                            Integer.valueOf(40));

  /**
   * Graph layout model to use when laying out diagram elements.
   */
  public static final PreferenceDefinition DB_DIAGRAM_LAYOUT =
    PreferenceUtil.createPreferenceDefinitionAs(BasePreferences.DIAGRAM_LAYOUT,
                                            Integer.valueOf(1));


  /**
   * DB_DIAGRAM_LAYOUT above, this container layout and the page orientation below each pass
   * Integer 1. They are separate definitions, so changing one value leaves the others untouched.
   */
  public static final PreferenceDefinition DB_DIAGRAM_CONTAINER_LAYOUT =
    PreferenceUtil.createPreferenceDefinitionAs(BasePreferences.DIAGRAM_CONTAINER_LAYOUT,
                                            Integer.valueOf(1));
  
  // Default page orientation for database diagrams
  public static final PreferenceDefinition DB_DIAGRAM_PAGE_ORIENTATION =
    PreferenceUtil.createPreferenceDefinitionAs(BasePreferences.DIAGRAM_PAGE_ORIENTATION,
                                            Integer.valueOf(1));
        
  /*
   * Graphic preferences common to all database shapes.
   */
  public static final PreferenceDefinition BASE_TSCLASS_FILL_COLOR =
    PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR,
                                            DatabaseModelerPreferences.TABLE_SHAPE_FILL_COLOR);
  /**
   * The TS_* definitions are derived from TableGraphicPreferences and shared by the table, view,
   * materialized view and sequence lists. The header starts hidden here, while alternating row
   * colors start on.
   */
  public static final PreferenceDefinition TS_SHOW_HEADER =
      PreferenceUtil.createPreferenceDefinitionAs(TableGraphicPreferences.TABLE_SHOW_HEADER,
                                              Boolean.FALSE);
  // default for this is true
  public static final PreferenceDefinition TS_ALTERNATE_ROW_COLORS =
    PreferenceUtil.createPreferenceDefinitionAs(TableGraphicPreferences.TABLE_ALTERNATE_ROW_COLORS,
                                        Boolean.TRUE);

  /**
   * Column resizing is not limited to the last column by default.
   */
  public static final PreferenceDefinition TS_RESIZE_LAST_COLUMN_ONLY =
    PreferenceUtil.createPreferenceDefinitionAs(TableGraphicPreferences.TABLE_RESIZE_LAST_COLUMN_ONLY, 
                                                Boolean.FALSE);
  /**
   * The even, odd, grid and header colors reuse the DEFAULT_* colors of TableGraphicPreferences,
   * read once when this class initializes.
   */
  public static final PreferenceDefinition TS_EVEN_ROW_COLOR =
    PreferenceUtil.createPreferenceDefinitionAs(TableGraphicPreferences.TABLE_EVEN_ROW_COLOR, TableGraphicPreferences.DEFAULT_EVEN_ROW_COLOR);
  
  public static final PreferenceDefinition TS_ODD_ROW_COLOR = 
    PreferenceUtil.createPreferenceDefinitionAs(TableGraphicPreferences.TABLE_ODD_ROW_COLOR, TableGraphicPreferences.DEFAULT_ODD_ROW_COLOR);
  public static final PreferenceDefinition TS_GRID_COLOR =
    PreferenceUtil.createPreferenceDefinitionAs(TableGraphicPreferences.TABLE_GRID_COLOR, TableGraphicPreferences.DEFAULT_GRID_COLOR);
  public static final PreferenceDefinition TS_TABLE_HEADER_COLOR =
    PreferenceUtil.createPreferenceDefinitionAs(TableGraphicPreferences.TABLE_HEADER_COLOR, TableGraphicPreferences.DEFAULT_HEADER_COLOR);
  /**
   * Horizontal grid lines default to FALSE and vertical ones to TRUE, so the two directions are
   * switched independently.
   */
  public static final PreferenceDefinition TS_SHOW_HORIZONTAL_GRID = 
    PreferenceUtil.createPreferenceDefinitionAs(TableGraphicPreferences.TABLE_SHOW_HORIZONTAL_GRID, Boolean.FALSE);
  public static final PreferenceDefinition TS_SHOW_VERTICAL_GRID =
    PreferenceUtil.createPreferenceDefinitionAs(TableGraphicPreferences.TABLE_SHOW_VERTICAL_GRID, Boolean.TRUE);    
  
  // Notation used to draw foreign keys on the diagram
  public static final PreferenceDefinition DB_DIAGRAM_FK_NOTATION =
    PreferenceUtil.createPreferenceDefinition("ForeignKeyNotation", RES,
                                              "ForeignKeyNotationPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              NotationPropertyEditor.class,
                                              0,
                                              Integer.class);

  // Database Diagrams prefer this type of edge crossing
  public static final PreferenceDefinition DB_DIAGRAM_EDGE_CROSSINGS =
    PreferenceUtil.createPreferenceDefinitionAs(BasePreferences.EDGE_CROSSING_TYPE, BasePreferences.EdgeCrossingType.NO_CROSSINGS.getPreferenceValue());  

  /**
   * Twelve entries, one for each DB_DIAGRAM_* definition above. These include
   * DB_DIAGRAM_FK_NOTATION, built with NotationPropertyEditor (a class from this same package,
   * since it is not imported), the literal 0 as its value and Integer.class as its value type.
   * They also include DB_DIAGRAM_EDGE_CROSSINGS, whose value is the preference value of
   * EdgeCrossingType.NO_CROSSINGS. The array stays private so outside code only ever sees copies.
   */
  private static final PreferenceDefinition[] DB_DIAGRAM_ALL_PREFERENCES =
  {
    DB_DIAGRAM_SHOW_GRID, DB_DIAGRAM_SNAP_TO_GRID, DB_DIAGRAM_GRID_SIZE, 
    DB_DIAGRAM_ANTIALIAS_TEXT, DB_DIAGRAM_MAX_ENTRIES_IN_SHAPE, 
    DB_DIAGRAM_MAX_SHAPE_WIDTH, DB_DIAGRAM_MIN_LAYOUT_DISTANCE, 
    DB_DIAGRAM_LAYOUT, DB_DIAGRAM_CONTAINER_LAYOUT, DB_DIAGRAM_PAGE_ORIENTATION, 
    DB_DIAGRAM_FK_NOTATION, DB_DIAGRAM_EDGE_CROSSINGS 
  };
  
  /**
   * Each call allocates a new 12-element array, so a caller that sorts or overwrites its copy
   * cannot change what later callers receive. The definition objects inside are shared, not
   * duplicated.
   */
  public static final PreferenceDefinition[] getDBDiagramAllPreferences()
  {
    return getArrayCopy(DB_DIAGRAM_ALL_PREFERENCES);
  }
 
  /**
   * Holds only DB_DIAGRAM_FK_NOTATION, which also appears in the full list. It is the one diagram
   * definition here created with its own name, resource key and editor rather than derived from a
   * BasePreferences definition.
   */
  private static final PreferenceDefinition[] DB_DIAGRAM_NON_CORE_PREFERENCES =
  {
     DB_DIAGRAM_FK_NOTATION
  };

  /**
   * Returns a one-element copy, so callers can distinguish this notation setting from the
   * definitions derived from BasePreferences.
   */
  public static final PreferenceDefinition[] getDBDiagramNonCorePreferences()
  {
    return getArrayCopy(DB_DIAGRAM_NON_CORE_PREFERENCES);
  }
  
  
  /**
   * A shallow copy used by every getter: the array is new, but its elements are the same
   * PreferenceDefinition instances. A null src throws NullPointerException when length is read,
   * and an empty src yields a new empty array.
   */
  public static PreferenceDefinition[] getArrayCopy(PreferenceDefinition[] src)
  {
    int length = src.length;
    PreferenceDefinition[] dst = new PreferenceDefinition[length];
    // Copies from index 0 over the whole length. For the 32-entry table list, all 32 references
    // are copied in order, so positions and any null slots carry over unchanged.
    System.arraycopy(src, 0, dst, 0, length);

    return dst;
  }

  /*
   * Graphic preferences used by all dbmodeler shapes.
   */
  public static final PreferenceDefinition BASE_DBMODELER_FILL_COLOR =
    PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR,
                                                DatabaseModelerPreferences.DBMODELER_FILL_COLOR);
  /**
   * This field and SHOW_DB_FALSE below are both derived from UMLPreferences.SHOW_PACKAGE with the
   * same "ShowDatabase" resource key and differ only in their Boolean. A shape list chooses its
   * value by the field it includes.
   */
  public static final PreferenceDefinition BASE_DBMODELER_SHOW_DB =
    PreferenceUtil.createPreferenceDefinitionAs(UMLPreferences.SHOW_PACKAGE,
                                                DatabaseModelerPreferences.RES,
                                                "ShowDatabase", Boolean.TRUE);
  public static final PreferenceDefinition BASE_DBMODELER_SHOW_DB_FALSE =
    PreferenceUtil.createPreferenceDefinitionAs(UMLPreferences.SHOW_PACKAGE,
                                                DatabaseModelerPreferences.RES,
                                                "ShowDatabase", Boolean.FALSE);
  /**
   * Unlike the database pair, each stereotype variant derives from its own UMLPreferences base
   * while sharing the "ShowStereotype" key. This TRUE variant is listed for from-objects, join
   * objects and join object links.
   */
  public static final PreferenceDefinition BASE_DBMODELER_SHOW_STEREOTYPE_TRUE =
    PreferenceUtil.createPreferenceDefinitionAs(UMLPreferences.SHOW_STEREOTYPE_TRUE,
                                                DatabaseModelerPreferences.RES,
                                                "ShowStereotype", Boolean.TRUE);
  /**
   * The FALSE variant is listed for tables, views, materialized views, sequences, synonyms,
   * foreign keys and relation dependencies.
   */
  public static final PreferenceDefinition BASE_DBMODELER_SHOW_STEREOTYPE_FALSE =
    PreferenceUtil.createPreferenceDefinitionAs(UMLPreferences.SHOW_STEREOTYPE_FALSE,
                                                DatabaseModelerPreferences.RES,
                                                "ShowStereotype", Boolean.FALSE);

  // set this value to true in order to show the schema name in tables, views, synonyms, etc.
  public static final PreferenceDefinition BASE_DBMODELER_SHOW_SCHEMA =
    PreferenceUtil.createPreferenceDefinition("ShowSchema", RES,
                                              "ShowSchemaPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);

  // if true, show a column-style layout
  public static final PreferenceDefinition BASE_DBMODELER_USE_TABULAR_LAYOUT =
    PreferenceUtil.createPreferenceDefinition("UseTabularLayout", RES,
                                              "UseTabularLayoutPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.FALSE,
                                              Boolean.class);

  /**
   * Settings key for table graphics.
   */
  public static final String TABLE_SETTINGS_KEY = "db-table";
  
  /*
   * Define property groups used to advertise preferences for node graphics
   */
  public static final PropertyGroup COLUMNS_GROUP =
    new StandardPropertyGroup(RES, "ColumnsGroup");
  /**
   * Like COLUMNS_GROUP, each group takes its label key from RES. Definitions that pass one of
   * these groups instead of Preferences.DISPLAY_OPTIONS_GROUP are advertised apart from the
   * general display options.
   */
  public static final PropertyGroup CONSTRAINTS_GROUP =
    new StandardPropertyGroup(RES, "ConstraintsGroup");
  public static final PropertyGroup INDEXES_GROUP =
    new StandardPropertyGroup(RES, "IndexesGroup");

  
  //
  // PreferenceDefinitions to show or hide the table compartments.
  //
  public static final PreferenceDefinition TABLE_SHOW_COMPARTMENT_COLUMNS =
    PreferenceUtil.createPreferenceDefinition("ShowColumnsCompartment", RES,
                                              "ShowColumnsCompartmentPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  /**
   * The columns, constraints and indexes compartment switches all default to TRUE and sit in the
   * general display-options group, not in the three groups above.
   */
  public static final PreferenceDefinition TABLE_SHOW_COMPARTMENT_CONSTRAINTS =
    PreferenceUtil.createPreferenceDefinition("ShowConstraintsCompartment", RES,
                                              "ShowConstraintsCompartmentPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  public static final PreferenceDefinition TABLE_SHOW_COMPARTMENT_INDEXES =
    PreferenceUtil.createPreferenceDefinition("ShowIndexesCompartment", RES,
                                              "ShowIndexesCompartmentPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  
  /**
   * Unlike the three compartment switches, icons default to FALSE.
   */
  public static final PreferenceDefinition TABLE_SHOW_ICONS =
    PreferenceUtil.createPreferenceDefinition("ShowIcons", RES,
                                              "ShowIconsPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.FALSE,
                                              Boolean.class);


  // PreferenceDefinitions to control the display of the Data Type of Columns
  // in a table and the sorting of column labels within a group
  public static final PreferenceDefinition TABLE_COLUMN_SHOW_TYPE =
    PreferenceUtil.createPreferenceDefinition("ShowColumnType", RES,
                                              "ShowColumnTypePref",
                                              COLUMNS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  /**
   * Alphabetic sorting defaults to FALSE and, like TABLE_COLUMN_SHOW_TYPE, is placed in
   * COLUMNS_GROUP.
   */
  public static final PreferenceDefinition TABLE_COLUMN_SORT_ALPHA =
    PreferenceUtil.createPreferenceDefinition("SortColumnsAlpha", RES,
                                              "SortColumnsAlphaPref",
                                              COLUMNS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.FALSE,
                                              Boolean.class);
  public static final PreferenceDefinition TABLE_COLUMN_FILTER =
    PreferenceUtil.createPreferenceDefinition("FilterColumnsByText", RES,
                                              "FilterColumnsByTextPref",
                                              COLUMNS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);


  //
  // PreferenceDefinition for Constraint Compartment
  //
  public static final PreferenceDefinition TABLE_CONSTRAINT_SHOW_PK =
    PreferenceUtil.createPreferenceDefinition("showPK", RES,
                                              "showPKPref",
                                              CONSTRAINTS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  /**
   * Primary, unique, foreign-key and check constraints each have a visibility switch defaulting to
   * TRUE. Each one is paired below with a switch for its columns or condition, and
   * TABLE_PREFERENCES lists every switch directly before its partner.
   */
  public static final PreferenceDefinition TABLE_CONSTRAINT_SHOW_UKS =
    PreferenceUtil.createPreferenceDefinition("showUKs", RES,
                                              "showUKsPref",
                                              CONSTRAINTS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);

  public static final PreferenceDefinition TABLE_CONSTRAINT_SHOW_FKS =
    PreferenceUtil.createPreferenceDefinition("showFKs", RES,
                                              "showFKsPref",
                                              CONSTRAINTS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  
  public static final PreferenceDefinition TABLE_CONSTRAINT_SHOW_CHECKS =
    PreferenceUtil.createPreferenceDefinition("showChecks", RES,
                                              "showChecksPref",
                                              CONSTRAINTS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);

  /*
   * Show table constraint columns.
   */
  public static final PreferenceDefinition TABLE_CONSTRAINT_SHOW_PK_COLS =
    PreferenceUtil.createPreferenceDefinition("ShowPKCols", RES,
                                              "ShowPKColsPref",
                                              DatabaseModelerPreferences.CONSTRAINTS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  /**
   * These four refer to the group through the class name. It is the same CONSTRAINTS_GROUP object
   * used by the unqualified references above, so all eight constraint definitions land in one
   * group.
   */
  public static final PreferenceDefinition TABLE_CONSTRAINT_SHOW_UNIQUE_COLS =
    PreferenceUtil.createPreferenceDefinition("ShowUniqueCols", RES,
                                              "ShowUniqueColsPref",
                                              DatabaseModelerPreferences.CONSTRAINTS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  public static final PreferenceDefinition TABLE_CONSTRAINT_SHOW_FK_COLS =
    PreferenceUtil.createPreferenceDefinition("ShowFKCols", RES,
                                              "ShowFKColsPref",
                                              DatabaseModelerPreferences.CONSTRAINTS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  public static final PreferenceDefinition TABLE_CONSTRAINT_SHOW_CHECK_COND =
    PreferenceUtil.createPreferenceDefinition("ShowCheckCondition", RES,
                                              "ShowCheckConditionPref",
                                              DatabaseModelerPreferences.CONSTRAINTS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);

  //
  // Index Compartment
  //
  public static final PreferenceDefinition TABLE_INDEX_SHOW_COLS =
    PreferenceUtil.createPreferenceDefinition("ShowIndexCols", RES,
                                              "ShowIndexColsPref",
                                              INDEXES_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  
  
  /**
   * Thirty-two entries in a fixed order. First come the nine common node settings: symbolic
   * presentation, line, fill, font color, font, database TRUE, stereotype FALSE, schema and
   * tabular layout. Then come the compartment and column switches, the constraint switches each
   * followed by its detail switch, the index column switch, and the eight shared TS_* settings.
   * Copies keep this order.
   */
  private static final PreferenceDefinition[] TABLE_PREFERENCES =
  {
    BasePreferences.SYMBOLIC_PRESENTATION,
    BasePreferences.NODE_LINE_COLOR,
    BASE_DBMODELER_FILL_COLOR,
    BasePreferences.MODELER_FONT_COLOR,
    BasePreferences.MODELER_FONT ,
    BASE_DBMODELER_SHOW_DB,
    BASE_DBMODELER_SHOW_STEREOTYPE_FALSE,
    BASE_DBMODELER_SHOW_SCHEMA,
    BASE_DBMODELER_USE_TABULAR_LAYOUT,

    TABLE_SHOW_COMPARTMENT_COLUMNS,
    TABLE_SHOW_COMPARTMENT_CONSTRAINTS,
    TABLE_SHOW_COMPARTMENT_INDEXES,
    TABLE_SHOW_ICONS,
    TABLE_COLUMN_SHOW_TYPE,
    TABLE_COLUMN_SORT_ALPHA,

    TABLE_CONSTRAINT_SHOW_PK,
    TABLE_CONSTRAINT_SHOW_PK_COLS,
    TABLE_CONSTRAINT_SHOW_UKS,
    TABLE_CONSTRAINT_SHOW_UNIQUE_COLS,
    TABLE_CONSTRAINT_SHOW_FKS,
    TABLE_CONSTRAINT_SHOW_FK_COLS,
    TABLE_CONSTRAINT_SHOW_CHECKS,
    TABLE_CONSTRAINT_SHOW_CHECK_COND,

    TABLE_INDEX_SHOW_COLS,

    TS_SHOW_HEADER,
    TS_ALTERNATE_ROW_COLORS,
    TS_RESIZE_LAST_COLUMN_ONLY,
    TS_SHOW_HORIZONTAL_GRID,
    TS_SHOW_VERTICAL_GRID,
    TS_EVEN_ROW_COLOR,
    TS_ODD_ROW_COLOR,
    TS_TABLE_HEADER_COLOR
  };
  
  /**
   * Each call returns a fresh 32-element copy.
   */
  public static final PreferenceDefinition[] getTablePreferences()
  {
    return getArrayCopy(TABLE_PREFERENCES);
  }
  
  /*
   * View preferences
   */
  public static final String RELATIONAL_VIEW_SETTINGS_KEY = "db-view";
  /**
   * All six view definitions default to TRUE and use the general display-options group. They are
   * listed by both the view and the materialized view arrays.
   */
  public static final PreferenceDefinition VIEW_SHOW_SELECTOBJECTEXP =
    PreferenceUtil.createPreferenceDefinition("ShowViewSelectObjectExpression",
                                              RES, "ShowViewSelectObjectExpressionPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  public static final PreferenceDefinition VIEW_SHOW_FROMOBJECTEXP =
    PreferenceUtil.createPreferenceDefinition("ShowViewFromObjectExpression",
                                              RES, "ShowViewFromObjectExpressionPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  public static final PreferenceDefinition VIEW_SHOW_DEPENDENCIES =
    PreferenceUtil.createPreferenceDefinition("ShowViewDependencies", RES,
                                              "ShowViewDependenciesPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  public static final PreferenceDefinition VIEW_SHOW_JOINS =
    PreferenceUtil.createPreferenceDefinition("ShowViewJoins", RES,
                                              "ShowViewJoinsPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  public static final PreferenceDefinition VIEW_SHOW_COMPARTMENT_SELECT =
    PreferenceUtil.createPreferenceDefinition("ShowViewSelectObjectsCompartment", RES,
                                              "ShowViewSelectObjectsCompartmentPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  public static final PreferenceDefinition VIEW_SHOW_COMPARTMENT_FROM =
    PreferenceUtil.createPreferenceDefinition("ShowViewFromObjectsCompartment", RES,
                                              "ShowViewFromObjectsCompartmentPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  
  /**
   * Twenty-three entries. It starts with EXPANDED_PRESENTATION where the table list starts with
   * SYMBOLIC_PRESENTATION, and replaces the table compartments with the six VIEW_* switches while
   * keeping the shared node settings and TS_* entries.
   */
  private static final PreferenceDefinition[] RELATIONAL_VIEW_PREFERENCES =
  {
    BasePreferences.EXPANDED_PRESENTATION,
    BasePreferences.NODE_LINE_COLOR,
    BASE_DBMODELER_FILL_COLOR,
    BasePreferences.MODELER_FONT_COLOR,
    BasePreferences.MODELER_FONT,
    BASE_DBMODELER_SHOW_DB,
    BASE_DBMODELER_SHOW_STEREOTYPE_FALSE,
    BASE_DBMODELER_SHOW_SCHEMA,
    BASE_DBMODELER_USE_TABULAR_LAYOUT,

    VIEW_SHOW_COMPARTMENT_SELECT,
    VIEW_SHOW_SELECTOBJECTEXP,
    VIEW_SHOW_COMPARTMENT_FROM,
    VIEW_SHOW_FROMOBJECTEXP,
    VIEW_SHOW_DEPENDENCIES,
    VIEW_SHOW_JOINS,
    
    TS_SHOW_HEADER,
    TS_ALTERNATE_ROW_COLORS,
    TS_RESIZE_LAST_COLUMN_ONLY,
    TS_SHOW_HORIZONTAL_GRID,
    TS_SHOW_VERTICAL_GRID,
    TS_EVEN_ROW_COLOR,
    TS_ODD_ROW_COLOR,
    TS_TABLE_HEADER_COLOR
  };
  
  /**
   * Returns a fresh 23-element copy.
   */
  public static final PreferenceDefinition[] getViewPreferences()
  {
    return getArrayCopy(RELATIONAL_VIEW_PREFERENCES);
  }
  
  /*
   * Materialized View preferences
   */
  public static final String MATERIALIZED_VIEW_SETTINGS_KEY = "db-materialized_view";

  /**
   * The same 23 definitions in the same order as RELATIONAL_VIEW_PREFERENCES, but held in a
   * separate array, so editing one list leaves the other as it is.
   */
  private static final PreferenceDefinition[] MATERIALIZED_VIEW_PREFERENCES =
  {
    BasePreferences.EXPANDED_PRESENTATION,
    BasePreferences.NODE_LINE_COLOR,
    BASE_DBMODELER_FILL_COLOR,
    BasePreferences.MODELER_FONT_COLOR,
    BasePreferences.MODELER_FONT,

    BASE_DBMODELER_SHOW_DB,
    BASE_DBMODELER_SHOW_STEREOTYPE_FALSE,
    BASE_DBMODELER_SHOW_SCHEMA,
    BASE_DBMODELER_USE_TABULAR_LAYOUT,

    VIEW_SHOW_COMPARTMENT_SELECT,
    VIEW_SHOW_SELECTOBJECTEXP,
    VIEW_SHOW_COMPARTMENT_FROM,
    VIEW_SHOW_FROMOBJECTEXP,
    VIEW_SHOW_DEPENDENCIES,
    VIEW_SHOW_JOINS,

    TS_SHOW_HEADER,
    TS_ALTERNATE_ROW_COLORS,
    TS_RESIZE_LAST_COLUMN_ONLY,
    TS_SHOW_HORIZONTAL_GRID,
    TS_SHOW_VERTICAL_GRID,
    TS_EVEN_ROW_COLOR,
    TS_ODD_ROW_COLOR,
    TS_TABLE_HEADER_COLOR
  };
  
  /**
   * Returns a copy, even though its contents match the view list.
   */
  public static final PreferenceDefinition[] getMaterializedViewPreferences()
  {
    return getArrayCopy(MATERIALIZED_VIEW_PREFERENCES);
  }

  /*
   * RELATION_USAGE preferences (Relation Usage in View and Joins)
   */
  public static final String FROMOBJECT_SETTINGS_KEY = "db-fromobject";
  /**
   * The relation-usage definitions carry their own resource keys and are listed only in
   * FROMOBJECT_PREFERENCES.
   */
  public static final PreferenceDefinition RELUSAGE_SHOW_COMPARTMENT_SELECT =
    PreferenceUtil.createPreferenceDefinition("ShowRelationUsageSelectObjectsCompartment", RES,
                                              "ShowRelationUsageSelectObjectsCompartmentPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  public static final PreferenceDefinition RELUSAGE_SHOW_SELECT_OBJECT_EXPRESSION =
    PreferenceUtil.createPreferenceDefinition("ShowSelectObjectExpression", RES,
                                              "ShowSelectObjectExpressionPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  public static final PreferenceDefinition RELUSAGE_SHOW_JOIN_EDGES =
    PreferenceUtil.createPreferenceDefinition("ShowRelationUsageJoins", RES,
                                              "ShowRelationUsageJoinsPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);


  /**
   * Nine entries, with no database, schema or tabular-layout setting and no TS_* entry. It is the
   * first list here to use the TRUE stereotype variant.
   */
  private static final PreferenceDefinition[] FROMOBJECT_PREFERENCES =
  {
    BasePreferences.SYMBOLIC_PRESENTATION,
    BasePreferences.NODE_LINE_COLOR,
    BASE_DBMODELER_FILL_COLOR,
    BasePreferences.MODELER_FONT_COLOR,
    BasePreferences.MODELER_FONT,
    BASE_DBMODELER_SHOW_STEREOTYPE_TRUE,
    RELUSAGE_SHOW_COMPARTMENT_SELECT,
    RELUSAGE_SHOW_SELECT_OBJECT_EXPRESSION,
    RELUSAGE_SHOW_JOIN_EDGES
  };
  
  /*
   * Join Objects preferences
   */
  public static final String JOINOBJECT_SETTINGS_KEY = "db-joinobject";

  /**
   * Declared after JOINOBJECT_SETTINGS_KEY but returns the from-object list. Where a method sits
   * among the fields has no effect on initialization order.
   */
  public static final PreferenceDefinition[] getFromObjectPreferences()
  {
    return getArrayCopy(FROMOBJECT_PREFERENCES);
  }

  /**
   * Five entries: line, fill, font color, font and the TRUE stereotype variant, with no
   * presentation-style entry at the head.
   */
  private static final PreferenceDefinition[] JOINOBJECT_PREFERENCES =
  {
    BasePreferences.NODE_LINE_COLOR,
    BASE_DBMODELER_FILL_COLOR,
    BasePreferences.MODELER_FONT_COLOR,
    BasePreferences.MODELER_FONT,
    BASE_DBMODELER_SHOW_STEREOTYPE_TRUE
  };
  
  /*
   * Sequence preferences
   */
  public static final String SEQUENCE_SETTINGS_KEY = "db-sequence";

  /**
   * Returns a fresh five-element copy.
   */
  public static final PreferenceDefinition[] getJoinObjectPreferences()
  {
    return getArrayCopy(JOINOBJECT_PREFERENCES);
  }
  
  
  /**
   * The sequence definitions all default to TRUE in the general display-options group. Their
   * resource keys ("Increment", "MaxValue" and so on) do not follow the "Show..." pattern of most
   * keys here.
   */
  public static final PreferenceDefinition SEQ_SHOW_COMPARTMENT_PROPS =
    PreferenceUtil.createPreferenceDefinition("ShowSequencePropertiesCompartment", RES,
                                              "ShowSequencePropertiesCompartmentPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  
  public static final PreferenceDefinition SEQ_SHOW_INCREMENT =
    PreferenceUtil.createPreferenceDefinition("Increment", RES,
                                              "IncrementPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  
  public static final PreferenceDefinition SEQ_SHOW_MAX_VALUE =
    PreferenceUtil.createPreferenceDefinition("MaxValue", RES,
                                              "MaxValuePref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  
  public static final PreferenceDefinition SEQ_SHOW_MIN_VALUE =
    PreferenceUtil.createPreferenceDefinition("MinValue", RES,
                                              "MinValuePref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  
  public static final PreferenceDefinition SEQ_SHOW_STARTWITH =
    PreferenceUtil.createPreferenceDefinition("StartWith", RES,
                                              "StartWithPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  
  /**
   * Twenty-two entries: the nine common node settings, the five SEQ_* switches, then the eight
   * TS_* settings, matching the layout of the table and view lists.
   */
  private static final PreferenceDefinition [] SEQUENCE_PREFERENCES =
  {
    BasePreferences.SYMBOLIC_PRESENTATION,
    BasePreferences.NODE_LINE_COLOR,
    BASE_DBMODELER_FILL_COLOR,
    BasePreferences.MODELER_FONT_COLOR,
    BasePreferences.MODELER_FONT,

    BASE_DBMODELER_SHOW_DB,
    BASE_DBMODELER_SHOW_STEREOTYPE_FALSE,
    BASE_DBMODELER_SHOW_SCHEMA,
    BASE_DBMODELER_USE_TABULAR_LAYOUT,

    SEQ_SHOW_COMPARTMENT_PROPS,
    SEQ_SHOW_INCREMENT,
    SEQ_SHOW_MAX_VALUE,
    SEQ_SHOW_MIN_VALUE,
    SEQ_SHOW_STARTWITH,

    TS_SHOW_HEADER,
    TS_ALTERNATE_ROW_COLORS,
    TS_RESIZE_LAST_COLUMN_ONLY,
    TS_SHOW_HORIZONTAL_GRID,
    TS_SHOW_VERTICAL_GRID,
    TS_EVEN_ROW_COLOR,
    TS_ODD_ROW_COLOR,
    TS_TABLE_HEADER_COLOR
  };
  
  /*
   * Synonym preferences
   */
  public static final String SYNONYM_SETTINGS_KEY = "db-synonym";

  /**
   * Declared after SYNONYM_SETTINGS_KEY, yet it returns the sequence list.
   */
  public static final PreferenceDefinition[] getSequencePreferences()
  {
    return getArrayCopy(SEQUENCE_PREFERENCES);
  }

  /**
   * The synonym's only specific setting, listed last in SYNONYM_PREFERENCES.
   */
  public static final PreferenceDefinition SYN_SHOW_COMPARTMENT_OBJS =
    PreferenceUtil.createPreferenceDefinition("ShowSynonymObjectsCompartment", RES,
                                              "ShowSynonymObjectsCompartmentPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP,
                                              BooleanPropertyEditor.class,
                                              Boolean.TRUE,
                                              Boolean.class);
  
  /**
   * Nine entries: the common node settings without tabular layout, then the synonym compartment
   * switch. It has no TS_* entries, unlike the table, view and sequence lists.
   */
  private static final PreferenceDefinition[] SYNONYM_PREFERENCES =
  {
    BasePreferences.SYMBOLIC_PRESENTATION,
    BasePreferences.NODE_LINE_COLOR,
    BASE_DBMODELER_FILL_COLOR,
    BasePreferences.MODELER_FONT_COLOR,
    BasePreferences.MODELER_FONT,

    BASE_DBMODELER_SHOW_DB,
    BASE_DBMODELER_SHOW_STEREOTYPE_FALSE,
    BASE_DBMODELER_SHOW_SCHEMA,

    SYN_SHOW_COMPARTMENT_OBJS
  };

  /*
   * Foreign key preferences
   */
  public static final String FOREIGN_KEY_SETTINGS_KEY = "db-foreign-key";

  /**
   * Returns a fresh nine-element copy.
   */
  public static final PreferenceDefinition[] getSynonymPreferences()
  {
    return getArrayCopy(SYNONYM_PREFERENCES);
  }

  /**
   * Derived from UMLPreferences.SHOW_NAME with its own "ShowForeignKeyName" key and FALSE.
   * RELATION_DEPENDENCY_SHOW_NAME derives from the same base with a different key, so each edge
   * kind gets its own label.
   */
  public static final PreferenceDefinition FOREIGN_KEY_SHOW_FK_NAME =
    PreferenceUtil.createPreferenceDefinitionAs(UMLPreferences.SHOW_NAME,
                                                DatabaseModelerPreferences.RES,
                                                "ShowForeignKeyName", Boolean.FALSE);

  /**
   * Cardinality derives from the UML association definition and defaults to TRUE, opposite to the
   * foreign-key name switch.
   */
  public static final PreferenceDefinition FOREIGN_KEY_SHOW_CARDINALITY =
    PreferenceUtil.createPreferenceDefinitionAs(UMLPreferences.ASSOCIATION_SHOW_CARDINALITY,
                                                DatabaseModelerPreferences.RES,
                                                "ShowForeignKeyCardinality", Boolean.TRUE);

  /**
   * An edge list that takes line color, line width and fonts from UMLPreferences rather than the
   * BasePreferences node settings, and adds the rectilinear edge type. The comma after the last
   * entry is legal Java and adds no null element, so the array holds eight definitions.
   */
  private static final PreferenceDefinition[] FOREIGN_KEY_PREFERENCES =
  {
    UMLPreferences.EDGE_LINE_COLOR,
    UMLPreferences.MODELER_LINE_WIDTH,
    UMLPreferences.MODELER_FONT,
    UMLPreferences.MODELER_FONT_COLOR,
    BasePreferences.EDGE_TYPE_RECTILINEAR,
    FOREIGN_KEY_SHOW_FK_NAME,
    BASE_DBMODELER_SHOW_STEREOTYPE_FALSE,
    FOREIGN_KEY_SHOW_CARDINALITY,
  };

  /*
   * Join Object Link preferences
   */
  public static final String JOINOBJECTLINK_SETTINGS_KEY = "db-joinobjectlink";

  /**
   * Declared after JOINOBJECTLINK_SETTINGS_KEY, yet it returns the foreign-key list.
   */
  public static final PreferenceDefinition[] getForeignKeyPreferences()
  {
    return getArrayCopy(FOREIGN_KEY_PREFERENCES);
  }

  /**
   * Six entries: the five edge settings shared with foreign keys plus the TRUE stereotype variant,
   * with no name or cardinality switch.
   */
  private static final PreferenceDefinition[] JOINOBJECTLINK_PREFERENCES =
  {
    UMLPreferences.EDGE_LINE_COLOR,
    UMLPreferences.MODELER_LINE_WIDTH,
    UMLPreferences.MODELER_FONT,
    UMLPreferences.MODELER_FONT_COLOR,
    BasePreferences.EDGE_TYPE_RECTILINEAR,
    BASE_DBMODELER_SHOW_STEREOTYPE_TRUE
  };

  /*
   * Relation and Dependency preferences
   */
  public static final String RELATION_DEPENDENCY_SETTINGS_KEY = "db-relation-dependency";

  /**
   * Returns a fresh six-element copy.
   */
  public static final PreferenceDefinition[] getJoinObjectLinkPreferences()
  {
    return getArrayCopy(JOINOBJECTLINK_PREFERENCES);
  }

  /**
   * Defaults to FALSE like FOREIGN_KEY_SHOW_FK_NAME, but is labeled through the
   * "ShowDependencyDescription" key.
   */
  public static final PreferenceDefinition RELATION_DEPENDENCY_SHOW_NAME =
    PreferenceUtil.createPreferenceDefinitionAs(UMLPreferences.SHOW_NAME,
                                                DatabaseModelerPreferences.RES,
                                                "ShowDependencyDescription", Boolean.FALSE);
  
  /**
   * Seven entries, and as in FOREIGN_KEY_PREFERENCES the trailing comma adds no element. It is
   * declared last, so it may list any field above it.
   */
  private static final PreferenceDefinition[] RELATION_DEPENDENCY_PREFERENCES =
  {
    UMLPreferences.EDGE_LINE_COLOR,
    UMLPreferences.MODELER_LINE_WIDTH,
    UMLPreferences.MODELER_FONT,
    UMLPreferences.MODELER_FONT_COLOR,
    BasePreferences.EDGE_TYPE_RECTILINEAR,
    RELATION_DEPENDENCY_SHOW_NAME,
    BASE_DBMODELER_SHOW_STEREOTYPE_FALSE,
  };
  
  /**
   * Like every getter here, it returns a copy made by getArrayCopy, so callers never hold the
   * private array itself.
   */
  public static final PreferenceDefinition[] getRelationDependencyPreferences()
  {
    return getArrayCopy(RELATION_DEPENDENCY_PREFERENCES);
  }
}
