// Plain stand-in for the diagram framework: a set of values a shape's preference may take, such
// as the presentations a node can be shown in.
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class PreferenceType {
  private final String m_name;
  private final PreferenceDefinition m_definition;

  public PreferenceType(String name, PreferenceDefinition definition, Object... values) {
    for (Object value : values) {
      if (!definition.getValueClass().isInstance(value)) {
        throw new IllegalArgumentException(value + " is not a value of preference "
                                           + definition.getName());
      }
    }
    m_name = name;
    m_definition = definition;
  }

  public String getName() {
    return m_name;
  }

  /** The preference whose values this type lists. */
  public PreferenceDefinition getPreferenceDefinition() {
    return m_definition;
  }

  @Override
  public String toString() {
    return m_name;
  }
}
