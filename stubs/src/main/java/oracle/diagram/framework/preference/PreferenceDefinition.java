// Plain stand-in for the diagram framework: a named preference with its label, group, editor,
// default value and value class.
package oracle.diagram.framework.preference;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.bali.inspector.PropertyGroup;

/**
 * A preference is known by its name: two definitions with the same name are the same preference
 * (one may be derived from the other with its own default or label), so they are equal and a
 * {@link PreferenceStore} keeps one value for both. The label is the bundle's
 * "PREFIX.name.text" string and the description its "PREFIX.description.text" string.
 */
public class PreferenceDefinition {
  private final String m_name;
  private final ResourceBundle m_bundle;
  private final String m_keyPrefix;
  private final PropertyGroup m_group;
  private final Class<?> m_editorClass;
  private final Object m_defaultValue;
  private final Class<?> m_valueClass;

  public PreferenceDefinition(String name, ResourceBundle bundle, String keyPrefix,
                              PropertyGroup group, Class<?> editorClass, Object defaultValue,
                              Class<?> valueClass) {
    if (name == null || name.isEmpty()) {
      throw new IllegalArgumentException("preference definition needs a name");
    }
    if (valueClass == null) {
      throw new IllegalArgumentException("preference " + name + " needs a value class");
    }
    if (defaultValue != null && !valueClass.isInstance(defaultValue)) {
      throw new IllegalArgumentException("default of preference " + name + " is a "
                                         + defaultValue.getClass().getName() + ", not a "
                                         + valueClass.getName());
    }
    m_name = name;
    m_bundle = bundle;
    m_keyPrefix = keyPrefix;
    m_group = group;
    m_editorClass = editorClass;
    m_defaultValue = defaultValue;
    m_valueClass = valueClass;
  }

  public String getName() {
    return m_name;
  }

  /** The key a store keeps this preference's value under: its name. */
  public String getStorageKey() {
    return m_name;
  }

  public ResourceBundle getResourceBundle() {
    return m_bundle;
  }

  public String getKeyPrefix() {
    return m_keyPrefix;
  }

  /** The "PREFIX.name.text" string of the bundle, or the name when there is none. */
  public String getDisplayName() {
    String label = m_keyPrefix == null ? null : lookUp(m_bundle, m_keyPrefix + ".name.text");
    return label != null ? label : m_name;
  }

  /** The "PREFIX.description.text" string of the bundle, or "" when there is none. */
  public String getDescription() {
    String text = m_keyPrefix == null ? null : lookUp(m_bundle, m_keyPrefix + ".description.text");
    return text != null ? text : "";
  }

  public PropertyGroup getPropertyGroup() {
    return m_group;
  }

  public Class<?> getPropertyEditorClass() {
    return m_editorClass;
  }

  public Object getDefaultValue() {
    return m_defaultValue;
  }

  public Class<?> getValueClass() {
    return m_valueClass;
  }

  /** Whether value may be stored for this preference: null, or an instance of the value class. */
  boolean isValidValue(Object value) {
    return value == null || m_valueClass.isInstance(value);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PreferenceDefinition
           && m_name.equals(((PreferenceDefinition) other).m_name);
  }

  @Override
  public int hashCode() {
    return m_name.hashCode();
  }

  @Override
  public String toString() {
    return m_name;
  }

  /**
   * Reads a string from a bundle, or null when the bundle or key is missing. A value "@>KEY"
   * stands for the string at KEY.
   */
  static String lookUp(ResourceBundle bundle, String key) {
    if (bundle == null) {
      return null;
    }
    try {
      String value = bundle.getString(key);
      for (int hops = 0; value.startsWith("@>") && hops < 10; hops++) {
        value = bundle.getString(value.substring(2));
      }
      return value;
    } catch (MissingResourceException e) {
      return null;
    }
  }
}
