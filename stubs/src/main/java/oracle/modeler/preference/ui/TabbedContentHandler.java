// Plain stand-in for the diagram framework: an option page whose tabs are other pages.
package oracle.modeler.preference.ui;

import java.util.Map;

import javax.swing.JTabbedPane;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

/** One tab per handler, in the order given, titled with the handler's title. */
public class TabbedContentHandler extends PanelContentHandler {
  private final PanelContentHandler[] m_handlers;
  private JTabbedPane m_tabs;

  public TabbedContentHandler(String title, PanelContentHandler[] handlers) {
    super(title);
    m_handlers = handlers.clone();
  }

  /** The tabs, made on the first call; tab i holds the component of handler i. */
  @Override
  public JTabbedPane getComponent() {
    if (m_tabs == null) {
      JTabbedPane tabs = new JTabbedPane();
      for (PanelContentHandler handler : m_handlers) {
        tabs.addTab(handler.getTitle(), handler.getComponent());
      }
      m_tabs = tabs;
    }
    return m_tabs;
  }

  @Override
  public void load(PreferenceStore store) {
    getComponent();
    for (PanelContentHandler handler : m_handlers) {
      handler.load(store);
    }
  }

  @Override
  protected void collectValues(Map<PreferenceDefinition, Object> values) {
    for (PanelContentHandler handler : m_handlers) {
      handler.collectValues(values);
    }
  }
}
