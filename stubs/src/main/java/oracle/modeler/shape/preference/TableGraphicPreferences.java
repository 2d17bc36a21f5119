// Plain stand-in for the diagram framework: the preferences of shapes drawn as tables of rows.
package oracle.modeler.shape.preference;

import java.awt.Color;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.preference.BasePreferences;

public final class TableGraphicPreferences {
  private TableGraphicPreferences() {
  }

  public static final Color DEFAULT_EVEN_ROW_COLOR = Color.WHITE;
  public static final Color DEFAULT_ODD_ROW_COLOR = new Color(240, 240, 240);
  public static final Color DEFAULT_GRID_COLOR = Color.LIGHT_GRAY;
  public static final Color DEFAULT_HEADER_COLOR = new Color(220, 220, 220);

  public static final PreferenceDefinition TABLE_SHOW_HEADER =
    BasePreferences.define("TableShowHeader", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition TABLE_ALTERNATE_ROW_COLORS =
    BasePreferences.define("TableAlternateRowColors", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition TABLE_RESIZE_LAST_COLUMN_ONLY =
    BasePreferences.define("TableResizeLastColumnOnly", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition TABLE_SHOW_HORIZONTAL_GRID =
    BasePreferences.define("TableShowHorizontalGrid", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition TABLE_SHOW_VERTICAL_GRID =
    BasePreferences.define("TableShowVerticalGrid", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition TABLE_EVEN_ROW_COLOR =
    BasePreferences.define("TableEvenRowColor", DEFAULT_EVEN_ROW_COLOR, Color.class);
  public static final PreferenceDefinition TABLE_ODD_ROW_COLOR =
    BasePreferences.define("TableOddRowColor", DEFAULT_ODD_ROW_COLOR, Color.class);
  public static final PreferenceDefinition TABLE_GRID_COLOR =
    BasePreferences.define("TableGridColor", DEFAULT_GRID_COLOR, Color.class);
  public static final PreferenceDefinition TABLE_HEADER_COLOR =
    BasePreferences.define("TableHeaderColor", DEFAULT_HEADER_COLOR, Color.class);
}
