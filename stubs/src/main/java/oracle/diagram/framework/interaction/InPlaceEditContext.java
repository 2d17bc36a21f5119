// Plain stand-in for the diagram framework: what an in-place edit is about: the node graphic, the
// part of it edited, and properties the creator of the edit hands on.
package oracle.diagram.framework.interaction;

import java.util.HashMap;
import java.util.Map;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

public class InPlaceEditContext {
  private final IlvManager m_manager;
  private final IlvGraphic m_mainObject;
  private final IlvGraphic m_subObject;
  private final Map<String, Object> m_properties = new HashMap<>();

  public InPlaceEditContext(IlvManager manager, IlvGraphic mainObject, IlvGraphic subObject) {
    m_manager = manager;
    m_mainObject = mainObject;
    m_subObject = subObject;
  }

  /** The manager that holds the edited graphic. */
  public IlvManager getManager() {
    return m_manager;
  }

  public IlvGraphic getMainObject() {
    return m_mainObject;
  }

  public IlvGraphic getSubObject() {
    return m_subObject;
  }

  public Object getProperty(String key) {
    return m_properties.get(key);
  }

  public void setProperty(String key, Object value) {
    m_properties.put(key, value);
  }
}
