// Plain stand-in for the diagram framework: a node graphic made of named parts (labels,
// compartments) and, when expanded, the nodes it contains.
package oracle.modeler.shape.graphic;

import ilog.views.IlvGrapher;

import oracle.modeler.dif.Presentation;

public class MultiplexGraphic extends IlvGrapher {
  private Presentation m_presentation = Presentation.SYMBOLIC;

  public Presentation getPresentation() {
    return m_presentation;
  }

  public void setPresentation(Presentation presentation) {
    m_presentation = presentation;
  }
}
