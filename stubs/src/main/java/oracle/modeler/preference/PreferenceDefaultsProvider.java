// Plain stand-in for the diagram framework: gives the default preference set of a group.
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;

public interface PreferenceDefaultsProvider {
  String getGroupName();

  /** The group's default definitions; empty when none are registered. */
  PreferenceDefinition[] getPreferenceDefaults();
}
