// Plain stand-in for the diagram framework: an open diagram's context, with its plugins by class.
package oracle.diagram.core.context;

import java.util.HashMap;
import java.util.Map;

public class DiagramContext {
  private final DiagramView m_view;
  private final Map<Class<?>, Object> m_plugins = new HashMap<>();

  public DiagramContext(DiagramView view) {
    m_view = view;
  }

  public DiagramView getView() {
    return m_view;
  }

  public <T> T getPlugin(Class<T> type) {
    return type.cast(m_plugins.get(type));
  }

  public void putPlugin(Class<?> type, Object plugin) {
    m_plugins.put(type, plugin);
  }
}
