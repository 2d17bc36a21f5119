// Plain stand-in for the diagram framework: a property group whose label comes from a bundle.
package oracle.diagram.framework.preference;

import java.util.ResourceBundle;

import oracle.bali.inspector.PropertyGroup;

/**
 * A group named by a key prefix; its label is the bundle's "PREFIX.name.text" string, or the
 * prefix itself when the bundle has no such key.
 */
public class StandardPropertyGroup implements PropertyGroup {
  private final ResourceBundle m_bundle;
  private final String m_keyPrefix;

  public StandardPropertyGroup(ResourceBundle bundle, String keyPrefix) {
    if (keyPrefix == null) {
      throw new IllegalArgumentException("property group needs a key prefix");
    }
    m_bundle = bundle;
    m_keyPrefix = keyPrefix;
  }

  public String getName() {
    return m_keyPrefix;
  }

  public String getDisplayName() {
    String label = PreferenceDefinition.lookUp(m_bundle, m_keyPrefix + ".name.text");
    return label != null ? label : m_keyPrefix;
  }

  @Override
  public String toString() {
    return getDisplayName();
  }
}
