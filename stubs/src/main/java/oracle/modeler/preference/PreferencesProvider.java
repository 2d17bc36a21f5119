// Plain stand-in for the diagram framework: gives the preference store of a graphic, which falls
// back to the store of its diagram.
package oracle.modeler.preference;

import java.util.Objects;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

/**
 * Each graphic keeps its own store in a graphic property, made on first use. The diagram is the
 * outermost graphic reached through the graphic bags; the store of any graphic inside it has the
 * diagram's store as parent, so a value set on the diagram applies to every graphic that does not
 * set its own. The store is the graphic's whichever provider asks for it.
 */
public class PreferencesProvider {
  private static final String STORE_PROPERTY = "preference.store";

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

  public PreferenceDefinition[] getPreferenceDefinitions() {
    return m_definitions.clone();
  }

  public PreferenceStore getPreferenceStore(IlvGraphic graphic) {
    Objects.requireNonNull(graphic, "graphic");
    PreferenceStore store;
    synchronized (graphic) {
      store = (PreferenceStore) graphic.getProperty(STORE_PROPERTY);
      if (store == null) {
        store = new PreferenceStore();
        graphic.setProperty(STORE_PROPERTY, store);
      }
    }
    IlvGraphic diagram = diagramOf(graphic);
    // The graphic may have moved into (or out of) a diagram since its store was made.
    store.setParent(diagram == graphic ? null : getPreferenceStore(diagram));
    return store;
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
