// Plain stand-in for the graphics library: a graphic object, with its bag and named properties;
// nothing is drawn.
package ilog.views;

import java.util.HashMap;
import java.util.Map;

public class IlvGraphic {
  private IlvGraphicBag m_bag;
  private final Map<String, Object> m_properties = new HashMap<>();

  public IlvGraphicBag getGraphicBag() {
    return m_bag;
  }

  public void setGraphicBag(IlvGraphicBag bag) {
    m_bag = bag;
  }

  public Object getProperty(String key) {
    return m_properties.get(key);
  }

  public void setProperty(String key, Object value) {
    m_properties.put(key, value);
  }
}
