// Plain stand-in for the diagram framework: an element of a saved diagram: a graphic's reference
// as a string.
package oracle.diagram.dif;

public class DiagramElement {
  private final String m_reference;

  public DiagramElement(String reference) {
    m_reference = reference;
  }

  public String getReference() {
    return m_reference;
  }
}
