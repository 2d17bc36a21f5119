// Plain stand-in for the diagram framework: makes references through the creator of each domain.
package oracle.modeler.ref;

import java.util.LinkedHashMap;
import java.util.Map;

public class ElementReferenceFactory {
  private final Map<String, ElementReferenceCreator> m_creators = new LinkedHashMap<>();

  public void registerCreator(String domain, ElementReferenceCreator creator) {
    m_creators.put(domain, creator);
  }

  /** The reference of the first creator that takes the element, or null. */
  public ElementReference createFromElement(Object element) {
    for (ElementReferenceCreator creator : m_creators.values()) {
      ElementReference ref = creator.createFromElement(element);
      if (ref != null) {
        return ref;
      }
    }
    return null;
  }

  /** Reads back a reference "DOMAIN:..." through its domain's creator, or null. */
  public ElementReference createFromId(String idString) {
    ElementReferenceCreator creator = m_creators.get(idString.substring(0, Math.max(0, idString.indexOf(':'))));
    return creator == null ? null : creator.createFromId(idString);
  }
}
