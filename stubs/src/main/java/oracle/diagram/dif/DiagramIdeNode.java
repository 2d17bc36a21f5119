// Plain stand-in for the diagram framework: an IDE node that holds a diagram.
package oracle.diagram.dif;

public interface DiagramIdeNode {
  Diagram getDiagram();
}
