// Plain stand-in for the diagram framework: preference values by name, falling back to a parent
// store and then to each definition's default, with listeners told of changes.
package oracle.diagram.framework.preference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.diagram.framework.preference.event.PreferenceStoreListener;

/**
 * Values are kept by the definitions' storage key (their name) (and the default of its own definition,
 * for a store made for some preferences, which has no value, null, for the others). A preference not set here reads the parent store's value
 * when the parent (or its parent) has one set, and otherwise the default of the definition asked
 * for. Setting a value to null removes it from this store. A change that alters the value read
 * here is told to this store's listeners in one {@link PreferenceStoreEvent}.
 */
public class PreferenceStore {
  private final Map<String, Object> m_values = new HashMap<>();
  private final List<PreferenceStoreListener> m_listeners = new CopyOnWriteArrayList<>();
  private PreferenceStore m_parent;
  private Map<String, PreferenceDefinition> m_definitions;

  public PreferenceStore() {
  }

  /** A store of these preferences only, with their defaults: it has no value for others. */
  public PreferenceStore(PreferenceDefinition[] definitions) {
    m_definitions = new HashMap<>();
    for (PreferenceDefinition definition : definitions) {
      m_definitions.put(definition.getStorageKey(), definition);
    }
  }

  public PreferenceStore(PreferenceStore parent) {
    setParent(parent);
  }

  public PreferenceStore getParent() {
    return m_parent;
  }

  public void setParent(PreferenceStore parent) {
    for (PreferenceStore s = parent; s != null; s = s.m_parent) {
      if (s == this) {
        throw new IllegalArgumentException("a preference store cannot be its own ancestor");
      }
    }
    m_parent = parent;
  }

  /** The value, or null for a preference this store does not hold. */
  public Object getPreferenceValue(PreferenceDefinition definition) {
    String name = definition.getStorageKey();
    if (m_definitions != null && !m_definitions.containsKey(name)) {
      return null;
    }
    for (PreferenceStore s = this; s != null; s = s.m_parent) {
      synchronized (s.m_values) {
        if (s.m_values.containsKey(name)) {
          return s.m_values.get(name);
        }
      }
    }
    return (m_definitions == null ? definition : m_definitions.get(name)).getDefaultValue();
  }

  /** Sets (or, with null, removes) one value here; listeners hear of it if the value read changes. */
  public void setPreferenceValue(PreferenceDefinition definition, Object value) {
    Map<PreferenceDefinition, Object> one = new LinkedHashMap<>();
    one.put(definition, value);
    setPreferenceValues(one);
  }

  /** Sets several values at once; listeners hear of all the changes in one event. */
  public void setPreferenceValues(Map<PreferenceDefinition, ?> values) {
    for (Map.Entry<PreferenceDefinition, ?> e : values.entrySet()) {
      if (!e.getKey().isValidValue(e.getValue())) {
        throw new IllegalArgumentException("value " + e.getValue() + " is not a "
                                           + e.getKey().getValueClass().getName()
                                           + " for preference " + e.getKey().getName());
      }
    }
    List<PreferenceDefinition> changed = new ArrayList<>();
    List<Object> oldValues = new ArrayList<>();
    List<Object> newValues = new ArrayList<>();
    for (Map.Entry<PreferenceDefinition, ?> e : values.entrySet()) {
      PreferenceDefinition definition = e.getKey();
      Object before = getPreferenceValue(definition);
      synchronized (m_values) {
        if (e.getValue() == null) {
          m_values.remove(definition.getStorageKey());
        } else {
          m_values.put(definition.getStorageKey(), e.getValue());
        }
      }
      Object after = getPreferenceValue(definition);
      if (!Objects.equals(before, after)) {
        changed.add(definition);
        oldValues.add(before);
        newValues.add(after);
      }
    }
    if (!changed.isEmpty()) {
      PreferenceStoreEvent event = new PreferenceStoreEvent(this, changed, oldValues, newValues);
      for (PreferenceStoreListener listener : m_listeners) {
        listener.preferenceStoreChanged(event);
      }
    }
  }

  public void addPreferenceStoreListener(PreferenceStoreListener listener) {
    if (listener != null && !m_listeners.contains(listener)) {
      m_listeners.add(listener);
    }
  }

  public void removePreferenceStoreListener(PreferenceStoreListener listener) {
    m_listeners.remove(listener);
  }
}
