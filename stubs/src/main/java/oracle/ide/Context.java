// Plain stand-in for the IDE: where a user action happens (the node and the project).
package oracle.ide;

import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class Context {
  private Node m_node;
  private Project m_project;
  private Object m_view;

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

  /** The view the user works in (a diagram's view), or null. */
  public Object getView() {
    return m_view;
  }

  public void setView(Object view) {
    m_view = view;
  }
}
