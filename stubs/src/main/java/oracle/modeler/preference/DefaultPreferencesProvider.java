// Plain stand-in for the diagram framework: the preferences provider of a kind of shape, with the
// presentation types it offers.
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class DefaultPreferencesProvider extends PreferencesProvider {
  public DefaultPreferencesProvider(String groupName, PreferenceDefinition[] definitions,
                                    PreferenceType[] types) {
    super(groupName, definitions);
  }
}
