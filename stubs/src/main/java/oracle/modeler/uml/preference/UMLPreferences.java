// Plain stand-in for the diagram framework: the preferences of class-like shapes and their
// edges.
package oracle.modeler.uml.preference;

import java.awt.Color;
import java.util.ResourceBundle;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;
import oracle.modeler.preference.BasePreferences;

public final class UMLPreferences {
  private UMLPreferences() {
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

  public static final PreferenceDefinition SHOW_NAME = define("ShowName", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition SHOW_PACKAGE =
    define("ShowPackage", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition SHOW_STEREOTYPE =
    define("ShowStereotype", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition SHOW_STEREOTYPE_TRUE =
    PreferenceUtil.createPreferenceDefinitionAs(SHOW_STEREOTYPE, Boolean.TRUE);
  public static final PreferenceDefinition SHOW_STEREOTYPE_FALSE =
    PreferenceUtil.createPreferenceDefinitionAs(SHOW_STEREOTYPE, Boolean.FALSE);

  // Members of a shape.
  public static final PreferenceDefinition SHOW_ATTRIBUTES =
    define("ShowAttributes", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition SHOW_ATTRIBUTE_TYPE =
    define("ShowAttributeType", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition SORT_ATTRIBUTES_ALPHA =
    define("SortAttributesAlpha", Boolean.FALSE, Boolean.class);
  /** Text of the members to leave out; "" leaves none out. */
  public static final PreferenceDefinition ATTRIBUTE_EXCLUDE_FILTER =
    define("AttributeExcludeFilter", "", String.class);
  public static final PreferenceDefinition SHOW_INNER_CLASSES =
    define("ShowInnerClasses", Boolean.TRUE, Boolean.class);

  // Edges.
  public static final PreferenceDefinition ASSOCIATION_SHOW_CARDINALITY =
    define("AssociationShowCardinality", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition EDGE_LINE_COLOR =
    define("EdgeLineColor", Color.GRAY, Color.class);
  public static final PreferenceDefinition MODELER_LINE_WIDTH =
    define("LineWidth", Integer.valueOf(1), Integer.class);
  /** The edge type (0 oblique, 1 rectilinear), oblique unless set. */
  public static final PreferenceDefinition EDGE_TYPE =
    PreferenceUtil.createPreferenceDefinitionAs(BasePreferences.EDGE_TYPE_RECTILINEAR,
                                                Integer.valueOf(0));
  public static final PreferenceDefinition MODELER_FONT = BasePreferences.MODELER_FONT;
  public static final PreferenceDefinition MODELER_FONT_COLOR = BasePreferences.MODELER_FONT_COLOR;
}
