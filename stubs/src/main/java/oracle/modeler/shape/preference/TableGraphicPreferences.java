// Plain stand-in for the diagram framework: the preferences of shapes drawn as tables of rows.
package oracle.modeler.shape.preference;

import java.awt.Color;
import java.util.ResourceBundle;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;

public final class TableGraphicPreferences {
  private TableGraphicPreferences() {
  }

  private static final ResourceBundle RES =
    ResourceBundle.getBundle("oracle.diagram.framework.preference.PreferenceLabels");

  private static PreferenceDefinition define(String name, Object defaultValue, Class<?> type) {
    return PreferenceUtil.createPreferenceDefinition(name, RES, name + "Pref",
                                                     Preferences.DISPLAY_OPTIONS_GROUP,
                                                     type == Boolean.class
                                                     ? BooleanPropertyEditor.class : null,
                                                     defaultValue, type);
  }

  public static final Color DEFAULT_EVEN_ROW_COLOR = Color.WHITE;
  public static final Color DEFAULT_ODD_ROW_COLOR = new Color(240, 240, 240);
  public static final Color DEFAULT_GRID_COLOR = Color.LIGHT_GRAY;
  public static final Color DEFAULT_HEADER_COLOR = new Color(220, 220, 220);

  public static final PreferenceDefinition TABLE_SHOW_HEADER =
    define("TableShowHeader", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition TABLE_ALTERNATE_ROW_COLORS =
    define("TableAlternateRowColors", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition TABLE_RESIZE_LAST_COLUMN_ONLY =
    define("TableResizeLastColumnOnly", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition TABLE_SHOW_HORIZONTAL_GRID =
    define("TableShowHorizontalGrid", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition TABLE_SHOW_VERTICAL_GRID =
    define("TableShowVerticalGrid", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition TABLE_EVEN_ROW_COLOR =
    define("TableEvenRowColor", DEFAULT_EVEN_ROW_COLOR, Color.class);
  public static final PreferenceDefinition TABLE_ODD_ROW_COLOR =
    define("TableOddRowColor", DEFAULT_ODD_ROW_COLOR, Color.class);
  public static final PreferenceDefinition TABLE_GRID_COLOR =
    define("TableGridColor", DEFAULT_GRID_COLOR, Color.class);
  public static final PreferenceDefinition TABLE_HEADER_COLOR =
    define("TableHeaderColor", DEFAULT_HEADER_COLOR, Color.class);
}
