// Plain stand-in for the diagram framework: the framework's own preference group and shape
// preferences.
package oracle.diagram.framework.preference;

import java.awt.Color;
import java.util.ResourceBundle;

import oracle.bali.inspector.PropertyGroup;

public final class Preferences {
  private Preferences() {
  }

  private static final ResourceBundle RES =
    ResourceBundle.getBundle("oracle.diagram.framework.preference.PreferenceLabels");

  /** The group of the display switches of a shape. */
  public static final PropertyGroup DISPLAY_OPTIONS_GROUP =
    new StandardPropertyGroup(RES, "DisplayOptionsGroup");

  public static final PreferenceDefinition FILL_COLOR =
    PreferenceUtil.createPreferenceDefinition("FillColor", RES, "FillColorPref",
                                              DISPLAY_OPTIONS_GROUP, null, Color.WHITE,
                                              Color.class);
}
