// Plain stand-in for the graphics library: a graphic object, with its name, visibility, bag and
// named properties; nothing is drawn.
package ilog.views;

import java.util.HashMap;
import java.util.Map;

public class IlvGraphic {
  private String m_name;
  private boolean m_visible = true;
  private IlvGraphicBag m_bag;
  private final Map<String, Object> m_properties = new HashMap<>();

  public String getName() {
    return m_name;
  }

  public void setName(String name) {
    m_name = name;
  }

  public boolean isVisible() {
    return m_visible;
  }

  public void setVisible(boolean visible) {
    m_visible = visible;
  }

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
