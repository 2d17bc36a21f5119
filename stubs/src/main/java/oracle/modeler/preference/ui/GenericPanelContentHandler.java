// Plain stand-in for the diagram framework: an option page made of one transfer panel.
package oracle.modeler.preference.ui;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

/**
 * The panel is made from its class (public, with a public no-argument constructor) on the first
 * {@link #getComponent}; the page loads and saves the preferences given, through the panel's
 * transfers of those preferences.
 */
public class GenericPanelContentHandler extends PanelContentHandler {
  private final Class<? extends TransferPanel> m_panelClass;
  private final List<PreferenceDefinition> m_preferences;
  private TransferPanel m_panel;

  public GenericPanelContentHandler(Class<? extends TransferPanel> panelClass,
                                    PreferenceDefinition[] definitions, String title) {
    super(title);
    m_panelClass = panelClass;
    m_preferences = List.of(definitions);
  }

  /** The page's panel (an instance of the panel class given), made on the first call. */
  @Override
  public TransferPanel getComponent() {
    if (m_panel == null) {
      try {
        m_panel = m_panelClass.getConstructor().newInstance();
      } catch (InvocationTargetException e) {
        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                                                       : new IllegalStateException(e.getCause());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("cannot make option panel " + m_panelClass.getName(), e);
      }
    }
    return m_panel;
  }

  @Override
  public void load(PreferenceStore store) {
    getComponent().load(store, m_preferences);
  }

  @Override
  protected void collectValues(Map<PreferenceDefinition, Object> values) {
    getComponent().collectValues(values, m_preferences);
  }
}
