// Plain stand-in for the diagram framework: records the default preference set of each group of
// shapes, keyed by group name.
package oracle.modeler.preference;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Subclasses call {@link #register} for each group. The groups are kept in this initializer and in
 * one registry for the whole host, read by {@link #getRegisteredDefinitions}.
 */
public class GroupDefaultsInitializer {
  private static final Map<String, PreferenceDefinition[]> REGISTRY = new LinkedHashMap<>();

  private final Map<String, PreferenceDefinition[]> m_groups = new LinkedHashMap<>();

  /** Records definitions as the defaults of groupName, replacing any earlier ones. */
  public void register(String groupName, PreferenceDefinition[] definitions) {
    if (groupName == null || definitions == null) {
      throw new IllegalArgumentException("group name and definitions are required");
    }
    for (int i = 0; i < definitions.length; i++) {
      if (definitions[i] == null) {
        throw new IllegalArgumentException("definition " + i + " of group " + groupName
                                           + " is null");
      }
    }
    PreferenceDefinition[] copy = definitions.clone();
    m_groups.put(groupName, copy);
    synchronized (REGISTRY) {
      REGISTRY.put(groupName, copy);
    }
  }

  /** The defaults any initializer registered for group, or null when none did. */
  public static PreferenceDefinition[] getRegisteredDefinitions(String group) {
    synchronized (REGISTRY) {
      PreferenceDefinition[] definitions = REGISTRY.get(group);
      return definitions == null ? null : Arrays.copyOf(definitions, definitions.length);
    }
  }
}
