// Plain stand-in for the diagram framework: the configuration of a kind of diagram element, with
// its extensions by class; kept on each of its graphics.
package oracle.modeler.config;

import java.util.HashMap;
import java.util.Map;

import ilog.views.IlvGraphic;

public class ModelerConfig {
  public static final String CONFIG_PROPERTY = "modeler.config";
  private final Map<Class<?>, Object> m_extensions = new HashMap<>();

  public static ModelerConfig getConfig(IlvGraphic graphic) {
    return (ModelerConfig) graphic.getProperty(CONFIG_PROPERTY);
  }

  public Object getExtension(Class<?> type) {
    return m_extensions.get(type);
  }

  public void putExtension(Class<?> type, Object extension) {
    m_extensions.put(type, extension);
  }
}
