// Plain stand-in for the diagram framework: an element of the diagram explorer that can be
// dropped on a diagram.
package oracle.modeler.explorer;

import oracle.modeler.ref.ElementReference;

public class DiagramExplorerElement {
  private final ElementReference m_reference;

  public DiagramExplorerElement(ElementReference reference) {
    m_reference = reference;
  }

  public ElementReference getElementReference() {
    return m_reference;
  }
}
