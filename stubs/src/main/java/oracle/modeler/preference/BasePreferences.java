// Plain stand-in for the diagram framework: the base preferences of diagrams, nodes and edges.
package oracle.modeler.preference;

import java.awt.Color;
import java.awt.Font;
import java.util.ResourceBundle;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;

/**
 * Presentations are the strings "COMPACT", "SYMBOLIC" and "EXPANDED"; edge type is 0 (oblique)
 * or 1 (rectilinear); the crossing type is the value of an {@link EdgeCrossingType}.
 */
public final class BasePreferences {
  private BasePreferences() {
  }

  private static final ResourceBundle RES =
    ResourceBundle.getBundle("oracle.diagram.framework.preference.PreferenceLabels");

  /** How crossing edges are drawn. */
  public enum EdgeCrossingType {
    NO_CROSSINGS(0), TUNNEL_CROSSINGS(1), BRIDGE_CROSSINGS(2);

    private final Integer m_value;

    EdgeCrossingType(int value) {
      m_value = value;
    }

    /** The value stored for the EDGE_CROSSING_TYPE preference. */
    public Integer getPreferenceValue() {
      return m_value;
    }
  }

  /** A display option labelled from the framework's bundle under name + "Pref". */
  public static PreferenceDefinition define(String name, Object defaultValue, Class<?> type) {
    return PreferenceUtil.createPreferenceDefinition(name, RES, name + "Pref",
                                                     Preferences.DISPLAY_OPTIONS_GROUP,
                                                     type == Boolean.class
                                                     ? BooleanPropertyEditor.class : null,
                                                     defaultValue, type);
  }

  // Diagram.
  public static final PreferenceDefinition DIAGRAM_SHOW_GRID =
    define("DiagramShowGrid", Boolean.FALSE, Boolean.class);
  public static final PreferenceDefinition DIAGRAM_SNAP_TO_GRID =
    define("DiagramSnapToGrid", Boolean.FALSE, Boolean.class);
  public static final PreferenceDefinition DIAGRAM_ANTIALIAS_TEXT =
    define("DiagramAntialiasText", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition DIAGRAM_GRID_SIZE =
    define("DiagramGridSize", Integer.valueOf(10), Integer.class);
  public static final PreferenceDefinition DIAGRAM_MAX_ENTRIES_IN_SHAPE =
    define("DiagramMaxEntriesInShape", Integer.valueOf(20), Integer.class);
  public static final PreferenceDefinition DIAGRAM_MAX_SHAPE_WIDTH =
    define("DiagramMaxShapeWidth", Integer.valueOf(300), Integer.class);
  public static final PreferenceDefinition DIAGRAM_MIN_LAYOUT_DISTANCE =
    define("DiagramMinLayoutDistance", Integer.valueOf(30), Integer.class);
  public static final PreferenceDefinition DIAGRAM_LAYOUT =
    define("DiagramLayout", Integer.valueOf(0), Integer.class);
  public static final PreferenceDefinition DIAGRAM_CONTAINER_LAYOUT =
    define("DiagramContainerLayout", Integer.valueOf(0), Integer.class);
  public static final PreferenceDefinition DIAGRAM_PAGE_ORIENTATION =
    define("DiagramPageOrientation", Integer.valueOf(0), Integer.class);
  public static final PreferenceDefinition EDGE_CROSSING_TYPE =
    define("EdgeCrossingType", EdgeCrossingType.TUNNEL_CROSSINGS.getPreferenceValue(),
           Integer.class);

  // Nodes and edges.
  public static final PreferenceDefinition NODE_LINE_COLOR =
    define("NodeLineColor", Color.GRAY, Color.class);
  public static final PreferenceDefinition MODELER_FONT_COLOR =
    define("FontColor", Color.BLACK, Color.class);
  public static final PreferenceDefinition MODELER_FONT =
    define("Font", new Font(Font.DIALOG, Font.PLAIN, 11), Font.class);
  public static final PreferenceDefinition EDGE_TYPE_RECTILINEAR =
    define("EdgeType", Integer.valueOf(1), Integer.class);

  // Presentation of a node.
  public static final PreferenceDefinition SYMBOLIC_PRESENTATION =
    define("Presentation", "SYMBOLIC", String.class);
  public static final PreferenceDefinition EXPANDED_PRESENTATION =
    PreferenceUtil.createPreferenceDefinitionAs(SYMBOLIC_PRESENTATION, "EXPANDED");

  /** A node shown compact or symbolic. */
  public static final PreferenceType CS_PRESENTATION_TYPE =
    new PreferenceType("CS", SYMBOLIC_PRESENTATION, "COMPACT", "SYMBOLIC");
  /** A node shown compact, symbolic or expanded. */
  public static final PreferenceType CSE_PRESENTATION_TYPE =
    new PreferenceType("CSE", SYMBOLIC_PRESENTATION, "COMPACT", "SYMBOLIC", "EXPANDED");
}
