// Plain stand-in for the diagram framework: gives the preference store of a graphic, which falls
// back to the store of its diagram.
package oracle.modeler.preference;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

/**
 * Each graphic keeps a store of this provider's group in a graphic property, made on first use; it
 * holds the group's preferences only. The diagram is the outermost graphic reached through the
 * graphic bags; the store of any graphic inside it has the diagram's store of the same group as
 * parent, so a value set there applies to every graphic of the group that does not set its own;
 * the diagram's store has the IDE's store of the group as parent.
 */
public class PreferencesProvider {
  private static final String STORE_PROPERTY = "preference.store.";
  private static final Map<String, PreferenceStore> s_groupStores = new HashMap<>();

  private final String m_groupName;
  private final PreferenceDefinition[] m_definitions;

  /** groupName names the preference set of the shapes (e.g. "db-table"); definitions are theirs. */
  public PreferencesProvider(String groupName, PreferenceDefinition[] definitions) {
    m_groupName = groupName;
    m_definitions = definitions == null ? new PreferenceDefinition[0] : definitions.clone();
  }

  public String getGroupName() {
    return m_groupName;
  }

  public PreferenceStore getPreferenceStore(IlvGraphic graphic) {
    Objects.requireNonNull(graphic, "graphic");
    PreferenceStore store;
    synchronized (graphic) {
      store = (PreferenceStore) graphic.getProperty(STORE_PROPERTY + m_groupName);
      if (store == null) {
        store = new PreferenceStore(m_definitions);
        graphic.setProperty(STORE_PROPERTY + m_groupName, store);
      }
    }
    IlvGraphic diagram = diagramOf(graphic);
    // The graphic may have moved into (or out of) a diagram since its store was made.
    store.setParent(diagram == graphic ? getGroupStore(m_groupName) : getPreferenceStore(diagram));
    return store;
  }

  /**
   * The IDE's store of the group's preferences (with the defaults registered for the group), which
   * every diagram's store of the group falls back to.
   */
  public static synchronized PreferenceStore getGroupStore(String groupName) {
    return s_groupStores.computeIfAbsent(groupName, g -> {
      PreferenceDefinition[] defaults = GroupDefaultsInitializer.getRegisteredDefinitions(g);
      return defaults == null ? new PreferenceStore() : new PreferenceStore(defaults);
    });
  }

  private static IlvGraphic diagramOf(IlvGraphic graphic) {
    IlvGraphic outer = graphic;
    IlvGraphicBag bag = outer.getGraphicBag();
    while (bag instanceof IlvGraphic && bag != outer) {
      outer = (IlvGraphic) bag;
      bag = outer.getGraphicBag();
    }
    return outer;
  }
}
