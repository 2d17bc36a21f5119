// Plain stand-in for the diagram framework: the preferences of class-like shapes and their
// edges.
package oracle.modeler.uml.preference;

import java.awt.Color;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.modeler.preference.BasePreferences;

public final class UMLPreferences {
  private UMLPreferences() {
  }

  public static final PreferenceDefinition SHOW_NAME = BasePreferences.define("ShowName", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition SHOW_PACKAGE =
    BasePreferences.define("ShowPackage", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition SHOW_STEREOTYPE =
    BasePreferences.define("ShowStereotype", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition SHOW_STEREOTYPE_TRUE =
    PreferenceUtil.createPreferenceDefinitionAs(SHOW_STEREOTYPE, Boolean.TRUE);
  public static final PreferenceDefinition SHOW_STEREOTYPE_FALSE =
    PreferenceUtil.createPreferenceDefinitionAs(SHOW_STEREOTYPE, Boolean.FALSE);

  // Members of a shape.
  public static final PreferenceDefinition SHOW_ATTRIBUTES =
    BasePreferences.define("ShowAttributes", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition SHOW_ATTRIBUTE_TYPE =
    BasePreferences.define("ShowAttributeType", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition SORT_ATTRIBUTES_ALPHA =
    BasePreferences.define("SortAttributesAlpha", Boolean.FALSE, Boolean.class);
  /** Text of the members to leave out; "" leaves none out. */
  public static final PreferenceDefinition ATTRIBUTE_EXCLUDE_FILTER =
    BasePreferences.define("AttributeExcludeFilter", "", String.class);
  public static final PreferenceDefinition SHOW_INNER_CLASSES =
    BasePreferences.define("ShowInnerClasses", Boolean.TRUE, Boolean.class);

  // Edges.
  public static final PreferenceDefinition ASSOCIATION_SHOW_CARDINALITY =
    BasePreferences.define("AssociationShowCardinality", Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition EDGE_LINE_COLOR =
    BasePreferences.define("EdgeLineColor", Color.GRAY, Color.class);
  public static final PreferenceDefinition MODELER_LINE_WIDTH =
    BasePreferences.define("LineWidth", Integer.valueOf(1), Integer.class);
  /** The edge type (0 oblique, 1 rectilinear), oblique unless set. */
  public static final PreferenceDefinition EDGE_TYPE =
    PreferenceUtil.createPreferenceDefinitionAs(BasePreferences.EDGE_TYPE_RECTILINEAR,
                                                Integer.valueOf(0));
  public static final PreferenceDefinition MODELER_FONT = BasePreferences.MODELER_FONT;
  public static final PreferenceDefinition MODELER_FONT_COLOR = BasePreferences.MODELER_FONT_COLOR;
}
