// Plain stand-in for the diagram framework: an option page, as the IDE shows and applies it.
package oracle.modeler.preference.ui;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

/**
 * The host builds the page with {@link #getComponent}, shows a store's values with {@link #load}
 * and applies the page with {@link #save}.
 */
public abstract class PanelContentHandler {
  private final String m_title;

  protected PanelContentHandler(String title) {
    m_title = title;
  }

  /** The page's title (a tab title, or the id of the page's node in the dialog). */
  public String getTitle() {
    return m_title;
  }

  /** The page's Swing component, built on the first call. */
  public abstract Component getComponent();

  /** Shows the values of store in the page's controls (building the page first if need be). */
  public abstract void load(PreferenceStore store);

  /**
   * Stores the values of the page's controls in store, all in one change, so the store's
   * listeners get one event (none when nothing changes).
   */
  public void save(PreferenceStore store) {
    Map<PreferenceDefinition, Object> values = new LinkedHashMap<>();
    collectValues(values);
    store.setPreferenceValues(values);
  }

  /** Puts the value of each control under its preference. */
  protected abstract void collectValues(Map<PreferenceDefinition, Object> values);
}
