// Plain stand-in for the IDE: the ID of a technology a project uses.
package oracle.ide.model;

public class TechId {
  private final String m_name;

  public TechId(String name) {
    m_name = name;
  }

  public String getName() {
    return m_name;
  }
}
