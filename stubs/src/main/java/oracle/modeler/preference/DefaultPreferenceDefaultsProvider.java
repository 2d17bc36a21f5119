// Plain stand-in for the diagram framework: the defaults of a group as registered with a
// GroupDefaultsInitializer.
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class DefaultPreferenceDefaultsProvider implements PreferenceDefaultsProvider {
  private final String m_groupName;

  public DefaultPreferenceDefaultsProvider(String groupName) {
    m_groupName = groupName;
  }

  public String getGroupName() {
    return m_groupName;
  }

  public PreferenceDefinition[] getPreferenceDefaults() {
    PreferenceDefinition[] definitions = GroupDefaultsInitializer.getRegisteredDefinitions(m_groupName);
    return definitions == null ? new PreferenceDefinition[0] : definitions;
  }
}
