// Plain stand-in for the diagram framework: a saved diagram and its properties.
package oracle.diagram.dif;

import java.util.ArrayList;
import java.util.List;

public class Diagram {
  private final List<Property> m_properties = new ArrayList<>();

  public Property getProperty(String key) {
    for (Property property : m_properties) {
      if (property.getKey().equals(key)) {
        return property;
      }
    }
    return null;
  }

  public void addProperty(Property property) {
    m_properties.add(property);
  }
}
