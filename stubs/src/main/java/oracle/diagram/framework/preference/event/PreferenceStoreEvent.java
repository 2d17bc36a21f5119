// Plain stand-in for the diagram framework: the preferences one change of a store altered, with
// their old and new values.
package oracle.diagram.framework.preference.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

public class PreferenceStoreEvent extends EventObject {
  private final List<PreferenceDefinition> m_preferences;
  private final List<Object> m_oldValues;
  private final List<Object> m_newValues;

  /** The three lists pair by index: preference i went from oldValues[i] to newValues[i]. */
  public PreferenceStoreEvent(PreferenceStore store, List<PreferenceDefinition> preferences,
                              List<Object> oldValues, List<Object> newValues) {
    super(store);
    if (preferences.size() != oldValues.size() || preferences.size() != newValues.size()) {
      throw new IllegalArgumentException("changed preferences and values do not pair up");
    }
    m_preferences = Collections.unmodifiableList(new ArrayList<>(preferences));
    m_oldValues = Collections.unmodifiableList(new ArrayList<>(oldValues));
    m_newValues = Collections.unmodifiableList(new ArrayList<>(newValues));
  }

  public PreferenceStore getPreferenceStore() {
    return (PreferenceStore) getSource();
  }

  public int getChangesCount() {
    return m_preferences.size();
  }

  public PreferenceDefinition getChangedPreference(int index) {
    return m_preferences.get(index);
  }

  public Object getNewValue(int index) {
    return m_newValues.get(index);
  }
}
