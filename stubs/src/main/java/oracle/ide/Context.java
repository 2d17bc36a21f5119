// Plain stand-in for the IDE: where a user action happens (the node and the project).
package oracle.ide;

import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class Context {
  private Node m_node;
  private Project m_project;

  public Context(Node node, Project project) {
    m_node = node;
    m_project = project;
  }

  public Node getNode() {
    return m_node;
  }

  public Project getProject() {
    return m_project;
  }
}
