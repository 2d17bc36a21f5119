// Plain stand-in for the IDE: the technologies the IDE knows, by name.
package oracle.ide.model;

import java.util.HashMap;
import java.util.Map;

public class TechnologyRegistry {
  private static final TechnologyRegistry s_instance = new TechnologyRegistry();
  private final Map<String, TechId> m_ids = new HashMap<>();

  public static TechnologyRegistry getInstance() {
    return s_instance;
  }

  public TechId getTechId(String name) {
    return m_ids.computeIfAbsent(name, TechId::new);
  }
}
