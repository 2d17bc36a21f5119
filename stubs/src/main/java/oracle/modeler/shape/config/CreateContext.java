// Plain stand-in for the diagram framework: a graphic being created from the palette, in its
// parent, which the creation can call off.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramView;
import oracle.ide.Context;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;

public class CreateContext {
  private final IlvGraphic m_graphic;
  private final IlvGraphic m_parent;
  private final DiagramView m_view;
  private boolean m_aborted;

  public CreateContext(IlvGraphic graphic, IlvGraphic parent, DiagramView view) {
    m_graphic = graphic;
    m_parent = parent;
    m_view = view;
  }

  public IlvGraphic getGraphic() {
    return m_graphic;
  }

  public IlvGraphic getParentGraphic() {
    return m_parent;
  }

  public DiagramView getView() {
    return m_view;
  }

  public ModelerContext getModelerContext() {
    return ModelerContext.getContext(m_view);
  }

  public Context getIdeContext() {
    return getModelerContext().getIdeContext();
  }

  /** Calls the creation off and takes the graphic off the diagram. */
  public void abort() {
    m_aborted = true;
    getModelerContext().getExtension(ModelerGraphicBridge.class).removeGraphic(m_graphic);
  }

  public boolean isAborted() {
    return m_aborted;
  }
}
