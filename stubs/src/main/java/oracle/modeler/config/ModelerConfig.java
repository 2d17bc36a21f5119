// Plain stand-in for the diagram framework: the configuration of a kind of diagram element (by
// its ID, the element reference type it shows), with its extensions by class; kept on each of its
// graphics. initConfig() fills the extensions.
package oracle.modeler.config;

import java.util.HashMap;
import java.util.Map;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import oracle.diagram.core.context.DiagramContext;

public class ModelerConfig {
  public static final String CONFIG_PROPERTY = "modeler.config";
  private final Map<Class<?>, Object> m_extensions = new HashMap<>();

  public static ModelerConfig getConfig(IlvGraphic graphic) {
    return (ModelerConfig) graphic.getProperty(CONFIG_PROPERTY);
  }

  /** The graphic, or the nearest graphic holding it, that has a config; or null. */
  public static IlvGraphic getNearestConfigGraphic(IlvGraphic graphic) {
    for (Object g = graphic; g instanceof IlvGraphic; g = ((IlvGraphic) g).getGraphicBag()) {
      if (getConfig((IlvGraphic) g) != null) {
        return (IlvGraphic) g;
      }
    }
    return null;
  }

  public void setConfig(IlvGraphic graphic) {
    graphic.setProperty(CONFIG_PROPERTY, this);
  }

  /** The type of the elements this config shows. */
  public String getId() {
    return null;
  }

  protected void initConfig() {
  }

  /** Runs initConfig(); the host calls it once, when the diagram type is loaded. */
  public void init() {
    initConfig();
  }

  public void install(DiagramContext context) {
  }

  public <T> T getExtension(Class<T> type) {
    return type.cast(m_extensions.get(type));
  }

  public void putExtension(Class<?> type, Object extension) {
    m_extensions.put(type, extension);
  }

  public Map<Class<?>, Object> getExtensions() {
    return m_extensions;
  }
}
