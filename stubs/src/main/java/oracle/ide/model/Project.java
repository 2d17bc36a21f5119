// Plain stand-in for the IDE: a project of the user's.
package oracle.ide.model;

public class Project extends Node {
  private final String m_name;

  public Project(String name) {
    m_name = name;
  }

  public String getName() {
    return m_name;
  }
}
