// Plain stand-in for the diagram framework: the editor view of an open diagram.
package oracle.diagram.core.context;

import ilog.views.IlvGrapher;
import ilog.views.IlvManagerView;

public class DiagramView extends IlvManagerView {
  private final DiagramContext m_context = new DiagramContext(this);

  public DiagramView(IlvGrapher grapher) {
    super(grapher);
  }

  public DiagramContext getDiagramContext() {
    return m_context;
  }

  /** The view the user works in; the stand-in has only this one. */
  public IlvManagerView getActiveManagerView() {
    return this;
  }
}
