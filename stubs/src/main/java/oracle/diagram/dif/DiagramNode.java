// Plain stand-in for the diagram framework: the IDE node of a diagram document.
package oracle.diagram.dif;

import oracle.ide.model.Node;

public class DiagramNode extends Node implements DiagramIdeNode {
  private final Diagram m_diagram = new Diagram();

  public Diagram getDiagram() {
    return m_diagram;
  }
}
