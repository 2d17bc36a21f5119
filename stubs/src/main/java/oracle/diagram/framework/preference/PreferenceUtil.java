// Plain stand-in for the diagram framework: factories for preference definitions.
package oracle.diagram.framework.preference;

import java.util.ResourceBundle;

import oracle.bali.inspector.PropertyGroup;

public final class PreferenceUtil {
  private PreferenceUtil() {
  }

  /** A new preference with its own name, label resource, group, editor and default. */
  public static PreferenceDefinition createPreferenceDefinition(String name, ResourceBundle bundle,
                                                                String keyPrefix,
                                                                PropertyGroup group,
                                                                Class<?> editorClass,
                                                                Object defaultValue,
                                                                Class<?> valueClass) {
    return new PreferenceDefinition(name, bundle, keyPrefix, group, editorClass, defaultValue,
                                    valueClass);
  }

  /** The same preference as base (same name, label, group, editor), with another default. */
  public static PreferenceDefinition createPreferenceDefinitionAs(PreferenceDefinition base,
                                                                  Object defaultValue) {
    return createPreferenceDefinitionAs(base, base.getResourceBundle(), base.getKeyPrefix(),
                                        defaultValue);
  }

  /** The same preference as base, labelled from bundle and keyPrefix, with another default. */
  public static PreferenceDefinition createPreferenceDefinitionAs(PreferenceDefinition base,
                                                                  ResourceBundle bundle,
                                                                  String keyPrefix,
                                                                  Object defaultValue) {
    return new PreferenceDefinition(base.getName(), bundle, keyPrefix, base.getPropertyGroup(),
                                    base.getPropertyEditorClass(), defaultValue,
                                    base.getValueClass());
  }
}
